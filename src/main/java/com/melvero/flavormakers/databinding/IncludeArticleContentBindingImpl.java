/*
 * Fills the article layout from one Article: the image through loadImage with a placeholder, the
 * title, the description and a content description for the title. setArticle stores the article
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock; if either bit is set, it recomputes every value from the current article.
 * Nothing is observed, so changes inside an Article object appear only after setArticle is called
 * again.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.GlideScaleType;
import com.melvero.flavormakers.domain.model.Article;

public class IncludeArticleContentBindingImpl extends IncludeArticleContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;
    // dirty flags: 0x1 article, 0x2 initial bind
    public long mDirtyFlags = -1L;

    public IncludeArticleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates four views: slot 0 is the root ConstraintLayout, slot 1 the image, slot 2 the
        // title and slot 3 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeArticleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, since the layout watches no LiveData, and onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivArticle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticleDescription.setTag(null);
        this.tvArticleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setArticle(Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, so the article can only be set through setArticle.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        String articleTitle = null;
        String articleTitleSpaceNSpace = null;
        String articleImageUrl = null;
        String articleDescription = null;
        boolean articleDescriptionIsEmpty = false;
        boolean articleDescriptionIsEmptyNot = false;

        // Either bit leads to the same work, so a new article and the initial bind are handled
        // alike.
        if ((dirtyFlags & 0x3L) != 0) {
                if (article != null) {
                    articleTitle = article.getTitle();
                    articleImageUrl = article.getImageUrl();
                    articleDescription = article.getDescription();
                }
                // Builds the title's content description by appending a period and newline; for
                // the title "Soup" it gives "Soup.\n".
                articleTitleSpaceNSpace = (articleTitle) + (".\n");
                // A null description leaves isEmpty false, so goneUnless receives true just as it
                // does for non-empty text. Only an empty string passes false.
                if (articleDescription != null) {
                    articleDescriptionIsEmpty = articleDescription.isEmpty();
                }
                articleDescriptionIsEmptyNot = !articleDescriptionIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Resolves the placeholder drawable from the image view's context on each bind. The
            // image is loaded with center-crop scaling, and the two remaining arguments are null.
            CustomBindingsKt.loadImage(this.ivArticle, articleImageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArticle.getContext(), R.drawable.article_icon_placeholder),
                    null, GlideScaleType.CENTER_CROP, null);
            CustomBindingsKt.goneUnless(this.tvArticleDescription, articleDescriptionIsEmptyNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleDescription, articleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, articleTitle);
            // When the build SDK value is below 4, the title gets no content description.
            if(getBuildSdkInt() >= 4) {
            this.tvArticleTitle.setContentDescription(articleTitleSpaceNSpace);
            }
        }
    }
}
