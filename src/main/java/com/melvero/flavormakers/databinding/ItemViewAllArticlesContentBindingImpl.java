/*
 * Binds an article card: the root CardView wraps an included article-content layout whose own
 * binding receives the Article. A click on the card reports that article to the
 * ViewAllArticlesViewModel. The static include table lets mapBindings build the nested binding in
 * slot 1. The class keeps that binding in step by forwarding invalidation, pending checks, the
 * lifecycle owner and execution to it. Dirty bits are 0x1 for article, 0x2 for viewModel and 0x4
 * for first-time setup.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemViewAllArticlesContentBindingImpl extends ItemViewAllArticlesContentBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots; the view at index 0 includes include_article_content, whose binding
        // is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"include_article_content"}, new int[] {1}, new int[] {R.layout.include_article_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView01;
    @Nullable
    public final com.melvero.flavormakers.databinding.IncludeArticleContentBinding mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback117;

    public ItemViewAllArticlesContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemViewAllArticlesContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 holds the included binding, and setContainedBinding links it to this binding as
        // its container.
        this.mboundView0 = (com.melvero.flavormakers.databinding.IncludeArticleContentBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the article content.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.article == variableId) {
            setArticle((com.melvero.flavormakers.domain.model.Article) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.viewallarticles.ViewAllArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setArticle(@Nullable com.melvero.flavormakers.domain.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.viewallarticles.ViewAllArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new model alone changes no view; it
            // is read only when the card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the included binding keeps both on one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.domain.model.Article article = mArticle;

        // 0x5 covers a new article or first setup. Example: after only setViewModel the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the child is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setArticle(article);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setOnClickListener(mCallback117);
        }
        // Runs the child's pending bindings after its article was set, so the card content is
        // current when this method returns.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        com.melvero.flavormakers.domain.model.Article article = mArticle;
        // viewModel
        com.melvero.flavormakers.features.viewallarticles.ViewAllArticlesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model the click is dropped; otherwise the article held at click time, which may
        // be null, is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked(article);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
