/*
 * Enables the retry Button according to the view model's isConnected LiveData and forwards a click
 * on it to the model's onRetryButtonClicked. Three dirty bits coordinate the work: 0x1 when the
 * observed LiveData changes, 0x2 when a new model is set and 0x4 for first-time setup.
 * setViewModel and onFieldChange raise bits, and executeBindings takes and clears them, re-reads
 * the model and pushes the result to the button. The LiveData lives in observed-field slot 0,
 * which is why the parent is built with one local field.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemVideoSearchErrorBindingImpl extends ItemVideoSearchErrorBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback87;

    public ItemVideoSearchErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root FrameLayout, 1 for the retry Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemVideoSearchErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.bVideoSearchErrorRetry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, yet executeBindings tests 0x7, so the enabled state
                // is recomputed together with attaching the click listener.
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
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.videosearch.VideoSearchViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.videosearch.VideoSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next rebind isConnected is read from the new model, and the LiveData
            // registration in slot 0 moves to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnected, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and reported as false.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.videosearch.VideoSearchViewModel viewModel = mViewModel;
        boolean videoSearchErrorRetryEnabledAndroidxDatabindingViewDataBindingSafeUnboxviewModelIsConnectedGetValue = false;

        // Any of the three bits recomputes the enabled value. Example: with no model set,
        // viewModel is null and isConnected stays null. safeUnbox turns the null Boolean into
        // false, so false reaches setupButtonAsEnabled.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isConnected()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnected = null;
                    // read viewModel.isConnected().getValue()
                    java.lang.Boolean viewModelIsConnectedGetValue = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsConnected = viewModel.isConnected();


                        if (viewModelIsConnected != null) {
                            // read viewModel.isConnected().getValue()
                            viewModelIsConnectedGetValue = viewModelIsConnected.getValue();
                        }
                    }
                    // a null LiveData releases the previous registration
                    updateLiveDataRegistration(0, viewModelIsConnected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnected().getValue())
                    videoSearchErrorRetryEnabledAndroidxDatabindingViewDataBindingSafeUnboxviewModelIsConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectedGetValue);
        }
        // The listener is attached only on the setup bit, so LiveData changes do not reassign it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bVideoSearchErrorRetry.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the enabled value varies; the other four arguments are always null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bVideoSearchErrorRetry, videoSearchErrorRetryEnabledAndroidxDatabindingViewDataBindingSafeUnboxviewModelIsConnectedGetValue, null, null, (java.lang.Integer) null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.videosearch.VideoSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model the click is dropped; sourceId is not checked because this layout has a
        // single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConnected()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
