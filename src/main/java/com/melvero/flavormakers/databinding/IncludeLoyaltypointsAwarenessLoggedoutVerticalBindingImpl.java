/*
 * Binds the vertical logged-out loyalty layout. The constructor captures the views from a
 * five-slot array, creates two click callbacks and marks everything dirty, so the first
 * executeBindings attaches them to the learn-more and sign-up buttons. Dirty bits are guarded by
 * synchronizing on the binding, and executeBindings reads and clears them together before it does
 * any work. Clicks go through _internalCallbackOnClick, which picks the view-model method by
 * callback id and skips the call while no view model is set.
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
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeLoyaltypointsAwarenessLoggedoutVerticalBindingImpl extends IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title and subtitle are listed by resource id, at slots 3 and 4; slots 0 to 2
        // hold the root and the two buttons, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_awareness_loggedout_title, 3);
        sViewsWithIds.put(R.id.tv_awareness_loggedout_subtitle, 4);
    }
    // listeners
    public final View.OnClickListener mCallback47;
    public final View.OnClickListener mCallback46;

    public IncludeLoyaltypointsAwarenessLoggedoutVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeLoyaltypointsAwarenessLoggedoutVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.bVerticalLearnmore.setTag(null);
        this.bVerticalSignup.setTag(null);
        this.clLoyaltypointsAwarenessLoggedout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        // Callback id 2 (mCallback47) belongs to the learn-more button and id 1 to sign-up;
        // _internalCallbackOnClick switches on these ids, so the two must stay in step.
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending viewModel bit; 0x2 is the only
                // bit that executeBindings acts on.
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
    public void setViewModel(LoyaltyPointsComponentViewModel ViewModel) {
        // The viewModel bit is set, but executeBindings does not test it; a new view model still
        // takes effect because the click handler reads mViewModel at the moment of the click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, so they are set once after
        // construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bVerticalLearnmore.setOnClickListener(mCallback47);
            this.bVerticalSignup.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                LoyaltyPointsComponentViewModel viewModel_1 = mViewModel;
                boolean viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onLearnMoreButtonClick();
                }
                break;
            }
            case 1: {
                LoyaltyPointsComponentViewModel viewModel_2 = mViewModel;
                boolean viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel_2.onSignUpButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
