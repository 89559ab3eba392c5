/*
 * Binds the save-recipe screen to a SaveRecipeViewModel: four Boolean LiveData values drive two
 * toggle buttons and their two progress bars, and each button forwards its clicks to the view
 * model. Every change reaches the UI through one dirty-flag word. setViewModel, invalidateAll and
 * the onChange handlers set bits in it under the object's lock. executeBindings then takes and
 * clears the word, and re-reads and reapplies only the groups whose bits are set. Each LiveData
 * observer is re-registered in executeBindings by slot number, and a change in that slot comes
 * back through onFieldChange to the matching handler.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Implements the Listener interface so the two click callbacks made in the constructor can call
 * back into _internalCallbackOnClick with their source ids.
 */
public class FragmentSaveRecipeBindingImpl extends FragmentSaveRecipeBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression;
     * these take slots 5 to 9, after the tagged slots 0 to 4 that mapBindings finds by tag.
     */
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_save_recipe_root, 5);
        sViewsWithIds.put(R.id.g_save_recipe_start_margin, 6);
        sViewsWithIds.put(R.id.g_save_recipe_end_margin, 7);
        sViewsWithIds.put(R.id.tv_save_recipe_title, 8);
        sViewsWithIds.put(R.id.tv_save_recipe_description, 9);
    }

    /**
     * Progress bar at slot 2, passed to invisibleUnless with the favorites progress value;
     * mboundView4 below is the same for the collections progress value.
     */
    public final android.widget.ProgressBar mboundView2;
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    /**
     * Click callbacks for the add-to-collection button (source id 2) and the favorite button
     * (source id 1); both are attached only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback77;
    @Nullable
    public final View.OnClickListener mCallback76;
    // bits 0-3: observed LiveData fields, bit 4: viewModel, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSaveRecipeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers tagged slots 0 to 4 and the five id-mapped slots 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentSaveRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to the base is the number of observable local fields, matching LiveData
        // slots 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                );
        this.bSaveRecipeAddToCollection.setTag(null);
        this.bSaveRecipeToggleFavoriteStatus.setTag(null);
        this.colSaveRecipeRoot.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback77 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x20, which is in every mask, so
        // the first executeBindings reads every value and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules a rebind rather than binding here; the flags wait until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by the constructor before the first
            // bind, means UI work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x10 is in every group mask (0x31, 0x32, 0x34, 0x38), so a new view model, or null,
        // re-reads all four LiveData values and re-points each observer registration.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a true result tells
        // the base that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeIsFavorited((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoritesProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectionsProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeIsInCollection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsFavorited(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsFavorited, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other field id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFavoritesProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavoritesProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollectionsProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCollectionsProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsInCollection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsInCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecipeIsFavorited = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavoritesProgressIsVisible = null;
        boolean viewModelFavoritesProgressIsVisible1 = false;
        boolean favoritesButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCollectionsProgressIsVisible = null;
        boolean viewModelCollectionsProgressIsVisible1 = false;
        boolean collectionsButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecipeIsInCollection = null;
        boolean viewModelRecipeIsFavorited1 = false;
        boolean viewModelRecipeIsInCollection1 = false;
        com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, and each inner group is gated by its own LiveData bit plus
        // 0x10 and 0x20; for example, a change reported only for slot 1 (0x2) passes 0x32 but
        // fails 0x31, 0x34 and 0x38, so only the favorites button and its progress bar are redone.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipeIsFavorited
                    viewModelRecipeIsFavorited = viewModel.getRecipeIsFavorited();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // over from a previous view model.
                updateLiveDataRegistration(0, viewModelRecipeIsFavorited);


                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData leaves the favorite toggle off.
                if (viewModelRecipeIsFavorited != null) {
                    // read viewModel.recipeIsFavorited.getValue()
                    viewModelRecipeIsFavorited1 = ViewDataBinding.safeUnbox(viewModelRecipeIsFavorited.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.favoritesProgressIsVisible
                    viewModelFavoritesProgressIsVisible = viewModel.getFavoritesProgressIsVisible();
                }
                updateLiveDataRegistration(1, viewModelFavoritesProgressIsVisible);


                if (viewModelFavoritesProgressIsVisible != null) {
                    // read viewModel.favoritesProgressIsVisible.getValue()
                    viewModelFavoritesProgressIsVisible1 = ViewDataBinding.safeUnbox(viewModelFavoritesProgressIsVisible.getValue());
                }
                // The favorites button is enabled exactly when its progress value is false; with
                // no value, progress reads false and the button stays enabled.
                favoritesButtonEnabled = !viewModelFavoritesProgressIsVisible1;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collectionsProgressIsVisible
                    viewModelCollectionsProgressIsVisible = viewModel.getCollectionsProgressIsVisible();
                }
                updateLiveDataRegistration(2, viewModelCollectionsProgressIsVisible);


                if (viewModelCollectionsProgressIsVisible != null) {
                    // read viewModel.collectionsProgressIsVisible.getValue()
                    viewModelCollectionsProgressIsVisible1 = ViewDataBinding.safeUnbox(viewModelCollectionsProgressIsVisible.getValue());
                }
                // The same rule applies to the collections button: it is disabled while its
                // progress value is true.
                collectionsButtonEnabled = !viewModelCollectionsProgressIsVisible1;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipeIsInCollection
                    viewModelRecipeIsInCollection = viewModel.getRecipeIsInCollection();
                }
                updateLiveDataRegistration(3, viewModelRecipeIsInCollection);


                if (viewModelRecipeIsInCollection != null) {
                    // read viewModel.recipeIsInCollection.getValue()
                    viewModelRecipeIsInCollection1 = ViewDataBinding.safeUnbox(viewModelRecipeIsInCollection.getValue());
                }
            }
        }
        // Listeners are attached only on a full rebind; the callbacks are final and read
        // mViewModel at click time, so a later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bSaveRecipeAddToCollection.setOnClickListener(mCallback77);
            this.bSaveRecipeToggleFavoriteStatus.setOnClickListener(mCallback76);
        }
        // The collections button's enabled state and the progress bar at slot 4 both follow
        // collectionsProgressIsVisible, so both update in the same pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bSaveRecipeAddToCollection, collectionsButtonEnabled, null, null, null, null, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView4, viewModelCollectionsProgressIsVisible1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The collection toggle passes null for both label arguments, while the favorite
            // toggle below passes the remove and add strings from resources.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bSaveRecipeAddToCollection, viewModelRecipeIsInCollection1, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bSaveRecipeToggleFavoriteStatus, viewModelRecipeIsFavorited1, this.bSaveRecipeToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_remove), this.bSaveRecipeToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_add));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bSaveRecipeToggleFavoriteStatus, favoritesButtonEnabled, null, null, null, null, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView2, viewModelFavoritesProgressIsVisible1);
        }
    }

    /**
     * The view model is read into a local once, and a click while it is null does nothing; source
     * id 2 adds to collections, 1 toggles the favorite, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            switch(sourceId) {
                case 2: {
                    viewModel.onAddToMyCollectionsButtonClicked();
                    break;
                }
                case 1: {
                    viewModel.onToggleFavoriteStatusButtonClicked();
                    break;
                }
            }
        }
    }
}
