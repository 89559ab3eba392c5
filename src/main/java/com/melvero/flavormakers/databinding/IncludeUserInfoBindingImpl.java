/*
 * Fills the user-info views from a SettingsViewModel. The userEmail and userName LiveData are
 * observed in slots 0 and 1, and a change in either sets a dirty bit and requests a rebind.
 * executeBindings then reads only the LiveData whose bit is set and copies its current value into
 * the matching TextView. A click on the container calls the view model's onProfileSectionClicked.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

public class IncludeUserInfoBindingImpl extends IncludeUserInfoBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go into slots 3 and 4, matching the
        // ImageView casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_info, 3);
        sViewsWithIds.put(R.id.iv_user_info_arrow, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public IncludeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the container, 1 the name text, 2 the email text, 3 and 4 the ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found by their binding tag have it cleared; the ImageViews were found by id.
        this.clUserInfo.setTag(null);
        this.tvUserInfoEmail.setTag(null);
        this.tvUserInfoName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the masks 0xf, 0xd, 0xe and 0x8, so a full invalidation rereads
                // both LiveData and attaches the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock so that changes arriving during this
        // pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserEmailGetValue = null;
        java.lang.String viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserEmail1 = null;
        java.lang.String viewModelUserNameGetValue = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an email change, a view model change (0x4) and a full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail1 = viewModel.getUserEmail();
                    }
                    // Registered even when null, so slot 0 leaves any LiveData from a previous
                    // view model.
                    updateLiveDataRegistration(0, viewModelUserEmail1);


                    // A null view model or LiveData leaves the value null, and that null is passed
                    // on to setText.
                    if (viewModelUserEmail1 != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailGetValue = viewModelUserEmail1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName1 = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(1, viewModelUserName1);


                    if (viewModelUserName1 != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName1.getValue();
                    }
            }
            viewModelUserEmail = viewModelUserEmailGetValue;
            viewModelUserName = viewModelUserNameGetValue;
        }
        // The listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clUserInfo.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoEmail, viewModelUserEmail);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfoName, viewModelUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null


        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time; when it is null, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onProfileSectionClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
