/*
 * Binds a feed recipe card. The image request listener and the RecipeViewModel are passed down to
 * the included recipe content binding, and a click on the card root asks the recipe click listener
 * to open the view model's recipe. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings forwards only the values whose bits are set, with bit 0x10 meaning a
 * full refresh, and then executes the included binding. Changes reported by that binding, observed
 * as local field 0, also trigger a rebind.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemFeedComponentRecipeBindingImpl extends ItemFeedComponentRecipeBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root card at slot 0 contains the include_recipe_content layout, whose
        // binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recipe_content"},
            new int[] {1},
            new int[] {R.layout.include_recipe_content});
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback54;

    public ItemFeedComponentRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFeedComponentRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the card root and slot 1 the included content binding; the count 1
        // reserves local field 0 for that child.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.melvero.flavormakers.databinding.IncludeRecipeContentBinding) bindings[1]
            );
        this.cvItemRecipeRoot.setTag(null);
        setContainedBinding(this.iItemRecipeContent);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first full
        // bind, which attaches mCallback54.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in each mask below (0x10, 0x14, 0x18), so a full refresh reattaches
                // the click listener and forwards both values.
                mDirtyFlags = 0x10L;
        }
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
        if (iItemRecipeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than listener, recipeClickListener or viewModel, telling
        // the caller the variable does not belong to this layout.
        if (com.melvero.flavormakers.BR.listener == variableId) {
            setListener((com.melvero.flavormakers.common.bindings.ImageRequestListener) variable);
        }
        else if (com.melvero.flavormakers.BR.recipeClickListener == variableId) {
            setRecipeClickListener((com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.recipe.RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 mask, which forwards the listener to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setRecipeClickListener(@Nullable com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener RecipeClickListener) {
        this.mRecipeClickListener = RecipeClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings: the click listener is read only when the
            // card is clicked, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask, which forwards the view model to the included binding;
            // the click handler also reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    public final boolean onChangeIItemRecipeContent(com.melvero.flavormakers.databinding.IncludeRecipeContentBinding IItemRecipeContent, int fieldId) {
        // Property id 0 from the child sets bit 0x1 and returns true so the base class requests a
        // rebind; no mask below tests 0x1, so that pass only executes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock the setters use, so a bit set during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.common.bindings.ImageRequestListener listener = mListener;
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x10L) != 0) {

            this.cvItemRecipeRoot.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.iItemRecipeContent.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iItemRecipeContent.setViewModel(viewModel);
        }
        // The child's pending bindings run after it has received the listener and view model
        // above.
        executeBindingsOn(iItemRecipeContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // recipeClickListener
        com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener recipeClickListener = mRecipeClickListener;
        // recipeClickListener != null
        boolean recipeClickListenerJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both the click listener and the view model must be set, or the click is dropped. The
        // recipe is read from the view model at click time, and sourceId is not checked since only
        // one callback exists.
        recipeClickListenerJavaLangObjectNull = (recipeClickListener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (recipeClickListenerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {




                recipeClickListener.onRecipeClicked(viewModel.getRecipe());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iItemRecipeContent
        flag 1 (0x2L): recipeClickListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
