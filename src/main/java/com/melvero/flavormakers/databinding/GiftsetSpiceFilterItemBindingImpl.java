/*
 * Shows one spice filter chip from a SpicesFilter. The filter's color string tints the root layout
 * and the number view, its name and number fill two TextViews, and its selected state drives the
 * selected flag of the root and the state button as well as the name's text color. setSpiceFilter
 * stores the filter, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 for a
 * full pass. executeBindings takes a snapshot of the flags and clears them under the lock, then
 * works out all the values before it writes any view.
 */
package com.melvero.flavormakers.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.SpicesFilter;

public class GiftsetSpiceFilterItemBindingImpl extends GiftsetSpiceFilterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        public final ConstraintLayout mboundView0;
        @NonNull
        public final TextView mboundView3;

    public GiftsetSpiceFilterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GiftsetSpiceFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the number view and slot 1 the state button, matching the base class
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.number.setTag(null);
        this.stateImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is left, in place of the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the spiceFilter variable is accepted; for other ids the method returns false.
        if (com.melvero.flavormakers.BR.spiceFilter == variableId) {
            setSpiceFilter((SpicesFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setSpiceFilter(@Nullable SpicesFilter spiceFilter) {
        this.mSpiceFilter = spiceFilter;
        synchronized(this) {
            // The bit is ORed so that an earlier full-rebind request stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a filter set during the view
            // writes causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpicesFilter spiceFilter = mSpiceFilter;
        String spiceFilterColor = null;
        int spiceFilterSelectedTextColor = 0;
        String spiceFilterName = null;
        boolean spiceFilterSelected = false;
        int spiceFilterColorInt = 0;
        String spiceFilterNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a filter, the color string and name stay null, selected stays false and
                // the number stays null.
                if (spiceFilter != null) {
                    // read spiceFilter.color
                    spiceFilterColor = spiceFilter.getColor();
                    // read spiceFilter.selected
                    spiceFilterSelected = spiceFilter.isSelected();
                    // read spiceFilter.name
                    spiceFilterName = spiceFilter.getName();
                    // read spiceFilter.number
                    spiceFilterNumber = spiceFilter.getNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits mark which branch of the selected condition applies; they are set on
                // the local copy only.
                if(spiceFilterSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // The color string is parsed into an ARGB int, for example "#FF0000" gives
                    // 0xFFFF0000; the same int then tints two views.
                    spiceFilterColorInt = Color.parseColor(spiceFilterColor);
                    // read spiceFilter.selected ? @color/gift_set_light_gray : @color/white
                    spiceFilterSelectedTextColor = spiceFilterSelected ? getColorFromResource(mboundView3, R.color.gift_set_light_gray) : getColorFromResource(mboundView3, R.color.white);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(spiceFilterColorInt));
                this.number.setBackgroundTintList(Converters.convertColorToColorStateList(spiceFilterColorInt));
            }
            // The root and the state button get the same selected state, so their selector
            // drawables switch together.
            this.mboundView0.setSelected(spiceFilterSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spiceFilterName);
            this.mboundView3.setTextColor(spiceFilterSelectedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, spiceFilterNumber);
            this.stateImage.setSelected(spiceFilterSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spiceFilter
        flag 1 (0x2L): null
        flag 2 (0x4L): !spiceFilter.selected
        flag 3 (0x8L): spiceFilter.selected
    flag mapping end*/
}
