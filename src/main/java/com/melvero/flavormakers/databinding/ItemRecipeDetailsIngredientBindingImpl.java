/*
 * Binds one recipe ingredient row to an IngredientViewModel: a checkbox showing whether the
 * ingredient is on the shopping list, a text line built from amount, unit and name, a progress
 * bar, and a click handler on the whole row. Setters and LiveData change callbacks only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose masks they hit. Four LiveData values are observed through
 * registration slots 0 to 3, which onFieldChange maps back to bits 0x1 to 0x8, while row clicks
 * travel through mCallback41 to _internalCallbackOnClick.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.recipedetails.IngredientViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemRecipeDetailsIngredientBindingImpl extends ItemRecipeDetailsIngredientBinding implements OnClickListener.Listener {

    /**
     * Both this and sViewsWithIds are null, so the constructor's mapBindings call gets neither
     * included layouts nor an id table, and slots 0 to 3 are exactly what the main constructor
     * casts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row layout in slot 0; executeBindings gives it both the click listener and its enabled
     * state, not the checkbox.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Progress bar in slot 3; its visibility follows progressIsVisible and its accessibility
     * announcement follows accessibilityText.
     */
    @NonNull
    public final ProgressBar mboundView3;
    /**
     * Created once in the constructor with id 1 and attached to the root row when bit 0x20 is set,
     * so row clicks land in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback41;

    /**
     * Reads mViewModel once into a local so the null check and the call use the same object even
     * if setViewModel runs in between; with no view model the click is dropped. sourceId is not
     * checked because mCallback41 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        final IngredientViewModel viewModel = mViewModel;
        boolean viewModelOnToggleShoppingListStatusButtonClickedJavaLangObjectNull = false;
        // viewModel != null
        viewModelOnToggleShoppingListStatusButtonClickedJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnToggleShoppingListStatusButtonClickedJavaLangObjectNull) {
            viewModel.onToggleShoppingListStatusButtonClicked();
        }
    }

    /**
     * Maps the inflated tree into four slots and hands the array to the main constructor.
     */
    public ItemRecipeDetailsIngredientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRecipeDetailsIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the shopping-list CheckBox and slot 1 the content TextView; the 4 matches the
        // four LiveData registration slots used in executeBindings.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.ibItemRecipeDetailsIngredientToggleShoppingListStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemRecipeDetailsIngredientContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Must come after mCallback41 is created, because the 0x20 bit it raises makes the first
        // executeBindings attach that listener and fill every view.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, yet it forces a full refresh because every mask tested in
     * executeBindings includes it; for example 0x20 & 0x31 = 0x20, so the enabled state is
     * re-read. Assigning instead of OR-ing drops pending bits, which 0x20 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags is still waiting for executeBindings to clear it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((IngredientViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable IngredientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToggleStatusIsEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIngredientIsInShoppingList((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessibilityText((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and any other id is ignored; bit 0x1 is tested through
     * mask 0x31 to refresh the root's enabled state.
     */
    public final boolean onChangeViewModelToggleStatusIsEnabled(LiveData<Boolean> ViewModelToggleStatusIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches mask 0x32, which re-reads list membership and resets the checkbox.
     */
    public final boolean onChangeViewModelIngredientIsInShoppingList(LiveData<Boolean> ViewModelIngredientIsInShoppingList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches mask 0x34, which re-announces the accessibility text on the progress bar.
     */
    public final boolean onChangeViewModelAccessibilityText(LiveData<Integer> ViewModelAccessibilityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches mask 0x38, which re-evaluates the progress bar's visibility.
     */
    public final boolean onChangeViewModelProgressIsVisible(LiveData<Boolean> ViewModelProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving while views are updated
     * raises a fresh bit for the next pass instead of being lost. Values are read and LiveData
     * slots re-registered first, then views are written, each write guarded by the same mask as
     * its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the whole pass on one object.
        IngredientViewModel viewModel = mViewModel;
        // viewModel.accessibilityText.value
        Integer viewModelAccessibilityTextGetValue = null;
        // viewModel.toggleStatusIsEnabled.value
        boolean viewModelToggleStatusIsEnabledGetValue = false;
        // viewModel.name
        String viewModelNameGetValue = null;
        // viewModel.ingredientIsInShoppingList.value
        boolean viewModelIngredientIsInShoppingListGetValue = false;
        // viewModel.accessibilityText
        LiveData<Integer> viewModelAccessibilityText = null;
        // viewModel.amount
        String viewModelAmountGetValue = null;
        // viewModel.toggleStatusIsEnabled
        LiveData<Boolean> viewModelToggleStatusIsEnabled = null;
        // viewModel.ingredientIsInShoppingList
        LiveData<Boolean> viewModelIngredientIsInShoppingList = null;
        // viewModel.progressIsVisible.value
        boolean viewModelProgressIsVisibleGetValue = false;
        // viewModel.unitOfMeasurement
        String viewModelUnitOfMeasurementGetValue = null;
        // viewModel.progressIsVisible
        LiveData<Boolean> viewModelProgressIsVisible = null;
        // formatted ingredient content text
        String contentText = null;

        // 0x3f is the union of all six bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelToggleStatusIsEnabled = viewModel.getToggleStatusIsEnabled();
                }
                // Re-registering slot 0 on each pass moves the observer to the current model's
                // LiveData, or to none when the model is null.
                updateLiveDataRegistration(0, viewModelToggleStatusIsEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so false is what
                // gets bound until a real value arrives.
                viewModelToggleStatusIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelToggleStatusIsEnabled != null ? viewModelToggleStatusIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIngredientIsInShoppingList = viewModel.getIngredientIsInShoppingList();
                }
                updateLiveDataRegistration(1, viewModelIngredientIsInShoppingList);
                viewModelIngredientIsInShoppingListGetValue = ViewDataBinding.safeUnbox(viewModelIngredientIsInShoppingList != null ? viewModelIngredientIsInShoppingList.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelAccessibilityText = viewModel.getAccessibilityText();
                }
                updateLiveDataRegistration(2, viewModelAccessibilityText);
                // Unlike the boolean values, the accessibility text stays an Integer and can reach
                // announceAccessibility as null.
                if (viewModelAccessibilityText != null) {
                    viewModelAccessibilityTextGetValue = viewModelAccessibilityText.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // Name, amount and unit are plain getters with no observer, so changes to them
                    // show only after setViewModel or invalidateAll raise 0x10 or 0x20.
                    viewModelNameGetValue = viewModel.getName();
                    viewModelAmountGetValue = viewModel.getAmount();
                    viewModelUnitOfMeasurementGetValue = viewModel.getUnitOfMeasurement();
                }
                // Arguments reach the format string in the order amount, unit, name; with no view
                // model all three are null.
                contentText = tvItemRecipeDetailsIngredientContent.getResources().getString(R.string.item_recipe_details_ingredient_content_text, viewModelAmountGetValue, viewModelUnitOfMeasurementGetValue, viewModelNameGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                }
                updateLiveDataRegistration(3, viewModelProgressIsVisible);
                viewModelProgressIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelProgressIsVisible != null ? viewModelProgressIsVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Driven only by bits 0x2, 0x10 and 0x20; nothing here writes checkbox taps back to
            // the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ibItemRecipeDetailsIngredientToggleShoppingListStatus, viewModelIngredientIsInShoppingListGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Attached only on a full invalidation; a new view model reuses the same listener,
                // which looks up mViewModel at click time.
                this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                CustomBindingsKt.setupAsEnabled(this.mboundView0, viewModelToggleStatusIsEnabledGetValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Announcement and visibility act on the same progress bar but under separate
                // masks, so an accessibility change does not re-run the visibility call.
                CustomBindingsKt.announceAccessibility(this.mboundView3, viewModelAccessibilityTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                CustomBindingsKt.invisibleUnless(this.mboundView3, viewModelProgressIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecipeDetailsIngredientContent, contentText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toggleStatusIsEnabled
        flag 1 (0x2L): viewModel.ingredientIsInShoppingList
        flag 2 (0x4L): viewModel.accessibilityText
        flag 3 (0x8L): viewModel.progressIsVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
