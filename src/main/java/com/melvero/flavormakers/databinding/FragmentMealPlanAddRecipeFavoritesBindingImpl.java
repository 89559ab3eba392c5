/*
 * Keeps the favorites empty-state view's visibility in step with the view model's
 * emptyStateIsVisible LiveData. Bits in mDirtyFlags record a new model (0x2), a LiveData change
 * (0x1) or a full invalidation (0x4). executeBindings consumes those bits, rebinds slot 0 to the
 * current model's LiveData and hands the unboxed Boolean to goneUnless. setVariable accepts the
 * model under id 55 as well as through setViewModel.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.mealplan.addtomealplan.favorites.MealPlanFavoriteRecipeViewModel;

public class FragmentMealPlanAddRecipeFavoritesBindingImpl extends FragmentMealPlanAddRecipeFavoritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty-state view and the list are found by id, into slots 1 and 2. Slot 0 is the
        // root, taken from its tag.
        sViewsWithIds.put(R.id.i_mp_ar_favorites_empty_state, 1);
        sViewsWithIds.put(R.id.rv_mp_ar_favorites_recipe_list, 2);
    }
    public final ConstraintLayout mboundView0;

    public FragmentMealPlanAddRecipeFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMealPlanAddRecipeFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, slot 0, is reserved for emptyStateIsVisible.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x4 falls inside mask 0x7, so the next
                // pass re-reads everything.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(MealPlanFavoriteRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit alone already matches mask 0x7, so the next pass re-reads the new
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // 55 is the viewModel binding variable id
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateIsVisible(LiveData<Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        // Any fieldId other than 0 leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the viewModel binding variable id
        if (55 == variableId) {
            // For id 55, an object of the wrong type makes this cast throw ClassCastException.
            setViewModel((MealPlanFavoriteRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps bits that another thread sets during this pass
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealPlanFavoriteRecipeViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelEmptyStateIsVisible = null;
        boolean viewModelEmptyStateIsVisibleGetValueJavaLangObjectNullSafeUnboxViewModelEmptyStateIsVisibleGetValue = false;
        Boolean viewModelEmptyStateIsVisibleGetValueJavaLangObjectNull = null;

        // Any of the three bits leads to a full re-read. For example, dirtyFlags 0x1 from a
        // LiveData update and 0x2 from setViewModel both pass this test.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyStateIsVisible
                    viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                }
                // Passing null, when there is no model, removes the observer from a previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);


                // A missing LiveData or an unset value leaves the Boolean null. safeUnbox below
                // then turns it into false, so goneUnless receives false.
                if (viewModelEmptyStateIsVisible != null) {
                    // read viewModel.emptyStateIsVisible.getValue()
                    viewModelEmptyStateIsVisibleGetValueJavaLangObjectNull = viewModelEmptyStateIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisible.getValue())
                viewModelEmptyStateIsVisibleGetValueJavaLangObjectNullSafeUnboxViewModelEmptyStateIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisibleGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the value applied here is always the one
            // just computed.
            CustomBindingsKt.goneUnless(this.iMpArFavoritesEmptyState, viewModelEmptyStateIsVisibleGetValueJavaLangObjectNullSafeUnboxViewModelEmptyStateIsVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateIsVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
