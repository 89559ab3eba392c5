/*
 * Keeps the change-password screen's three password fields in two-way sync with a
 * ChangePasswordViewModel, and enables or disables their layouts from the view model's progress
 * flag. Changes are recorded as bits in mDirtyFlags, and each one requests a rebind: LiveData
 * observers set 0x1 to 0x8, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes and clears those bits under the lock, re-reads only the LiveData they select, re-registers
 * the observers and pushes the values into the views. In the other direction, the three
 * InverseBindingListeners copy typed text into the matching LiveData, and that change comes back
 * through onFieldChange.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression the fixed slots 7 to 9 of the
        // bindings array; slots 0 to 6 are found by mapBindings from the tags on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_change_password, 7);
        sViewsWithIds.put(R.id.g_change_password_start_margin, 8);
        sViewsWithIds.put(R.id.g_change_password_end_margin, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietChangePasswordConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the confirm field, and stores the field's text as a String
        // in viewModel.confirmPasswordInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordInput
            String tietChangePasswordConfirmPasswordTextString = TextViewBindingAdapter.getTextString(tietChangePasswordConfirmPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPasswordInput
            MutableLiveData<String> viewModelConfirmPasswordInput = null;
            // viewModel.confirmPasswordInput != null
            boolean viewModelConfirmPasswordInputJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null LiveData, the typed text is dropped and nothing
            // else is updated.
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();

                viewModelConfirmPasswordInputJavaLangObjectNull = (viewModelConfirmPasswordInput) != (null);
                if (viewModelConfirmPasswordInputJavaLangObjectNull) {
                    // Once this LiveData is observed, setValue comes back through onFieldChange as
                    // bit 0x2, so the next executeBindings passes the same text to setText.
                    viewModelConfirmPasswordInput.setValue(((String) (tietChangePasswordConfirmPasswordTextString)));
                }
            }
        }
    };
    public InverseBindingListener tietChangePasswordCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the confirm-field listener, for the current-password field and
        // currentPasswordInput, which returns as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPasswordInput
            String tietChangePasswordCurrentPasswordTextString = TextViewBindingAdapter.getTextString(tietChangePasswordCurrentPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPasswordInput
            MutableLiveData<String> viewModelCurrentPasswordInput = null;
            // viewModel.currentPasswordInput != null
            boolean viewModelCurrentPasswordInputJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPasswordInput = viewModel.getCurrentPasswordInput();

                viewModelCurrentPasswordInputJavaLangObjectNull = (viewModelCurrentPasswordInput) != (null);
                if (viewModelCurrentPasswordInputJavaLangObjectNull) {
                    viewModelCurrentPasswordInput.setValue(((String) (tietChangePasswordCurrentPasswordTextString)));
                }
            }
        }
    };
    /**
     * Same path again, for the new-password field and newPasswordInput, which returns as bit 0x8.
     */
    public InverseBindingListener tietChangePasswordNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordInput
            String tietChangePasswordNewPasswordTextString = TextViewBindingAdapter.getTextString(tietChangePasswordNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordInput
            MutableLiveData<String> viewModelNewPasswordInput = null;
            // viewModel.newPasswordInput != null
            boolean viewModelNewPasswordInputJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPasswordInput = viewModel.getNewPasswordInput();

                viewModelNewPasswordInputJavaLangObjectNull = (viewModelNewPasswordInput) != (null);
                if (viewModelNewPasswordInputJavaLangObjectNull) {
                    viewModelNewPasswordInput.setValue(((String) (tietChangePasswordNewPasswordTextString)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    public long mDirtyFlags = -1L;

    /**
     * Scans root for 10 binding slots using sViewsWithIds, then hands the filled array to the
     * other constructor.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3, matching the onFieldChange cases
        // and the updateLiveDataRegistration calls. The array indexes cast here must stay in step
        // with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings find these views; setRootTag then gives the root
        // this binding's own tag.
        this.mboundView0.setTag(null);
        this.tietChangePasswordConfirmPassword.setTag(null);
        this.tietChangePasswordCurrentPassword.setTag(null);
        this.tietChangePasswordNewPassword.setTag(null);
        this.tilChangePasswordConfirmPassword.setTag(null);
        this.tilChangePasswordCurrentPassword.setTag(null);
        this.tilChangePasswordNewPassword.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first executeBindings runs every branch, including the text watcher
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone already matches every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and leaves the binding untouched; a wrong
        // object type for that id fails at the cast.
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so a rebind started by the flag reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 alone hits the masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData are
            // re-read and re-observed, but the text watchers (0x20) are not installed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPasswordInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPasswordInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(MutableLiveData<Boolean> ViewModelProgressIsVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true reports that this change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * These three handlers work like the progress handler, each with its own bit: 0x2 confirm, 0x4
     * current, 0x8 new.
     */
    public final boolean onChangeViewModelConfirmPasswordInput(MutableLiveData<String> ViewModelConfirmPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPasswordInput(MutableLiveData<String> ViewModelCurrentPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNewPasswordInput(MutableLiveData<String> ViewModelNewPasswordInput, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags under one lock means changes that arrive while the
            // views are being updated set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        java.lang.String viewModelConfirmPasswordInput = null;
        boolean viewModelProgressIsVisibleJavaLangObjectNull = false;
        java.lang.String viewModelCurrentPasswordInput = null;
        java.lang.String viewModelNewPasswordInput = null;
        boolean viewModelProgressIsVisibleBoolean = false;
        java.lang.Boolean viewModelProgressIsVisibleJavaLangObjectGetValue = null;
        java.lang.Boolean viewModelProgressIsVisibleJavaLangObjectGetValueJavaLangBooleanUnboxed = null;
        MutableLiveData<String> viewModelConfirmPasswordInputJavaLangObjectGetValue = null;
        com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCurrentPasswordInputJavaLangObjectGetValue = null;
        MutableLiveData<String> viewModelNewPasswordInputJavaLangObjectGetValue = null;


        // 0x3f covers all six bits, and every read below sits inside this check.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is progress (0x1), view model (0x10) and full refresh (0x20) combined.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressIsVisible
                            viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                        }
                        // Called even when the value is null, so switching to a null view model
                        // drops the observer on the previous LiveData.
                        updateLiveDataRegistration(0, viewModelProgressIsVisible);

                        // read !viewModel.progressIsVisible
                        viewModelProgressIsVisibleJavaLangObjectNull = (viewModelProgressIsVisible) != (null);
                        if (viewModelProgressIsVisibleJavaLangObjectNull) {


                            viewModelProgressIsVisibleJavaLangObjectGetValue = viewModelProgressIsVisible.getValue();
                        }

                    // safeUnbox turns a null value into false, so missing progress data counts as
                    // not visible.
                    viewModelProgressIsVisibleJavaLangObjectGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleJavaLangObjectGetValue);


                    // Holds the negation: a progress value of true gives false, and null or false
                    // gives true; this result is what the three layouts receive.
                    viewModelProgressIsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisibleJavaLangObjectGetValueJavaLangBooleanUnboxed) == false;
                }
                // Each text block follows the same pattern with its own mask: 0x32 confirm, 0x34
                // current, 0x38 new. Each mask is also matched by 0x10 or 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPasswordInput
                            viewModelConfirmPasswordInputJavaLangObjectGetValue = viewModel.getConfirmPasswordInput();
                        }
                        updateLiveDataRegistration(1, viewModelConfirmPasswordInputJavaLangObjectGetValue);

                        if (viewModelConfirmPasswordInputJavaLangObjectGetValue != null) {
                            // read viewModel.confirmPasswordInput.getValue()
                            viewModelConfirmPasswordInput = viewModelConfirmPasswordInputJavaLangObjectGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPasswordInput
                            viewModelCurrentPasswordInputJavaLangObjectGetValue = viewModel.getCurrentPasswordInput();
                        }
                        updateLiveDataRegistration(2, viewModelCurrentPasswordInputJavaLangObjectGetValue);

                        if (viewModelCurrentPasswordInputJavaLangObjectGetValue != null) {
                            // read viewModel.currentPasswordInput.getValue()
                            viewModelCurrentPasswordInput = viewModelCurrentPasswordInputJavaLangObjectGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPasswordInput
                            viewModelNewPasswordInputJavaLangObjectGetValue = viewModel.getNewPasswordInput();
                        }
                        updateLiveDataRegistration(3, viewModelNewPasswordInputJavaLangObjectGetValue);

                        if (viewModelNewPasswordInputJavaLangObjectGetValue != null) {
                            // read viewModel.newPasswordInput.getValue()
                            viewModelNewPasswordInput = viewModelNewPasswordInputJavaLangObjectGetValue.getValue();
                        }
                }
        }
        // With no view model, the value passed here is null.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tietChangePasswordConfirmPassword, viewModelConfirmPasswordInput);
        }
        // Only invalidateAll sets 0x20, so the watchers that drive the inverse listeners are
        // installed on a full refresh and not on each view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tietChangePasswordConfirmPassword, null, null, null, tietChangePasswordConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietChangePasswordCurrentPassword, null, null, null, tietChangePasswordCurrentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tietChangePasswordNewPassword, null, null, null, tietChangePasswordNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tietChangePasswordCurrentPassword, viewModelCurrentPasswordInput);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tietChangePasswordNewPassword, viewModelNewPasswordInput);
        }
        // The same negated progress flag goes to all three layouts, each with null as the third
        // argument.
        if ((dirtyFlags & 0x31L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilChangePasswordConfirmPassword, viewModelProgressIsVisibleBoolean, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilChangePasswordCurrentPassword, viewModelProgressIsVisibleBoolean, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilChangePasswordNewPassword, viewModelProgressIsVisibleBoolean, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressIsVisible
        flag 1 (0x2L): viewModel.confirmPasswordInput
        flag 2 (0x4L): viewModel.currentPasswordInput
        flag 3 (0x8L): viewModel.newPasswordInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
