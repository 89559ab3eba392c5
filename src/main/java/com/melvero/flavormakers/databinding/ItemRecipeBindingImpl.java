/*
 * Binds a recipe card whose content is an included layout. Changes to the listener or view model
 * are recorded as dirty bits and, in executeBindings, forwarded to the included binding, which is
 * then made to run its own pending work in the same pass. Invalidation, pending-state checks and
 * the lifecycle owner are passed down to the child too. A click on the card calls onRecipeClicked
 * on the current model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemRecipeBindingImpl extends ItemRecipeBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views: the root at index 0 holds the include_recipe_content layout, whose binding is
        // placed at bindings index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_recipe_content"},
            new int[]{1}, new int[]{R.layout.include_recipe_content});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mCallback17;

    public ItemRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the included binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.melvero.flavormakers.databinding.IncludeRecipeContentBinding) bindings[1]
            );
        this.cvItemRecipeRoot.setTag(null);
        // Makes the child part of this binding, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.iItemRecipeContent);
        setRootTag(root);
        // listeners
        mCallback17 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so both layouts refresh on the next pass.
        iItemRecipeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still reports pending work while the child has any.
        if (iItemRecipeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(com.melvero.flavormakers.common.bindings.ImageRequestListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 selects only the listener branch (mask 0xa); invalidation's 0x8 is in that mask
            // as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melvero.flavormakers.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects only the view model branch (mask 0xc), which also includes 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner for any LiveData it observes.
        iItemRecipeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIItemRecipeContent((com.melvero.flavormakers.databinding.IncludeRecipeContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIItemRecipeContent(IncludeRecipeContentBinding IItemRecipeContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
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
        com.melvero.flavormakers.common.bindings.ImageRequestListener listener = mListener;
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;

        // The click listener is installed only on invalidation; the callback reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvItemRecipeRoot.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.iItemRecipeContent.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iItemRecipeContent.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, after it received the new listener and model, so
        // both layouts update in the same pass.
        executeBindingsOn(iItemRecipeContent);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks before setViewModel are ignored.
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRecipeClicked();
        }
    }
}
