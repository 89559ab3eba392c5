/*
 * Binds a selectable button, a progress bar and their container to pressed, loading and text
 * values and to a ContextAwareButtonBehavior. Setters set bits (0x1 pressed, 0x2 behavior, 0x4
 * loading, 0x8 text, 0x10 full invalidate) and request a rebind. executeBindings then clears those
 * bits under the lock and recomputes only the affected properties. Pressed swaps the red and white
 * colours and icons. Loading shows the progress bar and removes the icon. Clicks reach the
 * behavior together with the root view's context. There are zero local fields, so no LiveData is
 * observed.
 */
package com.melvero.flavormakers.common.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.common.BR;
import com.melvero.flavormakers.common.R;

public class IncludePrimarySelectableButtonBindingImpl extends IncludePrimarySelectableButtonBinding implements com.melvero.flavormakers.common.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView2;
    // listeners
    public final View.OnClickListener mCallback1;

    public IncludePrimarySelectableButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludePrimarySelectableButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.selectableButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvero.flavormakers.common.generated.callback.OnClickListener(this, 1);
        // The first bind, run with the full-invalidate bit, is the only one that attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask built from setter bits, and it alone triggers
                // attaching the click listener.
                mDirtyFlags = 0x10L;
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
    public void setButtonBehavior(com.melvero.flavormakers.tools.ContextAwareButtonBehavior ButtonBehavior) {
        this.mButtonBehavior = ButtonBehavior;
        synchronized(this) {
            // No step in executeBindings tests 0x2; the click callback reads mButtonBehavior at
            // click time, so a new behavior takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonBehavior);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 drives progress visibility and the enabled state (mask 0x14) as well as the
            // start icon (mask 0x15).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setPressed(java.lang.Boolean Pressed) {
        this.mPressed = Pressed;
        synchronized(this) {
            // Bit 0x1 drives the three colours (mask 0x11) and the choice of icon (mask 0x15).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pressed);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so new text changes nothing but the button label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted here, so the result is always false; values must come in
        // through the typed setters.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes made during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pressed = mPressed;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String buttonText = mButtonText;
        boolean isLoadingNot = false;
        int pressedColorRedColorWhite = 0;
        int pressedColorWhiteColorRed = 0;
        int pressedMboundView2ColorWhiteColorRed = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingNot = false;
        android.graphics.drawable.Drawable pressedCompetitionLikeWhiteCompetitionLikeRed = null;
        android.graphics.drawable.Drawable isLoadingNullPressedCompetitionLike = null;

        // A null pressed value unboxes to false. For example, pressed true gives a red background,
        // white text and a white spinner, while false gives a white background, red text and a red
        // spinner.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(pressed)
            boolean androidxDatabindingViewDataBindingSafeUnboxPressed = androidx.databinding.ViewDataBinding.safeUnbox(pressed);
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPressed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPressed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read pressed ? @color/red : @color/white
                pressedColorRedColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(selectableButton, androidxDatabindingViewDataBindingSafeUnboxPressed ? R.color.red : R.color.white);
                // read pressed ? @color/white : @color/red
                pressedColorWhiteColorRed = androidx.databinding.ViewDataBinding.getColorFromResource(selectableButton, androidxDatabindingViewDataBindingSafeUnboxPressed ? R.color.white : R.color.red);
                // read pressed ? @color/white : @color/red
                pressedMboundView2ColorWhiteColorRed = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxPressed ? R.color.white : R.color.red);
        }
        // Local bits 0x80 and 0x100 record the loading outcome: not loading sets 0x80, which makes
        // the block below load the icon drawable; loading sets 0x100, and the drawable stays null.
        if ((dirtyFlags & 0x15L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The negated loading flag is needed only when loading changed or on a full
            // invalidate, and only for the enabled-state call.
            if((dirtyFlags & 0x14L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    isLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingNot);
            }
        }
        // This runs only when the previous block found the button not loading; pressed picks
        // competition_like_white, otherwise competition_like_red, loaded through
        // AppCompatResources.
        if ((dirtyFlags & 0x80L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(pressed)
            boolean androidxDatabindingViewDataBindingSafeUnboxPressed = androidx.databinding.ViewDataBinding.safeUnbox(pressed);
            if((dirtyFlags & 0x80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPressed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPressed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read pressed ? competition_like_white : competition_like_red
                pressedCompetitionLikeWhiteCompetitionLikeRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectableButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxPressed ? R.drawable.competition_like_white : R.drawable.competition_like_red);
        }

        // For example, loading true gives no icon whatever pressed is; loading false with pressed
        // true gives the white icon.
        if ((dirtyFlags & 0x15L) != 0) {

                // read isLoading ? null : (pressed ? competition_like_white : competition_like_red)
                isLoadingNullPressedCompetitionLike = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (null) : (pressedCompetitionLikeWhiteCompetitionLikeRed));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The progress bar follows isLoading, and setupButtonAsEnabled gets its negation, so
            // both switch together when loading changes.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.selectableButton, androidxDatabindingViewDataBindingSafeUnboxIsLoadingNot
            , true, isLoadingNot, 15f, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 21

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                // Tint lists need API 21, so older devices get only the text colour change below.
                this.mboundView2.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pressedMboundView2ColorWhiteColorRed));
                this.selectableButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pressedColorRedColorWhite));
            }
            this.selectableButton.setTextColor(pressedColorWhiteColorRed);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.selectableButton, isLoadingNullPressedCompetitionLike);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so attaching it once on a full invalidate is
            // enough.
            this.selectableButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableButton, buttonText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonBehavior
        com.melvero.flavormakers.tools.ContextAwareButtonBehavior buttonBehavior = mButtonBehavior;
        // buttonBehavior != null
        boolean buttonBehaviorJavaLangObjectNull = false;

        // sourceId is ignored because mCallback1 is the only callback; if no behavior is set, the
        // click is dropped.
        buttonBehaviorJavaLangObjectNull = (buttonBehavior) != (null);
        if (buttonBehaviorJavaLangObjectNull) {


            buttonBehavior.onButtonClicked(getRoot().getContext());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
