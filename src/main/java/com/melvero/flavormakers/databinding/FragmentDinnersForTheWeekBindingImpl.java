/*
 * Binds the dinners-for-the-week screen to a DinnersForTheWeekViewModel with three dirty bits: 0x1
 * for a change in the included button, 0x2 for a new view model and 0x4 for a full rebind. Only
 * one value flows from the model, addAllProgressButtonBehavior, read through a plain getter with
 * no observer. A change inside the model therefore reaches the views only when setViewModel or
 * invalidateAll runs again. Each pass sets the include's button text on a full rebind, hands it
 * the behavior, and then runs the include's own bindings.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class FragmentDinnersForTheWeekBindingImpl extends FragmentDinnersForTheWeekBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the ConstraintLayout holding the primary progress button
        // include in slot 2, and 3 to 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"include_primary_progress_button"}, new int[] {2}, new int[] {R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_dinners_for_the_week, 3);
        sViewsWithIds.put(R.id.tv_dinners_for_the_week_header, 4);
        sViewsWithIds.put(R.id.rv_dinners_for_the_week, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    public FragmentDinnersForTheWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDinnersForTheWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included binding, reported as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clDinnersForTheWeekRoot.setTag(null);
        // The include is registered as a child, so its change notices arrive in onFieldChange and
        // its rebinds follow this one.
        setContainedBinding(this.iDinnersForTheWeekAddAll);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks tested in executeBindings, so this bit alone
                // drives every branch.
                mDirtyFlags = 0x4L;
        }
        iDinnersForTheWeekAddAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own bits are clear.
        if (iDinnersForTheWeekAddAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIDinnersForTheWeekAddAll((com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIDinnersForTheWeekAddAll(com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iDinnersForTheWeekAddAll, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1; no branch in executeBindings tests
        // that bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the include so that its observed data follows this screen's
        // lifecycle.
        this.iDinnersForTheWeekAddAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the pass that follows reads the new
        // model's behavior.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving during the pass
            // schedule a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekViewModel viewModel = mViewModel;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelAddAllProgressButtonBehavior = null;

        // 0x6 means a new view model or a full rebind; with a null model the behavior stays null
        // and is passed to the include as null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.addAllProgressButtonBehavior
                viewModelAddAllProgressButtonBehavior = viewModel.getAddAllProgressButtonBehavior();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The button label comes from a string resource and is set only on a full rebind.
            this.iDinnersForTheWeekAddAll.setButtonText(getRoot().getResources().getString(R.string.dinners_for_the_week_add_all_button));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.iDinnersForTheWeekAddAll.setProgressButtonBehavior(viewModelAddAllProgressButtonBehavior);
        }
        // The include runs its pending bindings after this binding has handed it the text and
        // behavior.
        executeBindingsOn(iDinnersForTheWeekAddAll);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iDinnersForTheWeekAddAll
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
