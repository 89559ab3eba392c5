/*
 * Binds the static hero item, which has no variables, so its only work is to mark itself dirty and
 * forward execution, pending checks, invalidation and lifecycle owner to the included hero-content
 * binding. The static block maps layout views into a four-slot array; the constructor pulls the
 * views from it, clears their tags, tags the root with this binding and then calls invalidateAll
 * so the first pass runs.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;

public class ItemInspirationStaticHeroBindingImpl
extends ItemInspirationStaticHeroBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all bits set; invalidateAll in the constructor replaces it with 2, and bit 1 marks
     * a change reported for local field 0.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView0;
    public final ConstraintLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1 and its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"include_inspiration_hero_content"}, new int[]{2}, new int[]{R.layout.include_inspiration_hero_content});
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id and stored in slot 3; slot 0 is the root card.
        sViewsWithIds.put(R.id.iv_item_inspiration_static_hero, 3);
    }

    public ItemInspirationStaticHeroBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private ItemInspirationStaticHeroBindingImpl(DataBindingComponent bindingComponent, View view, Object[] arrobject) {
        super(bindingComponent, view, 1, (IncludeInspirationHeroContentBinding)arrobject[2], (ImageView)arrobject[3]);
        this.mboundView0 = (CardView)arrobject[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout)arrobject[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared here, because this layout binds nothing of its own; the
            // include still runs every time.
            this.mDirtyFlags = 0L;
        }
        this.iItemInspirationStaticHero.executeBindingsInternal();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a rebind is not skipped while the
        // hero content is stale.
        if (this.iItemInspirationStaticHero.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.iItemInspirationStaticHero.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeIItemInspirationStaticHero(int n) {
        // Only property id 0 sets bit 1 and returns true; any other id is ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0 is handled.
        if (n != 0) {
            return false;
        }
        return this.onChangeIItemInspirationStaticHero(n2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the include so its own observers follow the same owner.
        this.iItemInspirationStaticHero.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
