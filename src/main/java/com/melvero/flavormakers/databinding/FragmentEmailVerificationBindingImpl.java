/*
 * Binds the email-verification layout to an EmailVerificationViewModel. It copies the view model's
 * verification-code text into the code field and writes edits back through an inverse listener. It
 * enables or disables the send-again button and the code field from the done behavior's progress
 * flag, hands that behavior to the included progress button, and routes send-again clicks to the
 * view model. setViewModel, invalidateAll and the LiveData observers registered in executeBindings
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, refreshes only the views whose inputs are marked, then runs the included
 * binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.emailverification.EmailVerificationViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

/**
 * Dirty bits: 0x1 means the code-input LiveData changed, 0x2 the included button binding changed,
 * 0x4 the progress-visibility LiveData changed, 0x8 the view model was replaced, and 0x10 a full
 * invalidation. executeBindings tests combinations of these bits, so each mask there names the
 * inputs that can change a given view.
 */
public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: it sits inside the view at binding slot 1, and its
     * binding occupies slot 5 of the 10-slot array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no expressions to slots 6 to 9, so mapBindings can place
     * them in the array next to the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout mboundView1;
    // listeners
    public final View.OnClickListener mCallback88;
    // inverse binding event handlers
    public InverseBindingListener tietEmailVerificationVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the code field, through the watcher that executeBindings
        // installs on a full invalidation, and pushes the field's current text into the view
        // model's MutableLiveData. If the view model or its LiveData is null, the edit is dropped.
        // Setting the value fires the slot 0 observer, which marks bit 0x1, and the next pass
        // writes the same text back; TextViewBindingAdapter.setText skips the write when the
        // contents are unchanged, so the cursor is not reset.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerificationCodeInput()
            String viewModelVerificationCodeInputGet = TextViewBindingAdapter.getTextString(tietEmailVerificationVerificationCode);
            // localize variables for thread safety
            // viewModel
            EmailVerificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerificationCodeInput()
            MutableLiveData<String> viewModelVerificationCodeInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCodeInput = viewModel.getVerificationCodeInput();

                boolean viewModelVerificationCodeInputJavaLangObjectNull = (viewModelVerificationCodeInput) != (null);
                if (viewModelVerificationCodeInputJavaLangObjectNull) {




                    viewModelVerificationCodeInput.setValue(((String) (viewModelVerificationCodeInputGet)));
                }
            }
        }
    };
    // property data binder
    public long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 to 4 are tagged views, 5 is the include, and 6 to 9 are the id-mapped views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_primary_progress_button"}, new int[]{5}, new int[]{R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_email_verification, 6);
        sViewsWithIds.put(R.id.tv_email_verification_title, 7);
        sViewsWithIds.put(R.id.tv_email_verification_description, 8);
        sViewsWithIds.put(R.id.tv_email_verification_send_again, 9);
    }

    public FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans root once for all ten slots using the include and id tables, then passes the
        // resulting array to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers observed slots 0 to 2 dispatched in onFieldChange. The array
        // indexes select each view: 4 is the send-again button, 0 the root, 5 the included button
        // binding, 3 the code field, 2 its layout, and 6 to 9 the id-mapped views.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (IncludePrimaryProgressButtonBinding) bindings[5]
            , (MaterialToolbar) bindings[6]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // mistaken for binding markers later.
        this.bEmailVerificationSendAgain.setTag(null);
        this.emailVerificationLayout.setTag(null);
        // Makes this binding the parent of the included one, so the include's rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.iEmailVerificationDone);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tietEmailVerificationVerificationCode.setTag(null);
        this.tilEmailVerificationVerificationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with just the full-invalidation bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x10, so
                // any finer bits still pending are covered.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, because its views are refreshed only by its
        // own pass.
        iEmailVerificationDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any dirty bit or if the include reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iEmailVerificationDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EmailVerificationViewModel viewModel) {
        // The view model is stored before the bit is set, so the pass reads the new one. With bit
        // 0x8 alone, the 0x1c, 0x18 and 0x19 branches run, since each contains 0x8, but the 0x10
        // listener and watcher setup does not.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's LiveData observers follow the same lifecycle as
        // this binding's observers.
        iEmailVerificationDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by slot. Slots 0 and 2 are the LiveData registered in
        // executeBindings, and slot 1 is the included binding. Unknown slots return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeIEmailVerificationDone((IncludePrimaryProgressButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDoneBehaviorProgressIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCodeInput(MutableLiveData<String> ViewModelVerificationCodeInput, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIEmailVerificationDone(IncludePrimaryProgressButtonBinding IEmailVerificationDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 alone, so this bit only keeps
                    // hasPendingBindings true until the next pass, where just executeBindingsOn
                    // runs the include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDoneBehaviorProgressIsVisible(LiveData<Boolean> ViewModelDoneBehaviorProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 alone re-runs only the progress branch and the enable bindings for
                    // the button and the code field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so the view model can only be supplied through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. Changes that arrive while this
            // pass runs set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EmailVerificationViewModel viewModel = mViewModel;
        // viewModel.getDoneBehavior()
        ProgressButtonBehavior viewModelDoneBehavior = null;
        // viewModel.getVerificationCodeInput()
        MutableLiveData<String> viewModelVerificationCodeInput = null;
        // viewModel.verificationCodeInput.getValue()
        java.lang.String viewModelVerificationCodeInputGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue())
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = false;
        // viewModelDoneBehavior.getProgressIsVisible()
        LiveData<Boolean> viewModelDoneBehaviorProgressIsVisible = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue())
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisibleAndroidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = false;
        // viewModelDoneBehaviorProgressIsVisible.getValue()
        java.lang.Boolean viewModelDoneBehaviorProgressIsVisibleGetValue = null;

        // The outer guard is the union of the two inner masks below, 0x1c and 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Recomputed when the progress LiveData fired, the view model changed, or on a full
            // invalidation. A null view model or a null behavior leaves the LiveData null.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel != null ? viewModel.getDoneBehavior() : null
                viewModelDoneBehavior = ((viewModel) != (null)) ? (viewModel.getDoneBehavior()) : (null);

                boolean viewModelDoneBehaviorJavaLangObjectNullViewModelDoneBehaviorProgressIsVisibleJavaLangObjectNull = (viewModelDoneBehavior) != (null);
                if (viewModelDoneBehaviorJavaLangObjectNullViewModelDoneBehaviorProgressIsVisibleJavaLangObjectNull) {


                    viewModelDoneBehaviorProgressIsVisible = viewModelDoneBehavior.getProgressIsVisible();
                }
                // Re-registers slot 2 to whichever LiveData was just read, so a replaced
                // behavior's LiveData is observed from now on and its changes return through case
                // 2.
                updateLiveDataRegistration(2, viewModelDoneBehaviorProgressIsVisible);


                // A missing LiveData or value gives null, which safeUnbox turns into false.
                // Example: value null gives false, the negated flag becomes true, and both the
                // button and the code field receive true below.
                viewModelDoneBehaviorProgressIsVisibleGetValue = ((viewModelDoneBehaviorProgressIsVisible) != null) ? viewModelDoneBehaviorProgressIsVisible.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = ViewDataBinding.safeUnbox(viewModelDoneBehaviorProgressIsVisibleGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneBehavior.progressIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisibleAndroidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible = !androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible;
            }
            // Recomputed when the code LiveData fired, the view model changed, or on a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerificationCodeInput()
                    viewModelVerificationCodeInput = viewModel.getVerificationCodeInput();
                }
                // Slot 0 observes the code LiveData, so both typed edits echoed through the
                // inverse listener and view-model updates mark bit 0x1.
                updateLiveDataRegistration(0, viewModelVerificationCodeInput);


                if (viewModelVerificationCodeInput != null) {
                    // read viewModel.verificationCodeInput.getValue()
                    viewModelVerificationCodeInputGet = viewModelVerificationCodeInput.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.bEmailVerificationSendAgain.setOnClickListener(mCallback88);
            // The button label is a fixed resource, so it is set only on a full invalidation.
            this.iEmailVerificationDone.setButtonText(getRoot().getResources().getString(R.string.email_verification_verification_done_button));
            // The before and on-change callbacks are null. Only the after-change path feeds the
            // inverse listener, and the watcher is installed only under bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietEmailVerificationVerificationCode
                        , null
                        , null
                        , null
                        , tietEmailVerificationVerificationCodeandroidTextAttrChanged);
        }
        // Both views receive the negation of progress visibility. Example: progress true gives
        // false for both; progress false or null gives true for both.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bEmailVerificationSendAgain, androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisibleAndroidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Boolean)null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilEmailVerificationVerificationCode, androidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisibleAndroidXDatabindingViewDataBindingSafeUnboxViewModelDoneBehaviorProgressIsVisible, null);
        }
        // The behavior goes to the include when the view model changes or on a full invalidation.
        // A null view model passes null.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.iEmailVerificationDone.setProgressButtonBehavior(viewModelDoneBehavior);
        }
        // The text is null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietEmailVerificationVerificationCode, viewModelVerificationCodeInputGet);
        }
        // Runs the include's pending bindings after this binding's own views, so it sees the
        // behavior set above in the same pass.
        executeBindingsOn(iEmailVerificationDone);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EmailVerificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read, because mCallback88 is the only listener routed here. A click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendAgainButtonClicked();
        }
    }
}
