/*
 * Binds a VR experience card, a clickable CardView whose enabled state follows a LiveData<Boolean>
 * reached through the view model's progress button behavior. It also feeds an included progress
 * button layout that same behavior and a fixed label. setViewModel and the field-change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and pushes just the values whose bits are set. Card clicks come back through
 * _internalCallbackOnClick, which forwards them to the behavior's onButtonClicked.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.BaseButtonBehavior;

public class FragmentVrComponentBindingImpl extends FragmentVrComponentBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            6);
        sIncludes.setIncludes(
            2, new String[] {"include_white_progress_button"},
            new int[] {3},
            new int[] {com.melvero.flavormakers.R.layout.include_white_progress_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vr_experience_title, 4);
        sViewsWithIds.put(R.id.tv_vr_experience_description, 5);
    }


    // 0x1: iVrExperience, 0x2: buttonIsEnabled, 0x4: viewModel, 0x8: static bindings
    public long mDirtyFlags = -1L;

    public final android.widget.FrameLayout mboundView0;
    public final androidx.cardview.widget.CardView mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final View.OnClickListener mCallback42;

    public FragmentVrComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentVrComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included binding and slot 1
        // the buttonIsEnabled LiveData, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.melvero.flavormakers.databinding.IncludeWhiteProgressButtonBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the include to this binding, so hasPendingBindings, invalidateAll and the lifecycle
        // owner reach it too.
        setContainedBinding(this.iVrExperience);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the view tag to null once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, but masks 0xe and 0xc both contain it, so the next pass
                // also reads the LiveData and hands over the behavior, besides setting the label
                // and click listener.
                mDirtyFlags = 0x8L;
        }
        iVrExperience.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iVrExperience.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.feed.components.vr.VrComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 alone matches masks 0xe and 0xc, so the next pass re-reads
            // buttonIsEnabled and re-sends the behavior to the include, but skips the 0x8 label
            // and listener step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iVrExperience.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelVrExperienceProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 0 :
                return onChangeIVrExperience((com.melvero.flavormakers.databinding.IncludeWhiteProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVrExperienceProgressButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVrExperienceProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIVrExperience(com.melvero.flavormakers.databinding.IncludeWhiteProgressButtonBinding IVrExperience, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Copying and zeroing under the lock means bits set while this pass runs stay for a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model, the behavior or the LiveData is null, or when the
        // LiveData holds null (safeUnbox), so the card is disabled.
        boolean buttonIsEnabledGetValue = false;
        com.melvero.flavormakers.tools.ProgressButtonBehavior vrExperienceProgressButtonBehavior = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonIsEnabled = null;
        com.melvero.flavormakers.features.feed.components.vr.VrComponentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior
                    vrExperienceProgressButtonBehavior = viewModel.getVrExperienceProgressButtonBehavior();
                }


                if (vrExperienceProgressButtonBehavior != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled
                    buttonIsEnabled = vrExperienceProgressButtonBehavior.getButtonIsEnabled();
                }
                // Runs even with null, so the observer in slot 1 moves to the current LiveData or
                // is dropped; later emissions arrive in onFieldChange as id 1.
                updateLiveDataRegistration(1, buttonIsEnabled);


                if (buttonIsEnabled != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled.getValue()
                    buttonIsEnabledGetValue = safeUnbox(buttonIsEnabled.getValue());
                }
        }
        // Only invalidateAll sets 0x8, so the label and click listener are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iVrExperience.setButtonText(getRoot().getResources().getString(R.string.vr_experience_button));
            this.mboundView1.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iVrExperience.setProgressButtonBehavior(vrExperienceProgressButtonBehavior);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setEnabled(buttonIsEnabledGetValue);
        }
        // The include runs its own pending bindings after its inputs were set above.
        executeBindingsOn(iVrExperience);
    }
    /**
     * mViewModel is read once into a local so the null check and the call use the same instance
     * even if setViewModel runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvero.flavormakers.features.feed.components.vr.VrComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            BaseButtonBehavior vrExperienceProgressButtonBehavior = viewModel.getVrExperienceProgressButtonBehavior();
            if (vrExperienceProgressButtonBehavior != null) {
                vrExperienceProgressButtonBehavior.onButtonClicked();
            }
        }
    }
}
