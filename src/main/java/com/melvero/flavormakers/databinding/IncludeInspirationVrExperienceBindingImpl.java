/*
 * Binds the VR-experience card to an InspirationViewModel. The card's enabled state follows the
 * view model's progress-button behavior, the nested white button receives that behavior and a
 * fixed label, and a tap on the card goes to the behavior. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, updates only the affected views and finishes with the nested binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.inspiration.InspirationViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

import androidx.lifecycle.LifecycleOwner;

public class IncludeInspirationVrExperienceBindingImpl extends IncludeInspirationVrExperienceBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots in all. The include inside slot 1 maps
        // include_white_progress_button into slot 2, and the two text views with ids go to slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_white_progress_button"},
            new int[] {2},
            new int[] {R.layout.include_white_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_inspiration_vr_experience_title, 3);
        sViewsWithIds.put(R.id.tv_inspiration_vr_experience_description, 4);
    }
    // views
    public final CardView mboundView0;
    public final ConstraintLayout mboundView1;
    // listeners
    public final View.OnClickListener mCallback76;

    public IncludeInspirationVrExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and fills an array of five, indexed as in
        // the static tables, with the root card in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeInspirationVrExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observation: 0 for the nested binding and 1 for the
        // buttonIsEnabled LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeWhiteProgressButtonBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The view tags that mapBindings used to find these views are cleared once the lookup is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Forces a first full bind, replacing the all-ones initial flag value with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind, and every mask tested in executeBindings contains
                // it, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        iInspirationVrExperience.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested button also counts, since its bindings run as part of this
        // one's.
        if (iInspirationVrExperience.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that its own LiveData observations follow this
        // lifecycle.
        iInspirationVrExperience.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 or 1 marks anything dirty. Any other combination reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIInspirationVrExperience(fieldId);
            case 1 :
                return onChangeViewModelVrExperienceProgressButtonBehaviorButtonIsEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeIInspirationVrExperience(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the observed buttonIsEnabled LiveData emits. Bit 0x2 makes executeBindings read
     * the value again.
     */
    public final boolean onChangeViewModelVrExperienceProgressButtonBehaviorButtonIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InspirationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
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
            // Flags are copied and cleared inside the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressButtonBehavior viewModelVrExperienceProgressButtonBehavior = null;
        LiveData<Boolean> viewModelVrExperienceProgressButtonBehaviorButtonIsEnabled = null;
        InspirationViewModel viewModel = mViewModel;
        Boolean viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue = null;
        boolean viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledAndroidDatabindingSafeUnboxViewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue = false;

        // Mask 0xe covers the LiveData (0x2), the view model (0x4) and a full rebind (0x8). The
        // behavior is read again here even when only the LiveData changed.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior
                    viewModelVrExperienceProgressButtonBehavior = viewModel.vrExperienceProgressButtonBehavior;
                }


                if (viewModelVrExperienceProgressButtonBehavior != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled
                    viewModelVrExperienceProgressButtonBehaviorButtonIsEnabled = viewModelVrExperienceProgressButtonBehavior.getButtonIsEnabled();
                }
                // Observes the current LiveData as local field 1. Passing null when the view model
                // or behavior is missing drops any earlier observation.
                updateLiveDataRegistration(1, viewModelVrExperienceProgressButtonBehaviorButtonIsEnabled);


                // safeUnbox below turns a null value into false, so with no view model, no
                // behavior or an unset LiveData the card ends up disabled.
                if (viewModelVrExperienceProgressButtonBehaviorButtonIsEnabled != null) {
                    // read viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled.getValue()
                    viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue = viewModelVrExperienceProgressButtonBehaviorButtonIsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled.getValue())
                viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledAndroidDatabindingSafeUnboxViewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The button label and the card click listener never change, so they are set only on a
            // full rebind.
            this.iInspirationVrExperience.setButtonText(mRoot.getResources().getString(R.string.inspiration_vr_experience_button));
            this.mboundView0.setOnClickListener(mCallback76);
        }
        // Mask 0xc means only a new view model or a full rebind can change which behavior the
        // nested button holds.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.vrExperienceProgressButtonBehavior
                iInspirationVrExperience.setProgressButtonBehavior(viewModelVrExperienceProgressButtonBehavior);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The whole card, not just the nested button, is enabled or disabled by
                // buttonIsEnabled.
                this.mboundView0.setEnabled(viewModelVrExperienceProgressButtonBehaviorButtonIsEnabledAndroidDatabindingSafeUnboxViewModelVrExperienceProgressButtonBehaviorButtonIsEnabledGetValue);
        }
        // Runs the nested button's bindings after its variables have been set above.
        iInspirationVrExperience.executeBindingsInternal();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.vrExperienceProgressButtonBehavior != null
        boolean viewModelVrExperienceProgressButtonBehaviorJavaLangObjectNull = false;
        // viewModel
        InspirationViewModel viewModel = mViewModel;
        // viewModel.vrExperienceProgressButtonBehavior
        ProgressButtonBehavior viewModelVrExperienceProgressButtonBehavior = null;




        // The view model is read at tap time. If it or its behavior is null, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelVrExperienceProgressButtonBehavior = viewModel.vrExperienceProgressButtonBehavior;

            viewModelVrExperienceProgressButtonBehaviorJavaLangObjectNull = (viewModelVrExperienceProgressButtonBehavior) != (null);
            if (viewModelVrExperienceProgressButtonBehaviorJavaLangObjectNull) {


                viewModelVrExperienceProgressButtonBehavior.onButtonClicked();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iInspirationVrExperience
        flag 1 (0x2L): viewModel.vrExperienceProgressButtonBehavior.buttonIsEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
