/*
 * Binds the collaboration-join screen to a CollaborationJoinViewModel and keeps the included
 * progress button binding in step with it. mDirtyFlags uses three bits: 0x1 when the nested
 * binding reports a change, 0x2 from setViewModel and 0x4 from invalidateAll. executeBindings
 * reads the view model's join button behavior and hands it to the nested binding, sets a fixed
 * button label on a full refresh, then runs the nested binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the nested binding, so the two refresh
 * together.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;

public class FragmentCollaborationJoinBindingImpl extends FragmentCollaborationJoinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the include on the root (slot 0) puts the progress button layout's binding
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_primary_progress_button"}, new int[]{1}, new int[]{com.melvero.flavormakers.R.layout.include_primary_progress_button});
        sViewsWithIds = new SparseIntArray();
        // The views found by id fill slots 2 to 6.
        sViewsWithIds.put(R.id.t_collaboration_join, 2);
        sViewsWithIds.put(R.id.tv_collection_join_title, 3);
        sViewsWithIds.put(R.id.iv_collaboration_join, 4);
        sViewsWithIds.put(R.id.tv_collaboration_join_description, 5);
        sViewsWithIds.put(R.id.mb_collaboration_join, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;


    public long mDirtyFlags = -1L;

    public FragmentCollaborationJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCollaborationJoinBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // One local field slot, used for the nested binding and handled in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.pbCollaborationJoin);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Without this call, the nested binding would keep its old values after a full refresh.
        pbCollaborationJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // clear.
        if (pbCollaborationJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.collection.collaboration.CollaborationJoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the nested binding is observed with the same owner.
        pbCollaborationJoin.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.melvero.flavormakers.features.collection.collaboration.CollaborationJoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x6 masks, so the next pass re-reads joinButtonBehavior; the button
            // label (0x4) is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePbCollaborationJoin((IncludePrimaryProgressButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePbCollaborationJoin(IncludePrimaryProgressButtonBinding PbCollaborationJoin, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No branch in executeBindings tests 0x1 on its own; the
        // nested binding's work runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelJoinButtonBehavior = null;
        com.melvero.flavormakers.features.collection.collaboration.CollaborationJoinViewModel viewModel = mViewModel;

        // 0x6 is view model (0x2) plus full refresh (0x4); with a null view model, the behavior
        // passed on is null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinButtonBehavior
                    viewModelJoinButtonBehavior = viewModel.getJoinButtonBehavior();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label comes from a fixed string resource, so it is set only on a full refresh.
            pbCollaborationJoin.setButtonText(getRoot().getResources().getString(R.string.collaboration_join_button));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pbCollaborationJoin.setProgressButtonBehavior(viewModelJoinButtonBehavior);
        }
        // Runs the nested binding's pending bindings now, after its inputs were set above, instead
        // of waiting for its own scheduled pass.
        executeBindingsOn(pbCollaborationJoin);
    }
    /* flag mapping
        flag 0 (0x1L): pbCollaborationJoin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
