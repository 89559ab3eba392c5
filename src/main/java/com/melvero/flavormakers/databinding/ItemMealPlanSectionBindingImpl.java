/*
 * Binds a meal plan section row to a MealPlanSectionViewModel through the androidx data binding
 * library. The constructor finds the views, creates two click callbacks and marks everything
 * dirty. setViewModel sets bit 0x1 and requests a rebind. executeBindings later copies and clears
 * mDirtyFlags, then pushes the section title and the enabled flag into the views. Both click paths
 * read mViewModel when the tap happens, so they follow later setViewModel calls without rewiring.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemMealPlanSectionBindingImpl extends ItemMealPlanSectionBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 5 to 9, after the tagged views
        // 0 to 4; this is why the bindings array has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b_meal_plan_section_title, 5);
        sViewsWithIds.put(R.id.fl_item_meal_plan_section_remove_background, 6);
        sViewsWithIds.put(R.id.fl_item_meal_plan_section_move_background, 7);
        sViewsWithIds.put(R.id.iv_add_recipe_icon, 8);
        sViewsWithIds.put(R.id.tv_add_recipe, 9);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Source id 1 goes to mbAddRecipe and source id 2 to clAddRecipe; both are dispatched through
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback124;
    public final View.OnClickListener mCallback125;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; invalidateAll in the
     * constructor replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public ItemMealPlanSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemMealPlanSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[8]
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        this.clAddRecipe.setTag(null);
        this.mbAddRecipe.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItemMealPlanSectionRecipeList.setTag(null);
        this.tvItemMealPlanSectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        // Schedules the first pass, so the listeners and the starting visibility are applied even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, and bit 0x2 alone is enough because
            // executeBindings tests mask 0x3, which 0x2 already meets.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(MealPlanSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR happens under the same lock as the read-and-clear in executeBindings, so a
            // bit set at the same moment is either used in this pass or kept for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // requestRebind defers executeBindings, so several setter calls made before the next pass
        // are merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id and stores nothing; setViewModel is the way to supply the
        // view model.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabled = false;
        String viewModelGetSectionTitle = null;
        boolean viewModelIsEnabled1 = false;
        MealPlanSectionViewModel viewModel = mViewModel;

        // Mask 0x3 covers both a new view model and a full invalidation. With a null view model
        // both reads are skipped, so the enabled flag is false, its negation is true and the title
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled1 = viewModel.isEnabled();
                    // read viewModel.getSectionTitle()
                    viewModelGetSectionTitle = viewModel.getSectionTitle();
                }

                // clAddRecipe receives this negated flag while the button and the recipe list
                // receive the plain flag, so the two groups always get opposite values.
                viewModelIsEnabled = !viewModelIsEnabled1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingsKt.goneUnless(this.clAddRecipe, viewModelIsEnabled);
            CustomBindingsKt.goneUnless(this.mbAddRecipe, viewModelIsEnabled1);
            CustomBindingsKt.goneUnless(this.rvItemMealPlanSectionRecipeList, viewModelIsEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMealPlanSectionTitle, viewModelGetSectionTitle);
            CustomBindingsKt.setupAsEnabled(this.tvItemMealPlanSectionTitle, viewModelIsEnabled1, null);
            // The API level 4 check guards setContentDescription, which reuses the title text as
            // the description.
            if(getBuildSdkInt() >= 4) {
                this.tvItemMealPlanSectionTitle.setContentDescription(viewModelGetSectionTitle);
            }
        }
        // Listeners are attached only on a full invalidation because they are fixed objects that
        // do not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clAddRecipe.setOnClickListener(this.mCallback125);
            this.mbAddRecipe.setOnClickListener(this.mCallback124);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call onAddRecipeClick, so the button and the container do the same
        // thing; with a null view model the tap does nothing.
        switch(sourceId) {
            case 1: {
                    MealPlanSectionViewModel viewModel = mViewModel;
                    boolean viewModelIsNotNull = viewModel != null;
                    if (viewModelIsNotNull) {
                        viewModel.onAddRecipeClick();
                    }
                break;
            }
            case 2: {
                    MealPlanSectionViewModel viewModel = mViewModel;
                    boolean viewModelIsNotNull = viewModel != null;
                    if (viewModelIsNotNull) {
                        viewModel.onAddRecipeClick();
                    }
                break;
            }
        }
    }
}
