/*
 * Connects the loyalty modal's confirm button to the view model's onDismissButtonClick. The
 * constructor creates one listener with callback id 1, and that listener calls back into
 * _internalCallbackOnClick, which reads mViewModel at the moment of the click. Dirty bit 0x2 comes
 * from invalidateAll and installs the listener. Bit 0x1 comes from setViewModel and is checked by
 * no branch, because the click handler already looks up the current model on each click.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.loyalty.LoyaltyNoMorePointsAwardedViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentLoyaltyNoMorePointsAwardedBindingImpl extends FragmentLoyaltyNoMorePointsAwardedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The title and description go into slots 2 and 3 by id, while the
        // constructor reads the root (slot 0) and the button (slot 1).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_no_more_points_title, 2);
        sViewsWithIds.put(R.id.loyalty_no_more_points_description, 3);
    }

    /**
     * The only click callback. _internalCallbackOnClick ignores its id, so every click takes the
     * same path.
     */
    public final View.OnClickListener mCallback78;

    public long mDirtyFlags = -1L;

    public FragmentLoyaltyNoMorePointsAwardedBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentLoyaltyNoMorePointsAwardedBindingImpl(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final Object[] _bindings
    ) {
        super(
                _bindingComponent,
                _root,
                0,
                (MaterialButton) _bindings[1],
                (TextView) _bindings[3],
                (ConstraintLayout) _bindings[0],
                (TextView) _bindings[2]
        );
        loyaltyNoMorePointsConfirmButton.setTag(null);
        loyaltyNoMorePointsModal.setTag(null);
        setRootTag(_root);
        // Created before invalidateAll, because the rebind that invalidateAll requests installs
        // this listener on the button.
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int _callbackId, final View _view) {
        // A click before setViewModel, or after the model has been set to null, does nothing.
        final LoyaltyNoMorePointsAwardedViewModel _loyaltyNoPointsAwardedViewModel = mViewModel;
        final boolean _loyaltyNoPointsAwardedViewModelNotNull = (_loyaltyNoPointsAwardedViewModel != null);
        if (_loyaltyNoPointsAwardedViewModelNotNull) {
            _loyaltyNoPointsAwardedViewModel.onDismissButtonClick();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a bit set during the pass waits
        // for the next one.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only for 0x2 from invalidateAll. setViewModel's 0x1 leaves the listener as it is.
        if ((_dirtyFlags & 0x2L) != 0L) {
            loyaltyNoMorePointsConfirmButton.setOnClickListener(mCallback78);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only its own flags count, because this binding has no includes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which is the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _fieldId, final Object _object, final int _fieldChangeId) {
        // Every change is ignored, in line with the field count of 0.
        return false;
    }

    @Override
    public void setViewModel(LoyaltyNoMorePointsAwardedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets 0x1, which keeps hasPendingBindings true until the next pass, and then
            // schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
