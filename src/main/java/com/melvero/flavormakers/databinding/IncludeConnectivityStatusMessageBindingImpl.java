/*
 * Binds the connectivity status message layout, whose root view is the message TextView; it has no
 * variables and no observed fields. Its work is a one-time pass. The constructor marks every bit
 * dirty, and invalidateAll sets bit 1 and requests a rebind. executeBindings then clears the flags
 * and, for that bit, moves the TextView down by the sum of three dimension resources. After
 * construction, nothing sets the bit again except another call to invalidateAll.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class IncludeConnectivityStatusMessageBindingImpl extends IncludeConnectivityStatusMessageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by this object's monitor. Only bit 1 is ever tested, and it
     * stands for a full rebind.
     */
    public long mDirtyFlags;

    public IncludeConnectivityStatusMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array with one slot. The three-argument constructor reads slot 0 as
        // the message TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change flagged while the bindings
        // run is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long changedFlags = dirtyFlags & 1;
        // The SDK check keeps setTranslationY, which needs API 11, from running on older builds.
        if (changedFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Shift the message down by its full height so it starts hidden
            TextView textView = this.tvConnectivityStatusMessage;
            // Example: with 8, 14 and 8 pixels for top padding, text size and bottom padding, the
            // view is shifted down by 30 pixels.
            float dimension = textView.getResources().getDimension(R.dimen.padding_top_connectivity_status_message) + this.tvConnectivityStatusMessage.getResources().getDimension(R.dimen.text_size_connectivity_status_message) + this.tvConnectivityStatusMessage.getResources().getDimension(R.dimen.padding_bottom_connectivity_status_message);
            textView.setTranslationY(dimension);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change can be reported here.
        return false;
    }

    public IncludeConnectivityStatusMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1;
        this.tvConnectivityStatusMessage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
