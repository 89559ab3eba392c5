/*
 * Connects the join screen's views to a JoinFlavorMakerViewModel. It finds the views once, wires
 * three click listeners, and on each rebind copies view-model state into the views and into the
 * three nested sign-in button bindings. Changes arrive as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll or the LiveData and include change handlers. executeBindings takes
 * and clears that mask, then refreshes only the views whose inputs those bits cover. Clicks come
 * back through _internalCallbackOnClick, which reads mViewModel at click time, so a new view model
 * receives clicks without the listeners being re-registered.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel;

/**
 * Implements the Listener interface so the three OnClickListener instances can call back into
 * _internalCallbackOnClick with their numeric id.
 */
public class FragmentJoinFlavorMakerBindingImpl extends FragmentJoinFlavorMakerBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 19 binding slots, numbered 0 to 18; the three sign-in includes sit inside the
        // view in slot 1 and take slots 9, 10 and 11, all built from the same include layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_secondary_progress_button", "include_secondary_progress_button", "include_secondary_progress_button"},
            new int[] {9, 10, 11},
            new int[] {com.melvero.flavormakers.R.layout.include_secondary_progress_button,
                com.melvero.flavormakers.R.layout.include_secondary_progress_button,
                com.melvero.flavormakers.R.layout.include_secondary_progress_button});
        // Views found by resource id take slots 12 to 18, while slots 0 to 8 hold views reached
        // without an entry here; these slot numbers must agree with the casts in the
        // three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_join_flavor_maker_start_margin, 12);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.g_join_flavor_maker_end_margin, 13);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_join_flavor_maker_title, 14);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_join_flavor_maker_subtitle, 15);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_join_flavor_maker_or, 16);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_join_flavor_maker_dot, 17);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_join_flavor_maker_already_have_account, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback173;
    /**
     * Each listener carries an id (1, 2 or 3) that selects a case in _internalCallbackOnClick;
     * they are created once and attached to the buttons only in the full-refresh pass.
     */
    public final android.view.View.OnClickListener mCallback174;
    public final android.view.View.OnClickListener mCallback175;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags holds one bit per input: 0x1 isClubHouse, 0x2 loginInProgress, 0x4 Google, 0x8
     * Apple and 0x10 Facebook include changes, 0x20 hideMealPlanElement, 0x40 a new view model and
     * 0x80 a full refresh. Its starting value of -1L is replaced by 0x80 when invalidateAll runs
     * at the end of the constructor chain. mapBindings walks the inflated tree once and fills a
     * 19-entry array whose indices are the slot numbers declared above.
     */
    public FragmentJoinFlavorMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentJoinFlavorMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange switches on. The
        // casts map slots to fields, for example slot 2 to the cancel button, slot 8 to the email
        // button and slot 6 to the sign-up button.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) bindings[11]
            , (com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) bindings[10]
            , (com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the views that were located through tags, so only the binding's own
        // root tag, set below, remains.
        this.bJoinFlavorMakerCancelButton.setTag(null);
        this.bJoinFlavorMakerEmail.setTag(null);
        this.bJoinFlavorMakerSignUp.setTag(null);
        // Registers each nested binding as contained by this one.
        setContainedBinding(this.iJoinFlavorMakerApple);
        setContainedBinding(this.iJoinFlavorMakerFacebook);
        setContainedBinding(this.iJoinFlavorMakerGoogle);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJoinFlavorMakerEarnPoints.setTag(null);
        this.tvJoinFlavorMakerMealPlan.setTag(null);
        this.tvJoinFlavorMakerMultipleDevices.setTag(null);
        this.tvJoinFlavorMakerTermsPrivacyDescription.setTag(null);
        // Runs after the root's tag was cleared, leaving this binding recorded on the root view.
        setRootTag(root);
        // listeners
        mCallback173 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh, so the first executeBindings sets listeners, fixed texts and
        // colours as well as view-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in, because every mask tested in
                // executeBindings includes 0x80, so this alone makes every block run.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated as well, so their own state is reapplied when
        // executeBindingsOn runs them.
        iJoinFlavorMakerGoogle.invalidateAll();
        iJoinFlavorMakerFacebook.invalidateAll();
        iJoinFlavorMakerApple.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then each nested binding in turn; any single
     * one with pending work makes the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iJoinFlavorMakerGoogle.hasPendingBindings()) {
            return true;
        }
        if (iJoinFlavorMakerFacebook.hasPendingBindings()) {
            return true;
        }
        if (iJoinFlavorMakerApple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind triggered by 0x40 reads the
        // new view model; a null value is stored as is, and every input then binds to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        // Because 0x40 is in every view-model mask, the next pass re-reads all properties of the
        // new model and moves the three LiveData registrations over to its LiveData objects.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding so their observations follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        iJoinFlavorMakerGoogle.setLifecycleOwner(lifecycleOwner);
        iJoinFlavorMakerFacebook.setLifecycleOwner(lifecycleOwner);
        iJoinFlavorMakerApple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // isClubHouse, 1 is loginInProgress and 5 is hideMealPlanElement, while 2 to 4 are the
        // nested Google, Apple and Facebook bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClubHouse((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIJoinFlavorMakerGoogle((com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) object, fieldId);
            case 3 :
                return onChangeIJoinFlavorMakerApple((com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) object, fieldId);
            case 4 :
                return onChangeIJoinFlavorMakerFacebook((com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelHideMealPlanElement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers has the same shape: for fieldId 0 it ORs its own bit into
     * mDirtyFlags under the lock and returns true; any other fieldId leaves the flags unchanged
     * and returns false.
     */
    public final boolean onChangeViewModelIsClubHouse(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClubHouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoginInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include handlers set 0x4, 0x8 and 0x10. No mask in executeBindings tests these bits, so
     * they only make hasPendingBindings report work; the nested views themselves are refreshed
     * through executeBindingsOn.
     */
    public final boolean onChangeIJoinFlavorMakerGoogle(com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding IJoinFlavorMakerGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIJoinFlavorMakerApple(com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding IJoinFlavorMakerApple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIJoinFlavorMakerFacebook(com.melvero.flavormakers.databinding.IncludeSecondaryProgressButtonBinding IJoinFlavorMakerFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHideMealPlanElement(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideMealPlanElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinFlavorMakerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClubHouse = null;
        java.lang.Boolean viewModelIsClubHousegetValue = null;
        boolean viewModelIsOnboarding = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginInProgress = null;
        boolean viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseGetValue = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelFacebookLoginBehavior = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelAppleLoginBehavior = null;
        java.lang.Boolean viewModelLoginInProgressSafeUnboxViewModelLoginInProgressGetValue = null;
        java.lang.String viewModelIsOnboardingJoinFlavorMakerCancelButtonJavaLangStringTextJavaLangStringTextResourcesGetStringRString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideMealPlanElement = null;
        java.lang.Boolean viewModelHideMealPlanElementGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanElementGetValue = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelGoogleLoginBehavior = null;
        boolean viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue = false;
        boolean viewModelLoginInProgressSafeUnboxViewModelLoginInProgressValue = false;

        // 0xe3 is the union of the four value-reading blocks below. Each block combines 0x80 and
        // 0x40 with its own LiveData bit, so a full refresh or a new view model re-reads
        // everything, while a single LiveData change re-reads only its own value.
        if ((dirtyFlags & 0xe3L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null view model the LiveData local stays null, the registration for
                    // local field 0 is dropped, and safeUnbox(null) yields false, so isClubHouse
                    // binds as false.
                    if (viewModel != null) {
                        // read viewModel.isClubHouse
                        viewModelIsClubHouse = viewModel.isClubHouse();
                    }
                    updateLiveDataRegistration(0, viewModelIsClubHouse);


                    // The unboxed value goes to the multiple-devices text and its negation to the
                    // earn-points text, so of those two goneUnless calls one always receives true
                    // and the other false.
                    if (viewModelIsClubHouse != null) {
                        // read viewModel.isClubHouse.getValue()
                        viewModelIsClubHousegetValue = viewModelIsClubHouse.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClubHouse.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClubHousegetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClubHouse.getValue())
                    viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseGetValue;
            }
            // These four reads are plain getters, not LiveData, so they refresh only on 0x80 or
            // 0x40; a later change to them inside the view model is not picked up until one of
            // those bits is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnboarding
                        viewModelIsOnboarding = viewModel.isOnboarding();
                        // read viewModel.facebookLoginBehavior
                        viewModelFacebookLoginBehavior = viewModel.getFacebookLoginBehavior();
                        // read viewModel.appleLoginBehavior
                        viewModelAppleLoginBehavior = viewModel.getAppleLoginBehavior();
                        // read viewModel.googleLoginBehavior
                        viewModelGoogleLoginBehavior = viewModel.getGoogleLoginBehavior();
                    }

                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelIsOnboarding) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // Chooses the skip label when isOnboarding is true and the cancel label otherwise;
                // with a null view model isOnboarding stays false, which gives the cancel label.
                if (viewModelIsOnboarding) {
                        // read viewModel.isOnboarding ? @string/join_flavor_maker_skip_button_text : @string/join_flavor_maker_cancel_button_text
                        viewModelIsOnboardingJoinFlavorMakerCancelButtonJavaLangStringTextJavaLangStringTextResourcesGetStringRString = (bJoinFlavorMakerCancelButton.getResources().getString(com.melvero.flavormakers.R.string.join_flavor_maker_skip_button_text));
                    } else {
                        // read viewModel.isOnboarding ? @string/join_flavor_maker_skip_button_text : @string/join_flavor_maker_cancel_button_text
                        viewModelIsOnboardingJoinFlavorMakerCancelButtonJavaLangStringTextJavaLangStringTextResourcesGetStringRString = (bJoinFlavorMakerCancelButton.getResources().getString(com.melvero.flavormakers.R.string.join_flavor_maker_cancel_button_text));
                    }
            }
            // Example: loginInProgress changes to true, so its handler sets 0x2. The value 0x2
            // passes 0xe3 and 0xc2 but not 0xc1, 0xc0 or 0xe0, so only this block runs, and the
            // three buttons receive false as their second argument.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginInProgress
                        viewModelLoginInProgress = viewModel.getLoginInProgress();
                    }
                    updateLiveDataRegistration(1, viewModelLoginInProgress);


                    if (viewModelLoginInProgress != null) {
                        // read viewModel.loginInProgress.getValue()
                        viewModelLoginInProgressSafeUnboxViewModelLoginInProgressGetValue = viewModelLoginInProgress.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginInProgress.getValue())
                    viewModelLoginInProgressSafeUnboxViewModelLoginInProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginInProgressSafeUnboxViewModelLoginInProgressGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginInProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanElementGetValue = !viewModelLoginInProgressSafeUnboxViewModelLoginInProgressValue;
            }
            // The negated value goes to goneUnless for the meal-plan text, so a null view model or
            // a null LiveData value passes true.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideMealPlanElement
                        viewModelHideMealPlanElement = viewModel.getHideMealPlanElement();
                    }
                    updateLiveDataRegistration(5, viewModelHideMealPlanElement);


                    if (viewModelHideMealPlanElement != null) {
                        // read viewModel.hideMealPlanElement.getValue()
                        viewModelHideMealPlanElementGetValue = viewModelHideMealPlanElement.getValue();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMealPlanElement.getValue())
                    viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideMealPlanElementGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full refresh sets these: the click listeners, the text, colour and icon of
            // the three include buttons, and the clickable terms text, none of which read the view
            // model.
            this.bJoinFlavorMakerCancelButton.setOnClickListener(mCallback173);
            this.bJoinFlavorMakerEmail.setOnClickListener(mCallback175);
            this.bJoinFlavorMakerSignUp.setOnClickListener(mCallback174);
            this.iJoinFlavorMakerApple.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.join_flavor_maker_apple_button_text));
            this.iJoinFlavorMakerApple.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.melvero.flavormakers.R.color.charcoal));
            this.iJoinFlavorMakerApple.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.melvero.flavormakers.R.drawable.icon_apple));
            this.iJoinFlavorMakerFacebook.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.join_flavor_maker_facebook_button_text));
            this.iJoinFlavorMakerFacebook.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.melvero.flavormakers.R.color.denim_blue));
            this.iJoinFlavorMakerFacebook.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.melvero.flavormakers.R.drawable.ic_facebook));
            this.iJoinFlavorMakerGoogle.setButtonText(getRoot().getResources().getString(com.melvero.flavormakers.R.string.join_flavor_maker_google_button_text));
            this.iJoinFlavorMakerGoogle.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.melvero.flavormakers.R.color.charcoal));
            this.iJoinFlavorMakerGoogle.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.melvero.flavormakers.R.drawable.ic_google));
            com.melvero.flavormakers.bindings.CustomBindingsKt.setClickableContent(this.tvJoinFlavorMakerTermsPrivacyDescription, tvJoinFlavorMakerTermsPrivacyDescription.getResources().getStringArray(R.array.terms_privacy_selectable_array), tvJoinFlavorMakerTermsPrivacyDescription.getResources().getStringArray(R.array.terms_privacy_url_array));
        }
        // The label text and the three ProgressButtonBehavior values are applied together because
        // they come from the same view-model read; with no view model, null behaviours are passed
        // through.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bJoinFlavorMakerCancelButton, viewModelIsOnboardingJoinFlavorMakerCancelButtonJavaLangStringTextJavaLangStringTextResourcesGetStringRString);
            this.iJoinFlavorMakerApple.setProgressButtonBehavior(viewModelAppleLoginBehavior);
            this.iJoinFlavorMakerFacebook.setProgressButtonBehavior(viewModelFacebookLoginBehavior);
            this.iJoinFlavorMakerGoogle.setProgressButtonBehavior(viewModelGoogleLoginBehavior);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // All three buttons receive !loginInProgress as their second argument, so they change
            // together; the cancel call passes five trailing nulls and the other two calls pass
            // four typed nulls.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bJoinFlavorMakerCancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanElementGetValue, null, null, null, null, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bJoinFlavorMakerEmail, androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanElementGetValue, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bJoinFlavorMakerSignUp, androidxDatabindingViewDataBindingSafeUnboxViewModelHideMealPlanElementGetValue, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
        }
        // Uses the isClubHouse values computed in the block with the same 0xc1 mask above, so the
        // values passed here are the ones freshly read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvJoinFlavorMakerEarnPoints, viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvJoinFlavorMakerMultipleDevices, androidxDatabindingViewDataBindingSafeUnboxViewModelIsClubHouseGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvJoinFlavorMakerMealPlan, viewModelHideMealPlanElementSafeUnboxViewModelHideMealPlanElementValue1);
        }
        // The nested bindings run last, after this pass has handed them their text, colour, icon
        // and behaviour, so they apply those values in the same pass.
        executeBindingsOn(iJoinFlavorMakerGoogle);
        executeBindingsOn(iJoinFlavorMakerFacebook);
        executeBindingsOn(iJoinFlavorMakerApple);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel viewModel = mViewModel;
        // viewModel.onLoginButtonClicked()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onCreateAccountClicked()
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.onCancelButtonClicked()
        boolean viewModelJavaLangObjectNull2 = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 is the cancel
        // button, 2 the sign-up button and 3 the email button. mViewModel is copied to a local
        // first, and a null view model makes every click do nothing.
        switch(sourceId) {
            // The email button (id 3) calls onLoginButtonClicked, and the sign-up button (id 2) is
            // the one that calls onCreateAccountClicked.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {
                    // viewModel.onLoginButtonClicked()
                    viewModel.onLoginButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onCreateAccountClicked()
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCancelButtonClicked()
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
}
