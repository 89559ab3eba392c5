/*
 * Makes a share card react to taps by calling the current ContextAwareButtonBehavior with the root
 * view's context. The CardView root is the only bound view. executeBindings attaches mCallback4 on
 * a full invalidate (bit 0x2). setButtonBehavior sets bit 0x1, which no binding step tests,
 * because the callback reads mButtonBehavior at the moment of the click.
 */
package com.melvero.flavormakers.common.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.common.BR;

public class IncludeShareButtonBindingImpl extends IncludeShareButtonBinding implements com.melvero.flavormakers.common.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback4;

    public IncludeShareButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public IncludeShareButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melvero.flavormakers.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on, and it attaches the click
                // listener.
                mDirtyFlags = 0x2L;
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
            // Storing the behavior is enough for clicks to use it; the rebind that follows changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonBehavior);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        // The listener is attached only on a full invalidate, which the constructor triggers, so
        // it is in place after the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonBehavior != null
        boolean buttonBehaviorJavaLangObjectNull = false;
        // buttonBehavior
        com.melvero.flavormakers.tools.ContextAwareButtonBehavior buttonBehavior = mButtonBehavior;


        // sourceId is ignored because mCallback4 is the only callback; with a null behavior the
        // tap is dropped.
        buttonBehaviorJavaLangObjectNull = (buttonBehavior) != (null);
        if (buttonBehaviorJavaLangObjectNull) {


            buttonBehavior.onButtonClicked(getRoot().getContext());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
