/*
 * Sends retry-button clicks on the no-internet screen to
 * ConnectivityResultViewModel.onRetryButtonClicked. As in FragmentConnectivityErrorBindingImpl,
 * the click listener is made once in the constructor and is attached only when executeBindings
 * sees the full-rebind bit 0x4. The listener reads mResultViewModel on every click, so the model
 * can be set or replaced at any time. setResultViewModel sets bit 0x1 and requests a rebind;
 * setViewModel only stores its argument.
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
import com.melvero.flavormakers.features.connectivity.NoInternetViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentConnectivityNoInternetBindingImpl extends FragmentConnectivityNoInternetBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id fill slots 2 to 5; slot 0 is the root and slot 1 is the retry
        // button, both found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_connectivity_no_internet, 2);
        sViewsWithIds.put(R.id.tv_connectivity_no_internet_title, 3);
        sViewsWithIds.put(R.id.tv_connectivity_no_internet_explanation, 4);
        sViewsWithIds.put(R.id.iv_connectivity_no_internet_icon, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // end of fields for data binding

    // click handler for the retry button
    public final View.OnClickListener mCallback164;

    // variable fields
    public long mDirtyFlags = -1L;

    public FragmentConnectivityNoInternetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentConnectivityNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[5], (MaterialToolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.bConnectivityNoInternetRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so executeBindings has a listener to attach.
        mCallback164 = new OnClickListener(this, 1);
        // Binding invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that executeBindings checks; the 0x1 bit from setResultViewModel does
            // not change anything on screen.
            mDirtyFlags = 0x4L;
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
        // Two ids are accepted, resultViewModel and viewModel; any other id returns false.
        if (com.melvero.flavormakers.BR.resultViewModel == variableId) {
            setResultViewModel((ConnectivityResultViewModel) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((NoInternetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets 0x1 and requests a rebind, although executeBindings does nothing for that bit; the new
     * model takes effect at the next click.
     */
    @Override
    public void setResultViewModel(@Nullable ConnectivityResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Stores the value without touching mDirtyFlags or requesting a rebind, so calling this alone
     * never schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable NoInternetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 after setResultViewModel give 0x1 & 0x4 == 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bConnectivityNoInternetRetry.setOnClickListener(mCallback164);
        }
    }

    /**
     * sourceId is ignored; the model is read once into a local so the check and the call use the
     * same reference, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // resultViewModel
        ConnectivityResultViewModel resultViewModel = mResultViewModel;
        // resultViewModel != null
        boolean resultViewModelJavaLangObjectNull = false;

        resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        if (resultViewModelJavaLangObjectNull) {
            resultViewModel.onRetryButtonClicked();
        }
    }
}
