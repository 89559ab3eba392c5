/*
 * Binds a settings layout to a SettingsViewModel. The constructor maps the inflated view tree into
 * fixed slots, creates eleven click listeners and marks everything dirty. Setters and LiveData
 * change handlers set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed, mostly by passing
 * derived booleans to goneUnless; the logged-in flag from userLoggedState decides whether the meal
 * plan LiveData values are read at all. The three included bindings get the same view model,
 * lifecycle owner and invalidation and run at the end of each pass, while clicks come back through
 * _internalCallbackOnClick to one view model method per button.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Implementing the callback Listener lets each per-button OnClickListener built in the constructor
 * hand its click back to _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three included layouts inside the view at slot 1, so mapBindings creates their
     * bindings into slots 17, 18 and 19.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are reached only by resource id, with no binding expressions, to their fixed
     * slots 20 to 26 in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, the same number passed to mapBindings; every index used in
        // the bindings array must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The three arrays are parallel: the first layout name goes with slot 17 and the first
        // layout resource, and so on, so reordering one array without the others puts a binding in
        // the wrong field.
        sIncludes.setIncludes(1, 
            new String[] {"include_logged_in_user_info", "include_logged_out_user_info", "include_settings_section_progress_button"},
            new int[] {17, 18, 19},
            new int[] {com.melvero.flavormakers.R.layout.include_logged_in_user_info, com.melvero.flavormakers.R.layout.include_logged_out_user_info, com.melvero.flavormakers.R.layout.include_settings_section_progress_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.t_settings, 20);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.sv_settings_content, 21);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_user_info_bottom, 22);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_settings_account_title, 23);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.b_about_us_settings_top, 24);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_settings_about_us_title, 25);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_settings_support_title, 26);
    }
    /* dirty flag bits
        0x1L: viewModel.userLoggedState
        0x2L: viewModel.hideMealPlan
        0x4L: iUserLoggedIn
        0x8L: viewModel.mealPlanPreferencesSectionIsVisible
        0x10L: bSettingsSectionItemCookies
        0x20L: viewModel.userCurrentLoggedState
        0x40L: iUserLoggedOut
        0x80L: viewModel
        0x100L: all bindings invalidated
        0x200L / 0x400L: userLoggedState false / true (meal plan preferences list)
        0x800L / 0x1000L: userLoggedState false / true (meal plan shopping list)
    */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent view of the three included layouts, per the sIncludes entry for slot 1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the negation of isClubHouse through goneUnless in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener field keeps the source id it is given in the constructor; the listeners are
     * attached to buttons only in the full-invalidation block of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback100;
    @Nullable
    public final android.view.View.OnClickListener mCallback99;
    @Nullable
    public final android.view.View.OnClickListener mCallback105;
    @Nullable
    public final android.view.View.OnClickListener mCallback101;
    @Nullable
    public final android.view.View.OnClickListener mCallback106;
    @Nullable
    public final android.view.View.OnClickListener mCallback102;
    @Nullable
    public final android.view.View.OnClickListener mCallback107;
    @Nullable
    public final android.view.View.OnClickListener mCallback103;
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    @Nullable
    public final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the root view and fills a 27-slot array using sIncludes and sViewsWithIds,
     * then the three-argument constructor casts the slots into fields.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks, matching the localFieldId cases
        // 0 to 6 in onFieldChange; the slot order below must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.melvero.flavormakers.databinding.IncludeSettingsSectionProgressButtonBinding) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.melvero.flavormakers.databinding.IncludeLoggedInUserInfoBinding) bindings[17]
            , (com.melvero.flavormakers.databinding.IncludeLoggedOutUserInfoBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ScrollView) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag that mapBindings used to locate each bound view; the root is re-tagged by
        // setRootTag below.
        this.bSettingsSectionItemAccessibility.setTag(null);
        this.bSettingsSectionItemAck.setTag(null);
        this.bSettingsSectionItemContactUs.setTag(null);
        // Registers the included binding as contained in this one; the two user info includes are
        // registered the same way below.
        setContainedBinding(this.bSettingsSectionItemCookies);
        this.bSettingsSectionItemMealPlanPreferencesShoppingList.setTag(null);
        this.bSettingsSectionItemMfa.setTag(null);
        this.bSettingsSectionItemPermissions.setTag(null);
        this.bSettingsSectionItemPrivacy.setTag(null);
        this.bSettingsSectionItemRateThisApp.setTag(null);
        this.bSettingsSectionItemSendFeedback.setTag(null);
        this.bSettingsSectionItemTerms.setTag(null);
        this.bSettingsSectionNotification.setTag(null);
        setContainedBinding(this.iUserLoggedIn);
        setContainedBinding(this.iUserLoggedOut);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvSettingsMealPlanPreferences.setTag(null);
        this.tvSettingsMealPlanPreferencesTitle.setTag(null);
        this.tvSettingsSectionItemVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 8);
        // Source ids run from 1 to 11 and must match the cases in _internalCallbackOnClick; for
        // example id 4 on mCallback100 reaches onMfaSettingsButtonClicked.
        mCallback100 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 9);
        mCallback101 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 5);
        mCallback106 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 10);
        mCallback102 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 11);
        mCallback103 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 7);
        mCallback98 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidation bit set, so the first executeBindings runs every
        // branch, including the one that attaches listeners and the version text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x100 is in every mask that executeBindings tests
     * apart from the 0x400 and 0x1000 bits it adds itself. The included bindings are invalidated
     * too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        iUserLoggedIn.invalidateAll();
        iUserLoggedOut.invalidateAll();
        bSettingsSectionItemCookies.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of mDirtyFlags; each included binding is then asked about its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iUserLoggedIn.hasPendingBindings()) {
            return true;
        }
        if (iUserLoggedOut.hasPendingBindings()) {
            return true;
        }
        if (bSettingsSectionItemCookies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the viewModel variable id; any other id leaves everything unchanged
     * and false tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: executeBindings then reads no LiveData and every unboxed flag starts as
     * false, so the negated flags for mboundView7 and the logged-out include come out true. Bit
     * 0x80 is in every mask that depends on the view model, so all of those branches rerun.
     */
    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three included bindings so their observations follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iUserLoggedIn.setLifecycleOwner(lifecycleOwner);
        iUserLoggedOut.setLifecycleOwner(lifecycleOwner);
        bSettingsSectionItemCookies.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given when the observable was registered: 0, 1, 3 and 5 are the
     * LiveData values registered in executeBindings, and 2, 4 and 6 are the included bindings. Any
     * other id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLoggedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideMealPlan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIUserLoggedIn((com.melvero.flavormakers.databinding.IncludeLoggedInUserInfoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMealPlanPreferencesSectionIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBSettingsSectionItemCookies((com.melvero.flavormakers.databinding.IncludeSettingsSectionProgressButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUserCurrentLoggedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIUserLoggedOut((com.melvero.flavormakers.databinding.IncludeLoggedOutUserInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0 and returns true to request a rebind; other
     * field ids return false. Bit 0x1 is in the masks 0x181, 0x183, 0x189 and 0x18b, so a
     * userLoggedState change recomputes the MFA flag and both meal plan flags.
     */
    public final boolean onChangeViewModelUserLoggedState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserLoggedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x183 and 0x18b masks, so a hideMealPlan change re-evaluates only the
     * shopping list button and its title.
     */
    public final boolean onChangeViewModelHideMealPlan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideMealPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask tested by executeBindings; the include's own work runs through
     * executeBindingsOn at the end of the pass.
     */
    public final boolean onChangeIUserLoggedIn(com.melvero.flavormakers.databinding.IncludeLoggedInUserInfoBinding IUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x189 and 0x18b, so only the meal plan preferences list flag is re-evaluated.
     */
    public final boolean onChangeViewModelMealPlanPreferencesSectionIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMealPlanPreferencesSectionIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, like 0x4, is in no tested mask; setting it only makes mDirtyFlags non-zero so a
     * pass runs.
     */
    public final boolean onChangeBSettingsSectionItemCookies(com.melvero.flavormakers.databinding.IncludeSettingsSectionProgressButtonBinding BSettingsSectionItemCookies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in 0x1a0 and 0x1ab, which decide the flags of the two user info includes.
     */
    public final boolean onChangeViewModelUserCurrentLoggedState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserCurrentLoggedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, like 0x4, is in no tested mask.
     */
    public final boolean onChangeIUserLoggedOut(com.melvero.flavormakers.databinding.IncludeLoggedOutUserInfoBinding IUserLoggedOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving while views are
     * updated sets fresh bits for a later pass instead of being wiped. Each later block is guarded
     * by a mask listing the bits its inputs depend on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserLoggedState = null;
        java.lang.Boolean viewModelUserLoggedStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideMealPlan = null;
        java.lang.Boolean viewModelHideMealPlanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMealPlanPreferencesSectionIsVisible = null;
        java.lang.Boolean viewModelMealPlanPreferencesSectionIsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserCurrentLoggedState = null;
        java.lang.Boolean viewModelUserCurrentLoggedStateGetValue = null;
        boolean isUserLoggedIn = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoggedState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedStateBoolean0 = false;
        boolean viewModelIsClubHouse = false;
        boolean viewModelIsClubHouse_1 = false;
        // Reading mViewModel once keeps every branch of this pass on the same instance even if
        // setViewModel runs meanwhile.
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouse = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelCookiesSettingsButtonBehavior = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMealPlanPreferencesSectionIsVisible = false;
        boolean mealPlanPreferencesVisible = false;
        boolean mealPlanShoppingListVisible = false;

        // 0x1ab is the union of the bits of every value read in this block; the later masks are
        // subsets of it, so if none is set nothing below runs.
        if ((dirtyFlags & 0x1abL) != 0) {


            if ((dirtyFlags & 0x18bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userLoggedState
                            viewModelUserLoggedState = viewModel.getUserLoggedState();
                        }
                        // Registers the LiveData in slot 0 so its changes reach onFieldChange;
                        // registering on each pass lets a LiveData from a newly set view model
                        // take the slot.
                        updateLiveDataRegistration(0, viewModelUserLoggedState);


                        if (viewModelUserLoggedState != null) {
                            // read viewModel.userLoggedState.getValue()
                            viewModelUserLoggedStateGetValue = viewModelUserLoggedState.getValue();
                        }
                        // Only the MFA flag needs this copy, so it is computed only when bit 0x1,
                        // 0x80 or 0x100 is set.
                        if ((dirtyFlags & 0x181L) != 0) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoggedState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserLoggedStateGetValue);
                        }
                        // A missing LiveData or a null value unboxes to false, so an unknown state
                        // is handled as logged out.
                        isUserLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserLoggedStateGetValue);
                        // the logged state decides which of the dependent values must be read below
                        if ((dirtyFlags & 0x189L) != 0) {
                            if (isUserLoggedIn) {
                                dirtyFlags |= 0x400L;
                            } else {
                                dirtyFlags |= 0x200L;
                            }
                        }
                        // Same split for the shopping list: logged in adds 0x1000 so hideMealPlan
                        // is read below, logged out adds 0x800, which no block tests.
                        if ((dirtyFlags & 0x183L) != 0) {
                            if (isUserLoggedIn) {
                                dirtyFlags |= 0x1000L;
                            } else {
                                dirtyFlags |= 0x800L;
                            }
                        }
            }
            // isClubHouse and the cookies button behavior come from plain getters, not LiveData,
            // so they refresh only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClubHouse
                        viewModelIsClubHouse = viewModel.isClubHouse();
                        // read viewModel.isClubHouse
                        viewModelIsClubHouse_1 = viewModel.isClubHouse();
                        // read viewModel.getCookiesSettingsButtonBehavior()
                        viewModelCookiesSettingsButtonBehavior = viewModel.getCookiesSettingsButtonBehavior();
                    }


                    // Both values come from the second read: the cookies include gets isClubHouse,
                    // while mboundView7 gets its negation.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsClubHouse_1));
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsClubHouse_1));
            }
            // userCurrentLoggedState is a LiveData separate from userLoggedState and alone drives
            // the two user info includes.
            if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userCurrentLoggedState
                            viewModelUserCurrentLoggedState = viewModel.getUserCurrentLoggedState();
                        }
                        updateLiveDataRegistration(5, viewModelUserCurrentLoggedState);


                        if (viewModelUserCurrentLoggedState != null) {
                            // read viewModel.userCurrentLoggedState.getValue()
                            viewModelUserCurrentLoggedStateGetValue = viewModelUserCurrentLoggedState.getValue();
                        }
                        // Example: value true gives true for the logged-in include and, through
                        // the negation, false for the logged-out one; null gives the reverse.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserCurrentLoggedStateGetValue);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedStateBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedState;
            }
        }
        // Runs only when the logged-in branch above added 0x1000 during this pass; no change
        // handler sets that bit.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hideMealPlan
                    viewModelHideMealPlan = viewModel.getHideMealPlan();
                }
                updateLiveDataRegistration(1, viewModelHideMealPlan);


                if (viewModelHideMealPlan != null) {
                    // read viewModel.hideMealPlan.getValue()
                    viewModelHideMealPlanGetValue = viewModelHideMealPlan.getValue();
                }
                // Stores the negation: hideMealPlan false gives true for the shopping list.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanBoolean0 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideMealPlanGetValue);
        }
        // Runs only for a logged-in user, through the 0x400 bit added above.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mealPlanPreferencesSectionIsVisible
                    viewModelMealPlanPreferencesSectionIsVisible = viewModel.getMealPlanPreferencesSectionIsVisible();
                }
                updateLiveDataRegistration(3, viewModelMealPlanPreferencesSectionIsVisible);


                if (viewModelMealPlanPreferencesSectionIsVisible != null) {
                    // read viewModel.mealPlanPreferencesSectionIsVisible.getValue()
                    viewModelMealPlanPreferencesSectionIsVisibleGetValue = viewModelMealPlanPreferencesSectionIsVisible.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelMealPlanPreferencesSectionIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMealPlanPreferencesSectionIsVisibleGetValue);
        }

        // Example: logged in with mealPlanPreferencesSectionIsVisible true gives true; logged out
        // gives false without the value being read.
        if ((dirtyFlags & 0x189L) != 0) {

                // read isUserLoggedIn ? viewModel.mealPlanPreferencesSectionIsVisible : false
                mealPlanPreferencesVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isUserLoggedIn ? false : androidxDatabindingViewDataBindingSafeUnboxViewModelMealPlanPreferencesSectionIsVisible));
        }
        // Example: logged in with hideMealPlan false gives true; hideMealPlan true or a logged-out
        // user gives false.
        if ((dirtyFlags & 0x183L) != 0) {

                // read isUserLoggedIn ? !viewModel.hideMealPlan : false
                mealPlanShoppingListVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isUserLoggedIn ? false : androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanBoolean0));
        }
        // The view updates reuse the masks of the computations above, so a view is touched only
        // when its flag was recomputed in this pass.
        if ((dirtyFlags & 0x189L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.rvSettingsMealPlanPreferences, mealPlanPreferencesVisible);
        }
        // The MFA flag comes straight from userLoggedState, so changes to bit 0x8 or 0x2 leave it
        // alone.
        if ((dirtyFlags & 0x181L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bSettingsSectionItemMfa, androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoggedState);
        }
        // Pushes the view model into both user info includes and the cookies settings into the
        // cookies include only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bSettingsSectionItemAccessibility, viewModelIsClubHouse);
            this.bSettingsSectionItemCookies.setIsClubHouse(androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouse);
            this.bSettingsSectionItemCookies.setProgressButtonBehavior(viewModelCookiesSettingsButtonBehavior);
            this.iUserLoggedIn.setViewModel(viewModel);
            this.iUserLoggedOut.setViewModel(viewModel);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseJavaLangBooleanFalse);
        }
        // Only the full-invalidation bit reaches this block, so listeners and version text are set
        // once per invalidateAll; the listeners read mViewModel at click time, so a new view model
        // needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bSettingsSectionItemAccessibility.setOnClickListener(mCallback103);
            this.bSettingsSectionItemAck.setOnClickListener(mCallback105);
            this.bSettingsSectionItemContactUs.setOnClickListener(mCallback106);
            this.bSettingsSectionItemMealPlanPreferencesShoppingList.setOnClickListener(mCallback97);
            this.bSettingsSectionItemMfa.setOnClickListener(mCallback100);
            this.bSettingsSectionItemPermissions.setOnClickListener(mCallback99);
            this.bSettingsSectionItemPrivacy.setOnClickListener(mCallback102);
            this.bSettingsSectionItemRateThisApp.setOnClickListener(mCallback104);
            this.bSettingsSectionItemSendFeedback.setOnClickListener(mCallback107);
            this.bSettingsSectionItemTerms.setOnClickListener(mCallback101);
            this.bSettingsSectionNotification.setOnClickListener(mCallback98);
            // The text comes from the settings_version_text resource formatted with a fixed
            // literal argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsSectionItemVersion, this.tvSettingsSectionItemVersion.getResources().getString(R.string.settings_version_text, "4.16.0.1"));
        }
        // The shopping list button and the meal plan preferences title take the same flag.
        if ((dirtyFlags & 0x183L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bSettingsSectionItemMealPlanPreferencesShoppingList, mealPlanShoppingListVisible);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvSettingsMealPlanPreferencesTitle, mealPlanShoppingListVisible);
        }
        // The two includes take x and !x of the same value, so exactly one of them gets true.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iUserLoggedIn.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedState);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iUserLoggedOut.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelUserCurrentLoggedStateBoolean0);
        }
        // Included bindings run last so they bind with the variables set on them earlier in this
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.iUserLoggedIn);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.iUserLoggedOut);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bSettingsSectionItemCookies);
    }
    /**
     * Called by the listeners with the source id fixed in the constructor; an id with no case does
     * nothing, and a click while no view model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8 comes from mCallback104, attached to the rate-this-app button.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The null check and the call use this one local, so a concurrent
                // setViewModel(null) cannot slip in between them.
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRateThisAppButtonClicked();
                }
                break;
            }
            // Id 4 comes from mCallback100 on the MFA button.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMfaSettingsButtonClicked();
                }
                break;
            }
            // Id 3 comes from mCallback99 on the permissions button.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPermissionButtonClicked();
                }
                break;
            }
            // Id 9 comes from mCallback105 on the acknowledgements button.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAcknowledgementsAppButtonClicked();
                }
                break;
            }
            // Id 5 comes from mCallback101 on the terms button.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTermsButtonClicked();
                }
                break;
            }
            // Id 10 comes from mCallback106 on the contact us button.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContactUsButtonClicked();
                }
                break;
            }
            // Id 6 comes from mCallback102 on the privacy button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyButtonClicked();
                }
                break;
            }
            // Id 11 comes from mCallback107 on the send feedback button.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendFeedbackButtonClicked();
                }
                break;
            }
            // Id 7 comes from mCallback103 on the accessibility button.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAccessibilityButtonClicked();
                }
                break;
            }
            // Id 2 comes from mCallback98 on the notification button.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNotificationSettingClicked();
                }
                break;
            }
            // Id 1 comes from mCallback97 on the meal plan shopping list button.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMealPlanShoppingListPreferenceButtonClicked();
                }
                break;
            }
        }
    }
}
