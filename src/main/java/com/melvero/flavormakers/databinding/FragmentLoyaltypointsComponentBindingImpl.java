/*
 * Binds the loyalty points feed layout, whose two included logged-out awareness layouts have their
 * own bindings that this one drives. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * each passed on to both child bindings. executeBindings hands the current view model to both
 * children before running their pending bindings. Four dirty bits record whether a child, the view
 * model or a full invalidate caused the rebind, and onFieldChange sets a child's bit when that
 * child reports field 0.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel;

public class FragmentLoyaltypointsComponentBindingImpl extends FragmentLoyaltypointsComponentBinding {

    /**
     * Size 4 covers slots 0 to 3 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both layouts are included under the root (index 0) and land in slots 1 and 2, horizontal
        // then vertical, matching the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"include_loyaltypoints_awareness_loggedout_horizontal", "include_loyaltypoints_awareness_loggedout_vertical"}, new int[]{1, 2}, new int[]{R.layout.include_loyaltypoints_awareness_loggedout_horizontal, R.layout.include_loyaltypoints_awareness_loggedout_vertical});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is not an include and is found by id into slot 3.
        sViewsWithIds.put(R.id.rv_loyaltypoints_feed_component, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentLoyaltypointsComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLoyaltypointsComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two child bindings;
        // onFieldChange numbers them 0 for vertical and 1 for horizontal.
        super(bindingComponent, root, 2
            , (IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding) bindings[1]
            , (IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Marks each child as contained in this binding, so rebinds the child requests are routed
        // through this parent.
        setContainedBinding(this.iLoyaltypointsLoggedoutHorizontal);
        setContainedBinding(this.iLoyaltypointsLoggedoutVertical);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full rebind. The children are invalidated too, so all three rebuild
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        iLoyaltypointsLoggedoutHorizontal.invalidateAll();
        iLoyaltypointsLoggedoutVertical.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole binding, even when this
        // binding's own flags are clear.
        if (iLoyaltypointsLoggedoutHorizontal.hasPendingBindings()) {
            return true;
        }
        if (iLoyaltypointsLoggedoutVertical.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        iLoyaltypointsLoggedoutHorizontal.setLifecycleOwner(lifecycleOwner);
        iLoyaltypointsLoggedoutVertical.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LoyaltyPointsComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed, and executeBindings tests it with the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property id 55 are told of the change; the main binding uses the same id
        // for its view model.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are known; any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeILoyaltypointsLoggedoutVertical((IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding) object, fieldId);
            case 1 :
                return onChangeILoyaltypointsLoggedoutHorizontal((IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeILoyaltypointsLoggedoutVertical(IncludeLoyaltypointsAwarenessLoggedoutVerticalBinding iLoyaltypointsLoggedoutVertical, int fieldId) {
        // Only field id 0 from the child sets the bit. Other ids leave the flags alone and return
        // false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeILoyaltypointsLoggedoutHorizontal(IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding iLoyaltypointsLoggedoutHorizontal, int fieldId) {
        // Same rule as the vertical child, but recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is refused, so the call returns false.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyPointsComponentViewModel viewModel = mViewModel;
        // 0xc is 0x4 or 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xc = 0x4, so both
        // children get the model. A child change alone gives 0x1 & 0xc = 0, and the model is not
        // pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
                this.iLoyaltypointsLoggedoutHorizontal.setViewModel(viewModel);
                this.iLoyaltypointsLoggedoutVertical.setViewModel(viewModel);
        }
        // The children run their own pending bindings on every pass, after they have received the
        // model, even when no flag was set here.
        executeBindingsOn(iLoyaltypointsLoggedoutHorizontal);
        executeBindingsOn(iLoyaltypointsLoggedoutVertical);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iLoyaltypointsLoggedoutVertical
        flag 1 (0x2L): iLoyaltypointsLoggedoutHorizontal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
