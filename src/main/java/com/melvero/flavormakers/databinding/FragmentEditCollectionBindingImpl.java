/*
 * Sends the rename and delete button clicks of the edit-collection screen to the mediator set on
 * it. The two click listeners carry callback ids 1 and 2, and _internalCallbackOnClick chooses the
 * mediator method by that id, reading the mediator only when a click arrives. executeBindings
 * attaches both listeners on a full rebind (bit 2). Setting a mediator sets only bit 1, which
 * triggers no view update.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsMediator;
import com.melvero.flavormakers.generated.callback.OnClickListener;


public class FragmentEditCollectionBindingImpl extends FragmentEditCollectionBinding implements OnClickListener.Listener {
    /**
     * Slots 3 to 5 hold the guidelines and the title found by id; the root is slot 0, rename is
     * slot 1 and delete is slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback127;
    public final View.OnClickListener mCallback128;
    public long mDirtyFlags;
    /**
     * The root layout is kept so that its binding tag can be cleared.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.g_edit_collection_start_margin, 3);
        sViewsWithIds.put(R.id.g_edit_collection_end_margin, 4);
        sViewsWithIds.put(R.id.tv_edit_collection_title, 5);
    }

    public FragmentEditCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FragmentEditCollectionBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private FragmentEditCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] becomes the delete button and bindings[1] the rename button; the guidelines
        // and the title go to parameters that the base does not store.
        super(bindingComponent, view, 0, ((MaterialButton)bindings[2]), ((MaterialButton)bindings[1]), ((Guideline)bindings[4]), ((Guideline)bindings[3]), ((TextView)bindings[5]));
        this.mDirtyFlags = -1L;
        this.bEditCollectionDelete.setTag(null);
        this.bEditCollectionRename.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 belongs to the delete listener and id 1 to rename; these ids must match the
        // branches in _internalCallbackOnClick.
        this.mCallback128 = new OnClickListener(this, 2);
        this.mCallback127 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        CollectionDetailsMediator mediator;
        boolean hasMediator;
        // Id 1 calls rename, id 2 calls delete, and any other id does nothing; in either branch a
        // missing mediator drops the click.
        if(callbackId != 1) {
            if(callbackId == 2) {
                mediator = this.mCollectionDetailsMediator;
                hasMediator = mediator != null;
                if(hasMediator) {
                    mediator.onDeleteCollectionButtonClicked();
                }
            }
        }
        else {
            mediator = this.mCollectionDetailsMediator;
            hasMediator = mediator != null;
            if(hasMediator) {
                mediator.onRenameCollectionButtonClicked();
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both listeners are attached only on a full rebind; a later mediator change does not need
        // them reattached, because the callback reads the current mediator.
        if((dirtyFlags & 2L) != 0L) {
            this.bEditCollectionDelete.setOnClickListener(this.mCallback128);
            this.bEditCollectionRename.setOnClickListener(this.mCallback127);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2, so the next pass reattaches both click listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void setCollectionDetailsMediator(CollectionDetailsMediator collectionDetailsMediator) {
        // Bit 1 drives no view update; the new mediator is used from the next click on.
        this.mCollectionDetailsMediator = collectionDetailsMediator;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
