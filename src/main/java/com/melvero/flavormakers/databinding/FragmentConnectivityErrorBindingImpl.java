/*
 * Wires the connectivity-error screen's retry button to
 * ConnectivityResultViewModel.onRetryButtonClicked. The click listener is created once in the
 * constructor and attached in executeBindings only on a full rebind (bit 0x2). Setting the view
 * model sets bit 0x1 but changes nothing on screen, because the model is read at click time in
 * _internalCallbackOnClick. A model set after the first bind is therefore still the one called,
 * and a click with no model does nothing.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.connectivity.ConnectivityResultViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentConnectivityErrorBindingImpl extends FragmentConnectivityErrorBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id: the toolbar in slot 2, the title in 3, the explanation in 4 and the
        // icon in 5; slot 0 (the root) and slot 1 (the button) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_connectivity_error, 2);
        sViewsWithIds.put(R.id.tv_connectivity_error_title, 3);
        sViewsWithIds.put(R.id.tv_connectivity_error_explanation, 4);
        sViewsWithIds.put(R.id.iv_connectivity_error_icon, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // end of fields for data binding

    // click handler for the retry button
    public final View.OnClickListener mCallback81;

    // variable fields
    public long mDirtyFlags = -1L;

    public FragmentConnectivityErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentConnectivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[5], (MaterialToolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.bConnectivityErrorRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists by the first executeBindings.
        mCallback81 = new OnClickListener(this, 1);
        // Binding invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so only a full invalidation leads to
            // the listener being attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackObject_, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            // Any id other than viewModel returns false.
            setViewModel((ConnectivityResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable ConnectivityResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the button
        // is left as it is; the listener already attached keeps working because it reads
        // mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bConnectivityErrorRetry.setOnClickListener(mCallback81);
        }
    }

    /**
     * sourceId is ignored, so every callback here runs the same retry path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConnectivityResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetryButtonClicked();
        }
    }
}
