/*
 * Binds the item_article card. The article is handed down to the included
 * IncludeArticleContentBinding, and a tap on the card calls onArticleClicked on the view model
 * with the current article. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are passed on to the included binding too, so the two rebind together.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemArticleBindingImpl extends ItemArticleBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root card, holds one include: it is stored at bindings index 1 and inflated
        // from include_article_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_article_content"}, new int[]{1}, new int[]{R.layout.include_article_content});
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.view.View.OnClickListener mCallback51;

    public ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 bindings: the root card and the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: id 0 is the included binding itself.
        super(bindingComponent, root, 1
            , (com.melvero.flavormakers.databinding.IncludeArticleContentBinding) bindings[1]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.icArticleContent);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback51 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the included binding is invalidated as well, so both
                // repaint.
                mDirtyFlags = 0x8L;
        }
        icArticleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because its pass runs inside this
        // binding's executeBindings.
        if (icArticleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcArticleContent((com.melvero.flavormakers.databinding.IncludeArticleContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIcArticleContent(IncludeArticleContentBinding icArticleContent, int fieldId) {
        // Bit 0x1 selects no block in executeBindings, but returning true still causes a rebind,
        // and that rebind runs the included binding's pass.
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes with the same owner as this one.
        icArticleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setArticle(com.melvero.flavormakers.domain.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 drives no view; the view model is used only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        com.melvero.flavormakers.domain.model.Article article = mArticle;
        // 0xa = 0x8 | 0x2: a full rebind or a new article pushes the article into the included
        // binding.
        if ((dirtyFlags & 0xaL) != 0) {

            this.icArticleContent.setArticle(article);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
        // Runs last, so the included binding binds with the article just set.
        executeBindingsOn(icArticleContent);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the article and the view model at click time; the article may be null and is
        // passed on as it is.
        com.melvero.flavormakers.domain.model.Article article = mArticle;
        com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onArticleClicked(article);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
