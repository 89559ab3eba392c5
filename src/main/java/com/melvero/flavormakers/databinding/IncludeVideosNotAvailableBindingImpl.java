/*
 * Binds the not-available retry button to a VideoErrorStateBehavior in the same way the
 * no-internet variant does. setBehavior sets bit 2, a change in retryButtonIsEnabled sets bit 1,
 * and invalidateAll sets bit 4; each of these requests a rebind. executeBindings takes the bits
 * under the lock, re-registers the LiveData observer, reads its value and hands the unboxed result
 * to setupButtonAsEnabled. It attaches mCallback156 only when bit 4 is present. Clicks reach
 * onRetryButtonClicked on the behavior held when the click happens.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.videocontent.VideoErrorStateBehavior;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeVideosNotAvailableBindingImpl extends IncludeVideosNotAvailableBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three static views are looked up by id at slots 2 to 4; slot 1 is the button and
        // slot 0 the root.
        sViewsWithIds.put(R.id.tv_videos_not_available_title, 2);
        sViewsWithIds.put(R.id.tv_videos_not_available_description, 3);
        sViewsWithIds.put(R.id.iv_videos_not_available_icon, 4);
    }

    /**
     * Single listener with source id 1, created in the constructor and attached when bit 4 is set.
     */
    public final View.OnClickListener mCallback156;

    public IncludeVideosNotAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IncludeVideosNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the retry-enabled LiveData, uses local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bVideosNotAvailableRetry.setTag(null);
        this.clVideosNotAvailableRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        // Begins with bit 4, so the first pass attaches the listener as well as setting the
        // enabled state.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 reaches the listener assignment; mask 7 in executeBindings also
                // refreshes the enabled state.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than behavior, leaving the binding unchanged.
        if (com.melvero.flavormakers.BR.behavior == variableId) {
            setBehavior((VideoErrorStateBehavior) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setBehavior(@Nullable VideoErrorStateBehavior Behavior) {
        this.mBehavior = Behavior;
        synchronized(this) {
            // Bit 2 records a new behavior; 2 & 4 is 0, so the listener assignment is skipped on
            // that pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviorRetryButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBehaviorRetryButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> BehaviorRetryButtonIsEnabled, int fieldId) {
        // Field id 0 sets bit 1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so updates made during the pass
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean behaviorRetryButtonIsEnabled = null;
        VideoErrorStateBehavior behavior = mBehavior;
        androidx.lifecycle.LiveData<java.lang.Boolean> behaviorRetryButtonIsEnabled1 = null;

        if ((dirtyFlags & 7L) != 0) {


                if (behavior != null) {
                    // read behavior.retryButtonIsEnabled
                    behaviorRetryButtonIsEnabled1 = behavior.getRetryButtonIsEnabled();
                }
                // The registration follows the current LiveData; passing null detaches the
                // observer from a previous behavior's LiveData.
                updateLiveDataRegistration(0, behaviorRetryButtonIsEnabled1);


                if (behaviorRetryButtonIsEnabled1 != null) {
                    // read behavior.retryButtonIsEnabled.getValue()
                    behaviorRetryButtonIsEnabled = behaviorRetryButtonIsEnabled1.getValue();
                }
        }
        // Example: with dirtyFlags 4, 4 & 4 is 4 and the listener is set; with 1 or 2 the result
        // is 0 and it is skipped.
        if ((dirtyFlags & 4L) != 0) {

            this.bVideosNotAvailableRetry.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 7L) != 0) {

            // A missing behavior, LiveData or value unboxes to false, which sets the button up as
            // not enabled.
            CustomBindingsKt.setupButtonAsEnabled(this.bVideosNotAvailableRetry, androidx.databinding.ViewDataBinding.safeUnbox(behaviorRetryButtonIsEnabled), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // behavior != null
        boolean behaviorJavaLangObjectNull = false;
        // behavior
        VideoErrorStateBehavior behavior = mBehavior;



        behaviorJavaLangObjectNull = (behavior) != (null);
        if (behaviorJavaLangObjectNull) {




            // The behavior current at click time is used; with none, the click is ignored.
            behavior.onRetryButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavior.retryButtonIsEnabled
        flag 1 (0x2L): behavior
        flag 2 (0x4L): null
    flag mapping end*/
}
