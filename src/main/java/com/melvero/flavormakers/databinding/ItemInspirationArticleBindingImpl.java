/*
 * Binds an article card to an ArticleViewModel. The card root handles taps by calling
 * onArticleClicked, and the view model is forwarded to the included article-content binding. Bits
 * in mDirtyFlags say which of these steps to redo, and the included binding's own pending work
 * runs at the end of each bind.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.article.ArticleViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

import androidx.lifecycle.LifecycleOwner;

public class ItemInspirationArticleBindingImpl extends ItemInspirationArticleBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root card in slot 0 includes include_article_content, whose
        // binding fills slot 1. No other views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_article_content"},
            new int[] {1},
            new int[] {R.layout.include_article_content});
        sViewsWithIds = null;
    }
    // views
    public final IncludeArticleContentBinding mboundView0;
    public final CardView mboundView01;
    // listeners
    public final View.OnClickListener mCallback89;

    public ItemInspirationArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInspirationArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, this binding observes no LiveData or observable of its own.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (IncludeArticleContentBinding) bindings[1];
        // A null include is tolerated. A present one is linked back through setContainedBinding.
        if (this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        this.mboundView01 = (CardView) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, and both masks in executeBindings include it. The
                // included binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so that any LiveData it observes
        // follows this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only forwards the view model to the included binding again (mask 0x3) and
            // leaves the click listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing under the lock lets a setViewModel call that arrives mid-bind
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only on a full rebind. It reads mViewModel on each tap, so a
            // later view model change needs no new listener.
            this.mboundView01.setOnClickListener(mCallback89);
        }
        // Runs the included binding after its view model was set, so it uses the current value in
        // the same pass.
        mboundView0.executeBindingsInternal();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ArticleViewModel viewModel = mViewModel;




        // With no view model set, taps on the card are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onArticleClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
