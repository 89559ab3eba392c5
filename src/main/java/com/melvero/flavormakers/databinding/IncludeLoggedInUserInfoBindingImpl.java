/*
 * Binds the logged-in user header to a SettingsViewModel. The email and name texts follow two
 * LiveData values, an included loyalty-points binding receives the same view model, and a click on
 * the account-details text is passed to the view model. Setters and LiveData observers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bits, or the full-refresh bit 0x10, are set. The included binding
 * shares invalidation, pending state, lifecycle owner and the bind pass with this one.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLoggedInUserInfoBindingImpl extends IncludeLoggedInUserInfoBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the include sits under the root in slot 0 and is mapped into slot
        // 4, so mapBindings builds the loyalty-points binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_info_loyalty_points"},
            new int[] {4},
            new int[] {com.melvero.flavormakers.R.layout.include_user_info_loyalty_points});
        // These views are found only by id and land in slots 5 and 6 for field access; they get no
        // bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.ic_logo, 5);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.user_name_container, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback92;

    public IncludeLoggedInUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-slot array using sIncludes and
        // sViewsWithIds; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeLoggedInUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 as dispatched in onFieldChange;
        // views are passed in the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.melvero.flavormakers.databinding.IncludeUserInfoLoyaltyPointsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvAccountDetails.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserInfoName.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from it go
        // through this binding.
        setContainedBinding(this.userLoyaltyPoints);
        setRootTag(root);
        // listeners
        mCallback92 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh state so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also overwrites the all-ones start
                // value; every mask in executeBindings contains 0x10, so the next pass rereads all
                // values.
                mDirtyFlags = 0x10L;
        }
        // The included binding's views are not covered by this binding's flags, so it is
        // invalidated separately.
        userLoyaltyPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLoyaltyPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the email and name LiveData slots registered in executeBindings; unknown
        // ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserLoyaltyPoints((com.melvero.flavormakers.databinding.IncludeUserInfoLoyaltyPointsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        // Only fieldId 0 sets the email bit 0x1 and reports a change; other ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserLoyaltyPoints(com.melvero.flavormakers.databinding.IncludeUserInfoLoyaltyPointsBinding UserLoyaltyPoints, int fieldId) {
        // Sets bit 0x2, which keeps hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 sets the name bit 0x4.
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
        // Only the viewModel variable id is accepted; other ids return false, and a value of
        // another type fails the cast.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        userLoyaltyPoints.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        // The field is written before the dirty bit 0x8 is set, so the pass scheduled below reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that observers set during this pass are kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValue = null;
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelUserEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserEmail = null;
        boolean viewModelIsClubHouse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        boolean viewModelIsClubHouseNot = false;

        // 0x19 covers an email change (0x1), a new view model (0x8) and full refresh (0x10). For
        // example, if only the name LiveData fires, dirtyFlags is 0x4. Then 0x4 & 0x19 and 0x4 &
        // 0x18 are 0, so only the 0x1c block runs.
        if ((dirtyFlags & 0x19) != 0) {



                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelUserEmail = viewModel.getUserEmail();
                }
                // Moves observer slot 0 onto the current email LiveData and drops any previous
                // one; with a null view model the text is set to null.
                updateLiveDataRegistration(0, viewModelUserEmail);


                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.getValue()
                    viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x1c) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Same as for the email, using observer slot 2 and the name LiveData.
                updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        // The club-house flag depends only on the view model object, so it is reread only for a
        // new model or a full refresh; a null model gives false, making the negated flag true.
        if ((dirtyFlags & 0x18) != 0) {



                if (viewModel != null) {
                    // read viewModel.isClubHouse()
                    viewModelIsClubHouse = viewModel.isClubHouse();
                }


                // read !viewModel.isClubHouse()
                viewModelIsClubHouseNot = !viewModelIsClubHouse;
        }
        if ((dirtyFlags & 0x10) != 0) {

            // Attached only on full refresh, because the handler reads mViewModel at click time
            // instead of capturing it.
            this.tvAccountDetails.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x19) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, viewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoName, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x18) != 0) {

            // The included binding gets the same model before its root's visibility is passed to
            // goneUnless.
            userLoyaltyPoints.setViewModel(viewModel);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.userLoyaltyPoints.getRoot(), viewModelIsClubHouseNot);
        }
        // Runs the included binding's pending work inside this pass, after it has received the
        // model.
        executeBindingsOn(userLoyaltyPoints);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Click handler for mCallback92. The model is read once into a local, so the null check
        // and the call use the same reference; with no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onProfileSectionClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): userLoyaltyPoints
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
