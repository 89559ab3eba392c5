/*
 * Binds an error screen in which the Cause drives the image, title and explanation through custom
 * binding functions, and the retry button forwards clicks to the current RetryBehavior. Setters
 * record a dirty bit and request a rebind. executeBindings later takes and clears the bits under
 * the object lock, then updates only the views those bits affect. The click listener is created
 * once in the constructor and attached on the first full pass. It reads mRetryBehavior when
 * clicked, so replacing the behavior needs no view update.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class IncludeErrorStateBindingImpl extends IncludeErrorStateBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, keyed by id to their slot in the bindings array: cl_error
     * goes to 5 and t_error to 6, matching the casts in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_error, 5);
        sViewsWithIds.put(R.id.t_error, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to bError only on a full pass;
     * it calls back into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback110;

    public IncludeErrorStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, which the other constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bError.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorExplanation.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 cause, 0x2 retry behavior, 0x4 full pass. Setting 0x4 matches both
                // the 0x4 and 0x5 checks in executeBindings, so every view is refreshed and the
                // listener is attached.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than cause and retryBehavior, so callers can tell the
        // variable does not belong to this layout.
        if (com.melvero.flavormakers.BR.cause == variableId) {
            setCause((com.melvero.flavormakers.connectivity.Cause) variable);
        }
        else if (com.melvero.flavormakers.BR.retryBehavior == variableId) {
            setRetryBehavior((com.melvero.flavormakers.tools.RetryBehavior) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setCause(@Nullable com.melvero.flavormakers.connectivity.Cause Cause) {
        this.mCause = Cause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setRetryBehavior(@Nullable com.melvero.flavormakers.tools.RetryBehavior RetryBehavior) {
        this.mRetryBehavior = RetryBehavior;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the new behavior takes effect through
            // the click callback alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the image, explanation and title all see the same cause.
        com.melvero.flavormakers.connectivity.Cause cause = mCause;
        if ((dirtyFlags & 0x4L) != 0) {

            this.bError.setOnClickListener(mCallback110);
        }
        // 0x5 matches a cause change (0x1) or a full pass (0x4). For example, after only
        // setRetryBehavior the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setErrorImage(this.ivError, cause);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setErrorExplanation(this.tvErrorExplanation, cause);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setErrorTitle(this.tvErrorTitle, cause);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryBehavior != null
        boolean retryBehaviorJavaLangObjectNull = false;
        // retryBehavior
        com.melvero.flavormakers.tools.RetryBehavior retryBehavior = mRetryBehavior;



        // The check runs against the local copy. If no behavior was ever set, the click is a
        // no-op.
        retryBehaviorJavaLangObjectNull = (retryBehavior) != (null);
        if (retryBehaviorJavaLangObjectNull) {




            retryBehavior.onRetryClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
