/*
 * Connects the flavor scan layout's help button and light toggle to the state machine of the bound
 * view model. The constructor maps 21 view slots, passes them to the base class, creates two click
 * callbacks and calls invalidateAll. That sets bit 0x2, so the first executeBindings attaches
 * those callbacks. The callbacks report clicks back through _internalCallbackOnClick, which reads
 * mViewModel at click time and sends a Help or Flash event to the current state. mDirtyFlags is
 * shared state guarded by synchronized(this): the setters OR bits into it, and executeBindings
 * takes a copy and clears it.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;


public class FragmentFlavorScanBindingImpl extends FragmentFlavorScanBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Maps each listed view id to its slot in the bindings array built by mapBindings. Slots 0 to
     * 2 are not listed here; they hold the root and the two buttons, whose tags are cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_flavor_scan_surface_view_container, 3);
        sViewsWithIds.put(R.id.v_flavor_scan_overlay_start, 4);
        sViewsWithIds.put(R.id.v_flavor_scan_overlay_end, 5);
        sViewsWithIds.put(R.id.tv_flavor_scan_title, 6);
        sViewsWithIds.put(R.id.iv_flavor_scan_camera_outline_top, 7);
        sViewsWithIds.put(R.id.vs_flavor_scan_coach_marks, 8);
        sViewsWithIds.put(R.id.tv_flavor_scan_coach_mark_label_top, 9);
        sViewsWithIds.put(R.id.tv_flavor_scan_coach_mark_label_center, 10);
        sViewsWithIds.put(R.id.tv_flavor_scan_coach_mark_label_bottom, 11);
        sViewsWithIds.put(R.id.tv_flavor_scan_coach_mark_barcode, 12);
        sViewsWithIds.put(R.id.iv_flavor_scan_coach_mark_barcode, 13);
        sViewsWithIds.put(R.id.iv_flavor_scan_camera_outline_bottom, 14);
        sViewsWithIds.put(R.id.tv_flavor_scan_explanation, 15);
        sViewsWithIds.put(R.id.b_flavor_scan_controls, 16);
        sViewsWithIds.put(R.id.g_flavor_scan_one_third, 17);
        sViewsWithIds.put(R.id.lav_flavor_scan_scanning, 18);
        sViewsWithIds.put(R.id.tv_flavor_scan_status, 19);
        sViewsWithIds.put(R.id.g_flavor_scan_two_thirds, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    /**
     * Created once in the constructor: mCallback56 carries source id 1 for the help button, and
     * mCallback57 carries source id 2 for the light toggle.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;

    public FragmentFlavorScanBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 used below;
        // the null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentFlavorScanBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the base constructor's parameter order, so an index
        // here decides which view lands in which field; 0 local fields means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ViewSwitcher) bindings[8]
            );
        // Clears the tags that identified these views while they were being mapped, leaving each
        // view's tag unset.
        this.bFlavorScanHelp.setTag(null);
        this.bFlavorScanLight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this object under the dataBinding tag key on the root, which is how the
        // binding is found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback57 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // The listeners are only created here; executeBindings is what attaches them to the
        // buttons.
        mCallback56 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Field initialisers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending view model bit 0x1 is dropped; executeBindings does no
     * work for that bit anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is after a setter or invalidateAll and before
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable id to the typed setter and returns false for any other id; a
     * value that is not a FlavorScanViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.flavorscan.FlavorScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies observers with property id 22 and requests a
     * rebind. executeBindings acts only on bit 0x2, so changing the view model touches no view;
     * the new value is read at the next click.
     */
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.flavorscan.FlavorScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so no field change ever calls for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter running meanwhile sets bits for the
     * next pass instead of losing them. Example: after construction the flags are 0x2 and both
     * listeners are attached; a later setViewModel leaves 0x1, which matches no branch, so nothing
     * is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.bFlavorScanHelp.setOnClickListener(mCallback56);
            this.bFlavorScanLight.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the help button and id 2 the light toggle, matching the ids given when
        // the callbacks were created; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.flavorscan.FlavorScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel was copied into a local first, so a concurrent setViewModel(null)
                // cannot clear it between this check and the call; a click with no view model is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Sends the Help event to whichever state the state machine is currently in;
                    // what happens next is up to that state.
                    viewModel.stateMachine.getCurrentState().on(com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.Help.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.flavorscan.FlavorScanViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Same path as case 1, but the light toggle sends the Flash event.
                    viewModel.stateMachine.getCurrentState().on(com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.Flash.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
