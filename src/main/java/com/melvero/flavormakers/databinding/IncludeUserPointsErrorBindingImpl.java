/*
 * Keeps the loyalty-points refresh views in step with the settings view model. Calling
 * setViewModel, or a change in the model's loading LiveData, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock, re-reads
 * the loading value and toggles the icon, the progress bar and the root's click handling to match.
 * A click on the root goes through mCallback113 to _internalCallbackOnClick, which asks the
 * current model to reload the points. The setters and the bind pass share the flag bits, so every
 * read or write of them is done while holding the lock.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeUserPointsErrorBindingImpl extends IncludeUserPointsErrorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container is looked up by id, at slot 3; slots 0 to 2 (root, icon, progress
        // bar) are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.cl_refresh_container, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * One listener with source id 1 and this object as its target; it is made once and reused on
     * every pass.
     */
    public final View.OnClickListener mCallback113;

    public IncludeUserPointsErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array; the indices match the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IncludeUserPointsErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the loading LiveData, which uses local id
        // 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.ivRefresh.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 forces a full refresh; executeBindings tests mask 7, so bits 1, 2 and 4
                // all lead to the same full update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false and changes nothing.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model itself as replaced.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLoyaltyPointsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserLoyaltyPointsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserLoyaltyPointsLoading, int fieldId) {
        // Only field id 0 sets bit 1; other field ids return false and mark nothing dirty.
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelUserLoyaltyPointsLoading = null;
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsLoading = false;
        Boolean viewModelUserLoyaltyPointsLoadingGetValue = null;
        boolean notLoading = false;

        if ((dirtyFlags & 7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userLoyaltyPointsLoading
                    viewModelUserLoyaltyPointsLoading = viewModel.getUserLoyaltyPointsLoading();
                }
                // Passing the current LiveData, or null when there is no model, moves the observer
                // to it, so a replaced model's old LiveData is no longer watched.
                updateLiveDataRegistration(0, viewModelUserLoyaltyPointsLoading);


                if (viewModelUserLoyaltyPointsLoading != null) {
                    // read viewModel.userLoyaltyPointsLoading.getValue()
                    viewModelUserLoyaltyPointsLoadingGetValue = viewModelUserLoyaltyPointsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userLoyaltyPointsLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsLoading = ViewDataBinding.safeUnbox(viewModelUserLoyaltyPointsLoadingGetValue);
                // Example: a value of true gives notLoading false, so the icon is gone, root
                // clicks are off and the progress bar shows. A null model, LiveData or value
                // unboxes to false and gives the reverse.
                notLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsLoading;
        }
        if ((dirtyFlags & 7L) != 0) {

            CustomBindingsKt.goneUnless(this.ivRefresh, notLoading);
            // click listener, clickable only while not loading
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback113, notLoading);
            CustomBindingsKt.goneUnless(this.pbRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyPointsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The model is read at click time; if there is none, the click is ignored.
            viewModel.loadUserLoyaltyPoints();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLoyaltyPointsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
