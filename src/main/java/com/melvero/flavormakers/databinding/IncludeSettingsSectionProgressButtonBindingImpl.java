/*
 * Binds two MaterialButtons and a ProgressBar to a ProgressButtonBehavior and an isClubHouse flag.
 * The setters and the LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. isClubHouse picks which of the two buttons is visible,
 * progressIsVisible drives the ProgressBar and both buttons' icon tint, and buttonIsEnabled goes
 * to both buttons. Clicks on either button go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which forwards them to the current behavior.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.tools.BaseButtonBehavior;

public class IncludeSettingsSectionProgressButtonBindingImpl extends IncludeSettingsSectionProgressButtonBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings locates every view from its
     * binding tag alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the bindings array; its visibility follows progressIsVisible through goneUnless.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback120;
    @Nullable
    public final android.view.View.OnClickListener mCallback121;

    public IncludeSettingsSectionProgressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 4 bound views (indices 0 to 3), so mapBindings returns a 4-slot array
        // that the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeSettingsSectionProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots, matching slot 0 (buttonIsEnabled) and slot 1
        // (progressIsVisible) in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.bSettingsSectionProgressButton.setTag(null);
        this.bSettingsSectionProgressButtonClubHouse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback120 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10 so the first executeBindings computes every view and also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x10 alone is
                // enough because every mask tested in executeBindings (0x15, 0x16, 0x17, 0x18)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, whether it came from a setter, a LiveData change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Maps a variable id to its typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.progressButtonBehavior == variableId) {
            setProgressButtonBehavior((com.melvero.flavormakers.tools.ProgressButtonBehavior) variable);
        }
        else if (com.melvero.flavormakers.BR.isClubHouse == variableId) {
            setIsClubHouse((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setProgressButtonBehavior(@Nullable com.melvero.flavormakers.tools.ProgressButtonBehavior ProgressButtonBehavior) {
        // Bit 0x4 belongs to both the 0x15 and the 0x16 masks, so a new behavior makes both
        // LiveData be read again and re-registered, and refreshes the tint, the ProgressBar and
        // the enabled state.
        this.mProgressButtonBehavior = ProgressButtonBehavior;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsClubHouse(@Nullable Boolean IsClubHouse) {
        // Bit 0x8 is tested only by the 0x18 mask, so a change here recomputes just the visibility
        // of the two buttons.
        this.mIsClubHouse = IsClubHouse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is buttonIsEnabled and 1 is
     * progressIsVisible; returning true tells the base class a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressButtonBehaviorButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressButtonBehaviorProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorButtonIsEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the flags untouched and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested only by the 0x15 mask, so just the two setupButtonAsEnabled
                    // calls run again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressButtonBehaviorProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressButtonBehaviorProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is tested only by the 0x16 mask, so just the icon tints and the
                    // ProgressBar visibility are recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change flagged while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one value even if a setter
        // runs meanwhile.
        com.melvero.flavormakers.tools.ProgressButtonBehavior progressButtonBehavior = mProgressButtonBehavior;
        java.lang.Boolean isClubHouse = mIsClubHouse;
        int androidColorTransparentProgressButtonIsTrueAndroidColorRedProgressButtonIsFalse = 0;
        int androidColorTransparentProgressButtonClubHouseIsTrueAndroidColorRedProgressButtonClubHouseIsFalse = 0;
        boolean isClubHouseBooleanTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorButtonIsEnabled = null;
        boolean isClubHouseBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabled = false;
        boolean isClubHouseBooleanTrueIsClubHouseBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressButtonBehaviorProgressIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible = false;

        // 0x17 is the union of 0x15 and 0x16, so all LiveData reads are skipped when only
        // isClubHouse changed.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (progressButtonBehavior != null) {
                            // read progressButtonBehavior.buttonIsEnabled
                            progressButtonBehaviorButtonIsEnabled = progressButtonBehavior.getButtonIsEnabled();
                        }
                        // Called even when the LiveData is null, so slot 0 is moved off any
                        // LiveData taken from an earlier behavior.
                        updateLiveDataRegistration(0, progressButtonBehaviorButtonIsEnabled);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.buttonIsEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorButtonIsEnabled != null ? progressButtonBehaviorButtonIsEnabled.getValue() : null);
                }
                // safeUnbox turns a null behavior, LiveData or value into false; false gives both
                // buttons a red icon tint, while true gives transparent. For example, with no
                // behavior set, the ProgressBar is passed false and the icons are red.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (progressButtonBehavior != null) {
                            // read progressButtonBehavior.progressIsVisible
                            progressButtonBehaviorProgressIsVisible = progressButtonBehavior.getProgressIsVisible();
                        }
                        updateLiveDataRegistration(1, progressButtonBehaviorProgressIsVisible);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehaviorProgressIsVisible != null ? progressButtonBehaviorProgressIsVisible.getValue() : null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
                        androidColorTransparentProgressButtonIsTrueAndroidColorRedProgressButtonIsFalse = androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible ? getColorFromResource(bSettingsSectionProgressButton, R.color.transparent) : getColorFromResource(bSettingsSectionProgressButton, R.color.red);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
                        androidColorTransparentProgressButtonClubHouseIsTrueAndroidColorRedProgressButtonClubHouseIsFalse = androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible ? getColorFromResource(bSettingsSectionProgressButtonClubHouse, R.color.transparent) : getColorFromResource(bSettingsSectionProgressButtonClubHouse, R.color.red);
                }
        }

        // A null isClubHouse unboxes to false, so the plain button gets true and the ClubHouse
        // button gets false for goneUnless.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isClubHouse)
                isClubHouseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isClubHouse);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isClubHouse))
                isClubHouseBooleanFalse = !isClubHouseBooleanTrue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(isClubHouse)))
                isClubHouseBooleanTrueIsClubHouseBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isClubHouseBooleanFalse);
        }

        // Bit 0x10 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation because they never change.
        if ((dirtyFlags & 0x10L) != 0) {

                this.bSettingsSectionProgressButton.setOnClickListener(mCallback120);
                this.bSettingsSectionProgressButtonClubHouse.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // setIconTint takes a ColorStateList, so the resolved color int is wrapped by
            // Converters.
            this.bSettingsSectionProgressButton.setIconTint(Converters.convertColorToColorStateList(androidColorTransparentProgressButtonIsTrueAndroidColorRedProgressButtonIsFalse));
            this.bSettingsSectionProgressButtonClubHouse.setIconTint(Converters.convertColorToColorStateList(androidColorTransparentProgressButtonClubHouseIsTrueAndroidColorRedProgressButtonClubHouseIsFalse));
            CustomBindingsKt.goneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorProgressIsVisible);
        }
        // The two flags are always opposite, so exactly one of the two buttons is passed true to
        // goneUnless.
        if ((dirtyFlags & 0x18L) != 0) {

            CustomBindingsKt.goneUnless(this.bSettingsSectionProgressButton, isClubHouseBooleanTrueIsClubHouseBooleanFalse);
            CustomBindingsKt.goneUnless(this.bSettingsSectionProgressButtonClubHouse, isClubHouseBooleanTrue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both buttons get the same enabled value, so whichever one is visible reflects
            // buttonIsEnabled.
            CustomBindingsKt.setupButtonAsEnabled(this.bSettingsSectionProgressButton, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabled, null, null, null, null, true);
            CustomBindingsKt.setupButtonAsEnabled(this.bSettingsSectionProgressButtonClubHouse, androidxDatabindingViewDataBindingSafeUnboxProgressButtonBehaviorButtonIsEnabled, null, null, null, null, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // mProgressButtonBehavior is read at click time, so the click reaches whatever
            // behavior is current even before a rebind; with no behavior set, the click does
            // nothing.
            case 1: {
                // progressButtonBehavior != null
                boolean progressButtonBehaviorJavaLangObjectNull = false;
                // progressButtonBehavior
                BaseButtonBehavior progressButtonBehavior = mProgressButtonBehavior;

                progressButtonBehaviorJavaLangObjectNull = (progressButtonBehavior) != (null);
                if (progressButtonBehaviorJavaLangObjectNull) {

                    progressButtonBehavior.onButtonClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback121 on the ClubHouse button and runs the same
            // onButtonClicked as case 1.
            case 2: {
                // progressButtonBehavior != null
                boolean progressButtonBehaviorJavaLangObjectNull1 = false;
                // progressButtonBehavior
                BaseButtonBehavior progressButtonBehavior1 = mProgressButtonBehavior;

                progressButtonBehaviorJavaLangObjectNull1 = (progressButtonBehavior1) != (null);
                if (progressButtonBehaviorJavaLangObjectNull1) {

                    progressButtonBehavior1.onButtonClicked();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressButtonBehavior.buttonIsEnabled
        flag 1 (0x2L): progressButtonBehavior.progressIsVisible
        flag 2 (0x4L): progressButtonBehavior
        flag 3 (0x8L): isClubHouse
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(progressButtonBehavior.progressIsVisible.getValue()) ? @color/transparent : @color/red
    flag mapping end*/
}
