/*
 * Binds the collapsed recipe card. It maps the root, the CardView and one included recipe-content
 * layout, forwards the listener and view model into that include, and turns a click on the card
 * into onRecipeClicked on the view model. Setters record a dirty bit and schedule a rebind.
 * executeBindings later takes a snapshot of the mask, pushes only what changed, and then runs the
 * include's own bindings in the same pass.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCollapsedRecipeBindingImpl extends ItemCollapsedRecipeBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the CardView, and 2 the included content, which is nested
        // inside view 1 rather than the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"include_recipe_content"},
            new int[] {2},
            new int[] {com.melvero.flavormakers.R.layout.include_recipe_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback165;

    public ItemCollapsedRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCollapsedRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included content binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.melvero.flavormakers.databinding.IncludeRecipeContentBinding) bindings[2]
            );
        this.cvItemCollapsedRecipeRoot.setTag(null);
        setContainedBinding(this.iItemCollapsedRecipeContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // The click callback just above carries source id 1, and _internalCallbackOnClick does not
        // check that id because it is the only callback. Leaving only 0x8 set makes the first pass
        // attach that callback and forward both variables, since 0x8 lies inside 0xa, 0xc and 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        iItemCollapsedRecipeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iItemCollapsedRecipeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 55 are the only ones routed; any other id leaves both variables untouched and
        // returns false.
        if (24 == variableId) {
            setListener((com.melvero.flavormakers.common.bindings.ImageRequestListener) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.recipe.RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener Listener) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new listener. notifyPropertyChanged(24) tells observers of this binding about the
        // change.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIItemCollapsedRecipeContent((com.melvero.flavormakers.databinding.IncludeRecipeContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIItemCollapsedRecipeContent(com.melvero.flavormakers.databinding.IncludeRecipeContentBinding IItemCollapsedRecipeContent, int fieldId) {
        // Only field id 0 from the include marks bit 0x1. The include's own changes are applied
        // through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData used by the included content observe the same
        // lifecycle.
        iItemCollapsedRecipeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped for zero under the lock, so a setter that races with this pass
        // leaves its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.common.bindings.ImageRequestListener listener = mListener;
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        // 0xa is the listener bit 0x2 plus the full-invalidate bit 0x8. After setListener alone
        // the mask is 0x2: 0x2 & 0xa is nonzero but 0x2 & 0xc is zero, so only the listener is
        // forwarded.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iItemCollapsedRecipeContent.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iItemCollapsedRecipeContent.setViewModel(viewModel);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cvItemCollapsedRecipeRoot.setOnClickListener(mCallback165);
        }
        // The include runs after its variables are set above, so it binds the new values in this
        // same pass.
        executeBindingsOn(iItemCollapsedRecipeContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRecipeClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iItemCollapsedRecipeContent
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
