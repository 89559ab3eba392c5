/*
 * Binds the add-recipe screen to its view model in both directions. Search text flows from
 * viewModel.searchInput into the edit field, and edits flow back through an inverse listener.
 * viewModel.isLoading toggles the root of the included loading layout. Changes are recorded as
 * bits in mDirtyFlags (mapped in the comment near the end), set by setViewModel, by the LiveData
 * callbacks in onFieldChange and by invalidateAll. executeBindings takes and clears the bits,
 * re-subscribes to whichever LiveData the current model returns, pushes values into the views and
 * then runs the nested loading binding's own pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;
import com.melvero.flavormakers.features.mealplan.addtomealplan.MealPlanAddRecipeViewModel;

public class FragmentMealPlanAddRecipeBindingImpl extends FragmentMealPlanAddRecipeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root. The included loading layout is placed in slot 2 and built as its
        // own binding.
        sIncludes.setIncludes(0, new String[] {"include_secondary_loading_state"}, new int[] {2}, new int[] {R.layout.include_secondary_loading_state});
        sViewsWithIds = new SparseIntArray();
        // These views need only references, so they get fixed slots 3 to 6 by id. The search field
        // takes slot 1 from its binding tag.
        sViewsWithIds.put(R.id.t_meal_plan_add_recipes, 3);
        sViewsWithIds.put(R.id.til_mp_ar_search_entry, 4);
        sViewsWithIds.put(R.id.vp_my_recipes, 5);
        sViewsWithIds.put(R.id.tl_mp_add_recipe, 6);
    }
    public final ConstraintLayout mboundView0;

    public FragmentMealPlanAddRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMealPlanAddRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 is the nested binding, 1 is searchInput and 2 is
        // isLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (IncludeSecondaryLoadingStateBinding) bindings[2]
            , (MaterialToolbar) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TabLayout) bindings[6]
            , (NonSwipeableViewPager) bindings[5]
            );
        this.tietMpArSearchEntry.setTag(null);
        // Registers the nested binding in slot 0 so that its changes reach onChangeILoading.
        setContainedBinding(this.iLoading);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x1e, 0x1a, 0x1c and 0x10) contains 0x10,
                // so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        iLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (iLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MealPlanAddRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x8 is in both value masks, 0x1a and 0x1c, so a new model re-reads
            // both searchInput and isLoading.
            mDirtyFlags |= 0x8L;
        }
        // 55 is the viewModel binding variable id
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData observers in the included layout follow the same lifecycle.
        iLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration. A
        // true result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeILoading((IncludeSecondaryLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeILoading(IncludeSecondaryLoadingStateBinding iLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 is in none of the masks executeBindings
        // tests, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchInput(MutableLiveData<String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSearchInputGetValue = null;
        MealPlanAddRecipeViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelSearchInput = null;
        boolean viewModelIsLoadingGetValueJavaLangObjectNullSafeUnboxViewModelIsLoadingGetValue = false;
        Boolean viewModelIsLoadingGetValueJavaLangObjectNull = null;
        LiveData<Boolean> viewModelIsLoading = null;

        // 0x1e is the union of the two inner masks. A skipped branch leaves its local at null or
        // false, but each view is written only under the same mask that computed its value.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchInput
                            viewModelSearchInput = viewModel.getSearchInput();
                        }
                        // This runs even when the model or its searchInput is null. A null
                        // argument drops the previous observer on slot 1, and a new LiveData is
                        // observed from now on.
                        updateLiveDataRegistration(1, viewModelSearchInput);


                        // A null LiveData, or a LiveData holding null, leaves the text to bind as
                        // null.
                        if (viewModelSearchInput != null) {
                            // read viewModel.searchInput.getValue()
                            viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoading);


                        // safeUnbox turns a null Boolean into false. For example, with no model
                        // the value stays null, becomes false, and goneUnless receives false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValueJavaLangObjectNull = viewModelIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        viewModelIsLoadingGetValueJavaLangObjectNullSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The target is the included layout's root view, not a view belonging to this layout.
            CustomBindingsKt.goneUnless(this.iLoading.getRoot(), viewModelIsLoadingGetValueJavaLangObjectNullSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText returns early when the field already shows the same
            // text, which stops a typed edit from being written back into the field.
            TextViewBindingAdapter.setText(this.tietMpArSearchEntry, viewModelSearchInputGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watcher is attached only on a full invalidation, and later passes leave it
            // in place.
            TextViewBindingAdapter.setTextWatcher(this.tietMpArSearchEntry, null, null, null, tietMpArSearchEntryandroidTextAttrChanged);
        }
        // The nested binding's pending work runs after this layout's views are set.
        executeBindingsOn(iLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iLoading
        flag 1 (0x2L): viewModel.searchInput
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    public InverseBindingListener tietMpArSearchEntryandroidTextAttrChanged = new InverseBindingListener() {

        // Runs on each text change in the search field, through the watcher attached in
        // executeBindings.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchInput
            MealPlanAddRecipeViewModel viewModel = mViewModel;
            // viewModel != null, later viewModel.searchInput != null
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelSearchInput = null;
            String callbackArg_0 = null;

            // read the text of tietMpArSearchEntry
            callbackArg_0 = TextViewBindingAdapter.getTextString(tietMpArSearchEntry);
            // Both the model and its searchInput must be non-null. Otherwise the typed text is
            // dropped without an error.
            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {
                // read viewModel.searchInput
                viewModelSearchInput = viewModel.getSearchInput();
                viewModelJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelJavaLangObjectNull) {
                    // When slot 1 is observing this LiveData and the observer is active, this
                    // setValue returns as bit 0x2 through onChangeViewModelSearchInput and rebinds
                    // the field with the same text.
                    viewModelSearchInput.setValue(callbackArg_0);
                }
            }
        }
    };
}
