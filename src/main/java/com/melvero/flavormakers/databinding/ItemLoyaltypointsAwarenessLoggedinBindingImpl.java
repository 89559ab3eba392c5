/*
 * Binds the logged-in loyalty awareness item so that taps on its learn-more view reach the current
 * facade. The constructor fills a six-slot view array, passes four typed views to the parent and
 * sets up one reusable click listener. Work is tracked in a dirty-flag bitmask guarded by the
 * instance lock: setFacade sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the mask, and it attaches the listener only when 0x2 is set. The facade is read again on every
 * click, so replacing it needs no rebind of the listener.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentFacade;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemLoyaltypointsAwarenessLoggedinBindingImpl extends ItemLoyaltypointsAwarenessLoggedinBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final android.view.View.OnClickListener mCallback172;
    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.b_awareness_loggedin_learnmore, 2);
        viewsWithIds.put(R.id.iv_logo_coin, 3);
        viewsWithIds.put(R.id.tv_awareness_loggedin_title, 4);
        viewsWithIds.put(R.id.tv_awareness_loggedin_subtitle, 5);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ItemLoyaltypointsAwarenessLoggedinBindingImpl(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // Six slots cover indices 0 to 5: the two layouts plus the four ids in the table.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, sIncludes, sViewsWithIds));
    }

    public ItemLoyaltypointsAwarenessLoggedinBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases. Each cast index
        // must match the slot given in sViewsWithIds: 2 is the learn-more view, 3 the logo image,
        // 5 the subtitle and 4 the title.
        super(component, view, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // All bits are set first, and invalidateAll below then narrows the mask to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so the data binding library can look it up from that
        // view later.
        setRootTag(view);
        // listeners
        this.mCallback172 = new OnClickListener(this, 1);
        // Schedules the first pass, which is what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings does no
                // work for 0x1 alone anyway.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a facade change that binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the facade variable id is accepted. Any other id returns false so the caller knows
        // this layout has no such variable.
        if (com.melvero.flavormakers.BR.facade == variableId) {
            setFacade((LoyaltyPointsComponentFacade) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setFacade(@Nullable LoyaltyPointsComponentFacade Facade) {
        this.mFacade = Facade;
        synchronized(this) {
            // Marks the facade bit. executeBindings does not act on it, because the facade is read
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with this property id before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener, and once attached it stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bAwarenessLoggedinLearnmore.setOnClickListener(mCallback172);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelFacade != null
        boolean viewModelFacadeJavaLangObjectNull = false;
        // viewModelFacade
        LoyaltyPointsComponentFacade viewModelFacade = mFacade;

        // A click before any facade is set, or after it is set to null, does nothing.
        viewModelFacadeJavaLangObjectNull = (viewModelFacade) != (null);
        if (viewModelFacadeJavaLangObjectNull) {
            viewModelFacade.onLearnMoreButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facade
        flag 1 (0x2L): null
    flag mapping end*/
}
