/*
 * Binds a CollectionDetailsViewModel to the collection details layout. Three LiveData values drive
 * the toolbar title, the choice between an empty-state container and the RecyclerView, and a
 * pluralised collaborators title, while the invite button passes clicks to the view model. Changes
 * arrive through onFieldChange or setViewModel, each of which sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits were set. The view model and the lifecycle owner are also handed to the
 * included filters binding, which is executed at the end of every pass.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.collection.details.CollectionDetailsViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the one click callback made in the constructor routes
 * back into _internalCallbackOnClick.
 */
public class FragmentCollectionDetailsBindingImpl extends FragmentCollectionDetailsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots are mapped from the layout; slot 0, the root, holds the
        // include_filters layout, which mapBindings puts in slot 6 as an IncludeFiltersBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_filters"}, new int[] {6}, new int[] {R.layout.include_filters});
        // Views that have ids but no binding expressions are mapped to slots 7 to 11 so they can
        // still be handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_collection_details_empty_title, 7);
        sViewsWithIds.put(R.id.iv_collection_details_empty_image, 8);
        sViewsWithIds.put(R.id.tv_collection_details_empty_hint, 9);
        sViewsWithIds.put(R.id.cl_invite_collaborators_container, 10);
        sViewsWithIds.put(R.id.tv_add_collaborators_description, 11);
    }
    // views
    public final ConstraintLayout mboundView2;
    /**
     * Click listener with source id 1; it is attached to the invite button only when the
     * full-rebind bit 0x20 is set.
     */
    public final View.OnClickListener mCallback37;

    public FragmentCollectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and returns an array indexed by slot, which the
        // second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCollectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four handlers that
        // onFieldChange dispatches to for ids 0 to 3.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (IncludeFiltersBinding) bindings[6]
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[3]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views have
        // been located.
        this.clCollectionDetailsRoot.setTag(null);
        // Registers the filters binding as a child of this one.
        setContainedBinding(this.iCollectionDetailsFilters);
        this.mbInviteCollaborators.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCollectionDetails.setTag(null);
        this.tCollectionDetails.setTag(null);
        this.tvAddCollaboratorsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is inside every mask that executeBindings tests (0x37, 0x31, 0x32, 0x34, 0x30,
            // 0x20), so this single bit refreshes every view; it also replaces the all-ones
            // starting value.
            mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        iCollectionDetailsFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this binding reports itself
        // dirty when either one has changes that are not yet bound.
        if (iCollectionDetailsFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData with the same lifecycle owner.
        iCollectionDetailsFilters.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the observed object's value, by
     * setting its own bit; returning true tells the caller that a rebind is needed.
     */
    public final boolean onChangeViewModelEmptyStateIsVisible(LiveData<Boolean> ViewModelEmptyStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollectionName(LiveData<String> ViewModelCollectionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollaboratorsCount(LiveData<Integer> ViewModelCollaboratorsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask tested in executeBindings, so it only makes
     * hasPendingBindings report work; the child itself is refreshed by executeBindingsOn on each
     * pass.
     */
    public final boolean onChangeICollectionDetailsFilters(IncludeFiltersBinding ICollectionDetailsFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CollectionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x30 masks, so a new view model re-reads all
            // three LiveData values and is handed on to the filters binding.
            mDirtyFlags |= 0x10L;
        }
        // Notifies the property-change listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 2) or the included
        // binding (3); an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateIsVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCollaboratorsCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeICollectionDetailsFilters((IncludeFiltersBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted through this generic setter; the view model can only be supplied
        // through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionDetailsViewModel viewModel = mViewModel;
        boolean viewModelEmptyStateIsGet = false;
        boolean viewModelEmptyStateIsVisibleGetValueBoolFalse = false;
        String viewModelCollectionNameGetValue = null;
        String addMembersTitleText = null;

        // 0x37 is the union of the three LiveData sub-masks; each one includes 0x10 for the view
        // model and 0x20 for a full rebind.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // When the view model is missing or the LiveData holds null, safeUnbox yields
                // false, so the empty state is hidden and the list is shown.
                LiveData<Boolean> viewModelEmptyStateIsVisible = null;
                if (viewModel != null) {
                    // read viewModel.getEmptyStateIsVisible()
                    viewModelEmptyStateIsVisible = viewModel.getEmptyStateIsVisible();
                }
                // Registering slot 0 moves observation to the current LiveData, or drops it when
                // that is null, so later emissions reach onChangeViewModelEmptyStateIsVisible.
                updateLiveDataRegistration(0, viewModelEmptyStateIsVisible);

                // read viewModel.getEmptyStateIsVisible().getValue()
                viewModelEmptyStateIsGet = safeUnbox(viewModelEmptyStateIsVisible != null ? viewModelEmptyStateIsVisible.getValue() : null);
                // read !viewModel.getEmptyStateIsVisible().getValue()
                viewModelEmptyStateIsVisibleGetValueBoolFalse = !(viewModelEmptyStateIsGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelCollectionName = null;
                if (viewModel != null) {
                    // read viewModel.getCollectionName()
                    viewModelCollectionName = viewModel.getCollectionName();
                }
                updateLiveDataRegistration(1, viewModelCollectionName);

                // read viewModel.getCollectionName().getValue()
                viewModelCollectionNameGetValue = viewModelCollectionName != null ? viewModelCollectionName.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelCollaboratorsCount = null;
                if (viewModel != null) {
                    // read viewModel.getCollaboratorsCount()
                    viewModelCollaboratorsCount = viewModel.getCollaboratorsCount();
                }
                updateLiveDataRegistration(2, viewModelCollaboratorsCount);

                // read viewModel.getCollaboratorsCount().getValue()
                int viewModelCollaboratorsCountInt_ = safeUnbox(viewModelCollaboratorsCount != null ? viewModelCollaboratorsCount.getValue() : null);
                // The count both selects the plural form and fills the format argument: with 3
                // collaborators the form for 3 is chosen and formatted with 3, while a missing
                // view model or null value gives 0.
                addMembersTitleText = tvAddCollaboratorsTitle.getResources().getQuantityString(R.plurals.collaboration_add_members_title_text, viewModelCollaboratorsCountInt_, viewModelCollaboratorsCountInt_);
            }
        }
        // The filters binding needs only the view model, so it is updated when bit 0x10 or 0x20 is
        // set.
        if ((dirtyFlags & 0x30L) != 0) {
            iCollectionDetailsFilters.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mbInviteCollaborators.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // the empty state and the list are shown alternately
            CustomBindingsKt.goneUnless(this.mboundView2, viewModelEmptyStateIsGet);
            CustomBindingsKt.goneUnless(rvCollectionDetails, viewModelEmptyStateIsVisibleGetValueBoolFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The title becomes null when the view model or its name value is missing.
            tCollectionDetails.setTitle(viewModelCollectionNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAddCollaboratorsTitle, addMembersTitleText);
        }
        // The included binding's pending work runs in the same pass, whether or not any of this
        // binding's own bits were set.
        executeBindingsOn(iCollectionDetailsFilters);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CollectionDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because id 1 is the only callback; a click while no view model
        // is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddCollaboratorClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateIsVisible
        flag 1 (0x2L): viewModel.collectionName
        flag 2 (0x4L): viewModel.collaboratorsCount
        flag 3 (0x8L): ICollectionDetailsFilters
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
