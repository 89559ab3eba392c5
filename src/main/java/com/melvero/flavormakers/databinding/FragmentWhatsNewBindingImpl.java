/*
 * Binds a layout made of a root ScrollView, a ConstraintLayout content container, two TextViews, a
 * PlayerView and a MaterialButton, looking each view up once by id and handing it to the base
 * binding class. The layout declares no variables, so setVariable turns down every id and
 * executeBindings only clears the dirty flag. The job of this binding is view lookup, not moving
 * data. invalidateAll and hasPendingBindings share the synchronized mDirtyFlags field. The
 * constructor moves that field from all ones to the single 0x1 bit before the first rebind.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id gets its own slot in the bindings array. Slot 0 holds the root, which is
        // why the ScrollView is read from bindings[0] and these slots start at 1.
        sViewsWithIds.put(R.id.cl_whats_new_content, 1);
        sViewsWithIds.put(R.id.tv_whats_new_title, 2);
        sViewsWithIds.put(R.id.tv_whats_new_description, 3);
        sViewsWithIds.put(R.id.pv_whats_new, 4);
        sViewsWithIds.put(R.id.b_whats_new_show_me, 5);
    }

    public FragmentWhatsNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameter order, not slot order, so each cast has to
        // match the slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (PlayerView) bindings[4]
            , (ScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.sWhatsNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so any id is refused and false is returned.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the flag, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
