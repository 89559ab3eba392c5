/*
 * Concrete error-state binding that sets up the retry button from the view model's isConnected
 * LiveData and forwards retry clicks to the model. Dirty bits are 0x1 for a change in that
 * LiveData, 0x2 for the model and 0x4 for setup from invalidateAll. Each rebind re-registers the
 * LiveData in observed slot 0, so a new model's LiveData is followed. LiveData updates arrive
 * through onFieldChange, which sets bit 0x1 and returns true so ViewDataBinding schedules a
 * rebind.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoErrorStateBindingImpl extends ItemVideoErrorStateBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback150;

    public ItemVideoErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame layout and 1 the retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemVideoErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot, index 0, that executeBindings
        // uses for isConnected.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.bVideoErrorStateRetry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 55 is the binding id of "viewModel"
        if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnected, int fieldId) {
        // field id 0 stands for "all properties"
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnected = null;
        com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsConnectedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelIsConnected = viewModel.isConnected();
                }
                // Runs even when the LiveData is null, so slot 0 is switched to the current
                // model's LiveData, or emptied, instead of staying on an earlier one.
                updateLiveDataRegistration(0, viewModelIsConnected);


                if (viewModelIsConnected != null) {
                    // read viewModel.isConnected.getValue()
                    viewModelIsConnectedGetValue = viewModelIsConnected.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.bVideoErrorStateRetry.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false. With no model, no LiveData or no value
            // yet, setupButtonAsEnabled therefore receives false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bVideoErrorStateRetry, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectedGetValue), (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Boolean)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local before the null check. With no model, the retry click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConnected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.onRetryButtonClicked() -> onRetryButtonClicked
    flag mapping end*/
}
