/*
 * Binds a RecipeDetailsDialogViewModel to the dialog by reading the view model's LiveData state
 * and passing its fields to three included bindings. A long of dirty bits records what changed:
 * setViewModel, LiveData emissions routed through onFieldChange, and invalidateAll each set a bit
 * and request a rebind. executeBindings later copies and clears those bits under the instance lock
 * before it pushes values. The error include gets the error cause and the view model as retry
 * behavior, the content include gets the recipe, and the loading root's visibility follows the
 * loading flag. Invalidation, lifecycle owner and pending-binding checks are forwarded to all
 * three children.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogState;

public class DialogRecipeDetailsBindingImpl extends DialogRecipeDetailsBinding {

    /**
     * Slot 0 (the root) holds three includes whose bindings land at indices 1, 2 and 3 of the
     * array that mapBindings fills. Those are the indices the constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_state", "dialog_recipe_details_content", "include_error_state"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_loading_state,
                R.layout.dialog_recipe_details_content,
                R.layout.include_error_state});
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    
    public final FrameLayout mboundView0;

    public DialogRecipeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 4-slot array: 0 is the root FrameLayout, 1 the
        // loading include, 2 the content include and 3 the error include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    public DialogRecipeDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.melvero.flavormakers.databinding.IncludeErrorStateBinding) bindings[3]
            , (com.melvero.flavormakers.databinding.DialogRecipeDetailsContentBinding) bindings[2]
            , (com.melvero.flavormakers.databinding.IncludeLoadingStateBinding) bindings[1]
            );
        // Marks each include as contained by this binding, so the child is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.iDiscoverNewFlavorsError);
        setContainedBinding(this.iRecipeDetailsContent);
        setContainedBinding(this.iRecipeDetailsLoadingState);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks tested in executeBindings (0x34 and 0x30). A full
                // invalidation therefore rereads the state and rebinds retry behavior. The
                // children are invalidated separately below.
                mDirtyFlags = 32L;
        }
        iRecipeDetailsLoadingState.invalidateAll();
        iRecipeDetailsContent.invalidateAll();
        iDiscoverNewFlavorsError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock, then each child in turn. Any child with
            // pending work makes the whole dialog report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iRecipeDetailsLoadingState.hasPendingBindings()) {
            return true;
        }
        if (iRecipeDetailsContent.hasPendingBindings()) {
            return true;
        }
        if (iDiscoverNewFlavorsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: bit 0x10 alone gives 0x10 & 0x34 != 0 and 0x10 & 0x30 != 0. The next
            // executeBindings therefore calls getState() again and also reassigns retry behavior.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData with the same
        // owner as the dialog.
        super.setLifecycleOwner(lifecycleOwner);
        iRecipeDetailsLoadingState.setLifecycleOwner(lifecycleOwner);
        iRecipeDetailsContent.setLifecycleOwner(lifecycleOwner);
        iDiscoverNewFlavorsError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 counts as a change here; it sets the bit and returns true, and any other id
     * returns false without touching the flags.
     */
    public final boolean onChangeIDiscoverNewFlavorsError(IncludeErrorStateBinding IDiscoverNewFlavorsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIRecipeDetailsContent(DialogRecipeDetailsContentBinding IRecipeDetailsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the LiveData registered as local field 2 emits. Bit 0x4 is inside the 0x34 mask,
     * so the state is reread. It is outside 0x30, so retry behavior is left as it was.
     */
    public final boolean onChangeViewModelState(LiveData<RecipeDetailsDialogState> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIRecipeDetailsLoadingState(IncludeLoadingStateBinding IRecipeDetailsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the error include, 1 for content, 2 for the state LiveData and 3 for
        // loading; unknown ids report no change. Bits 0x1, 0x2 and 0x8 are in neither mask of
        // executeBindings; those includes rebind through executeBindingsOn instead.
        switch (localFieldId) {
            case 0 :
                return onChangeIDiscoverNewFlavorsError((IncludeErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeIRecipeDetailsContent((DialogRecipeDetailsContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((LiveData<RecipeDetailsDialogState>) object, fieldId);
            case 3 :
                return onChangeIRecipeDetailsLoadingState((IncludeLoadingStateBinding) object, fieldId);
        }
        return false;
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
        // Copying and clearing under the lock means a change that arrives during binding sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<RecipeDetailsDialogState> viewModelState = null;
        com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogViewModel viewModel = mViewModel;
        com.melvero.flavormakers.connectivity.Cause state$errorCause = null;
        com.melvero.flavormakers.domain.model.DetailedRecipe viewModelStateRecipe = null;
        boolean isSharedInViewModel$isLoading = false;
        com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogState state = null;
        boolean stateErrorCauseStateErrorCauseNull = false;

        // Runs when the whole binding was invalidated, the view model was replaced, or its state
        // LiveData emitted.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
            // Registers the LiveData as local field 2, or null when there is no view model. Its
            // emissions then reach onChangeViewModelState.
            updateLiveDataRegistration(2, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                state = viewModelState.getValue();
            }


            // With a null view model or a null state value, the recipe and error cause stay null
            // and loading stays false. The content then receives null, and both goneUnless calls
            // receive false.
            if (state != null) {
                // read viewModel.state.getValue().recipe
                viewModelStateRecipe = state.getRecipe();
                // read viewModel.state.getValue().isLoading
                isSharedInViewModel$isLoading = state.isLoading();
                // read viewModel.state.getValue().errorCause
                state$errorCause = state.getErrorCause();
            }


            // read viewModel.state.getValue().errorCause != null
            stateErrorCauseStateErrorCauseNull = (state$errorCause) != (null);
        }
        // The error root's flag is errorCause != null and the loading root's flag is isLoading.
        // For example, a state with isLoading true and no error cause passes false to the error
        // root and true to the loading root.
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iDiscoverNewFlavorsError.getRoot(), stateErrorCauseStateErrorCauseNull);
            this.iDiscoverNewFlavorsError.setCause(state$errorCause);
            this.iRecipeDetailsContent.setRecipe(viewModelStateRecipe);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iRecipeDetailsLoadingState.getRoot(), isSharedInViewModel$isLoading);
        }
        // Retry behavior depends only on the view model object, so a state emission alone (0x4)
        // skips this.
        if ((dirtyFlags & 0x30L) != 0) {
            this.iDiscoverNewFlavorsError.setRetryBehavior(viewModel);
        }
        // The children run their pending bindings after the values above were set, so setCause and
        // setRecipe take effect in this same pass.
        executeBindingsOn(iRecipeDetailsLoadingState);
        executeBindingsOn(iRecipeDetailsContent);
        executeBindingsOn(iDiscoverNewFlavorsError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iDiscoverNewFlavorsError
        flag 1 (0x2L): iRecipeDetailsContent
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): iRecipeDetailsLoadingState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
