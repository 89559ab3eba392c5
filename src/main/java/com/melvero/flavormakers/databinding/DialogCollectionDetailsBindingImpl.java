/*
 * Keeps the collection-details dialog views in step with its view model and routes user input back
 * to it. Each source of change sets one bit in mDirtyFlags: 1 for the name text, 2 for progress
 * visibility, 4 for the enabled state, 8 for a new view model and 16 for a full invalidation.
 * executeBindings takes and clears those bits and reruns only the view updates whose mask contains
 * one of them. Three LiveData values are watched under local ids 0 to 2, and their changes come
 * back through onFieldChange. Edits in the name field flow back into nameInput through an inverse
 * listener, and the positive button calls the view model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.MutableLiveData;

public class DialogCollectionDetailsBindingImpl extends DialogCollectionDetailsBinding implements OnClickListener.Listener {
    /**
     * Maps view ids to slots in the bindings array for views found by id; the remaining slots, 0
     * to 4, hold the root and the views whose tags this class clears and binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Carries callback id 1 and forwards positive-button clicks into _internalCallbackOnClick; it
     * is attached only on a full rebind.
     */
    public final View.OnClickListener mCallback83;
    /**
     * Every write and the read-and-clear in executeBindings run inside synchronized(this), so bits
     * set from another thread between passes are not lost.
     */
    public long mDirtyFlags;
    /**
     * Attached to the name field on a full rebind; it fires when the field's text changes and
     * copies that text into the view model.
     */
    public androidx.databinding.InverseBindingListener tietDialogCollectionRenameCollectionandroidTextAttrChanged;

    static {
        sViewsWithIds.put(R.id.tv_dialog_collection_details_title, 5);
        sViewsWithIds.put(R.id.tv_dialog_collection_details_text, 6);
        sViewsWithIds.put(R.id.cl_dialog_collection_details_bottom_container, 7);
        sViewsWithIds.put(R.id.b_dialog_collection_details_negative, 8);
    }

    public DialogCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus eight views, with indices matching the casts in the
        // constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, DialogCollectionDetailsBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private DialogCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 lets the base class track three observable fields, matching local ids 0 to 2 used
        // with updateLiveDataRegistration; bindings[7] goes to a base parameter that is not
        // stored.
        super(bindingComponent, view, 3, ((MaterialButton)bindings[8]), ((MaterialButton)bindings[3]), ((ConstraintLayout)bindings[7]), ((ConstraintLayout)bindings[0]), ((ProgressBar)bindings[4]), ((TextInputEditText)bindings[2]), ((TextInputLayout)bindings[1]), ((TextView)bindings[6]), ((TextView)bindings[5]));
        this.tietDialogCollectionRenameCollectionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // When there is no view model, or its nameInput is null, the edit is dropped.
                // Otherwise setValue makes the LiveData report a change under local id 0, which
                // sets bit 1 so the next pass writes the text back into the field.
                String text = TextViewBindingAdapter.getTextString(DialogCollectionDetailsBindingImpl.this.tietDialogCollectionRenameCollection);
                CollectionDetailsDialogViewModel viewModel = DialogCollectionDetailsBindingImpl.this.mViewModel;
                boolean hasNameInput = false;
                boolean hasViewModel = viewModel != null;
                if(hasViewModel) {
                    MutableLiveData<String> nameInput = viewModel.nameInput;
                    if(nameInput != null) {
                        hasNameInput = true;
                    }
                    if(hasNameInput) {
                        nameInput.setValue(text);
                    }
                }
            }
        };
        // invalidateAll replaces this value at once with the full-rebind bit 16 and requests the
        // first pass.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.bDialogCollectionDetailsPositive.setTag(null);
        this.clDialogCollectionDetailsRoot.setTag(null);
        this.pbDialogCollectionDetailsPositive.setTag(null);
        this.tietDialogCollectionRenameCollection.setTag(null);
        this.tplDialogCollectionDetailsRenameCollection.setTag(null);
        // Lets the library find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback83 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // callbackId is not checked because only one click callback, id 1, exists.
        CollectionDetailsDialogViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if(hasViewModel) {
            viewModel.onPositiveButtonClicked();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted by id, so the view model must be passed through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The pending bits are read and cleared under the lock, so a change that arrives during
        // this pass sets new bits and is handled in a later one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectionDetailsDialogViewModel viewModel = this.mViewModel;
        boolean positiveButtonIsEnabled = false;
        boolean positiveButtonIsVisible = false;
        boolean renameCollectionIsVisible = false;
        String nameValue = null;
        boolean progressIsVisible = false;
        // 0x1f covers all five bits; values are read from the view model only when at least one
        // bit is set.
        if((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 16, 8 and 1, so a full rebind, a new view model or a name change
            // re-reads the name. Registering under id 0 also moves the observer to the current
            // view model's LiveData, or drops it when there is none.
            if((dirtyFlags & 0x19L) != 0L) {
                LiveData<String> nameInput;
                if(viewModel != null) {
                    nameInput = viewModel.nameInput;
                }
                else {
                    nameInput = null;
                }
                this.updateLiveDataRegistration(0, nameInput);
                if(nameInput != null) {
                    nameValue = (String)nameInput.getValue();
                }
            }
            // renameCollectionIsVisible is a plain field, not observed, so it is re-read only on a
            // full rebind or when a view model is set (mask 24 = 16 + 8).
            if((dirtyFlags & 24L) != 0L && viewModel != null) {
                renameCollectionIsVisible = viewModel.renameCollectionIsVisible;
            }
            // Example: progress becomes true and only bit 2 is set. Mask 0x1A matches, so
            // progressIsVisible is true and positiveButtonIsVisible false, while the name, enabled
            // and rename blocks are skipped. A null LiveData or value unboxes to false, which
            // gives the button true and the progress bar false.
            if((dirtyFlags & 0x1AL) != 0L) {
                LiveData<Boolean> progressData;
                if(viewModel != null) {
                    progressData = viewModel._progressIsVisible;
                }
                else {
                    progressData = null;
                }
                this.updateLiveDataRegistration(1, progressData);
                progressIsVisible = ViewDataBinding.safeUnbox((progressData == null ? null : ((Boolean)progressData.getValue())));
                positiveButtonIsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!progressIsVisible));
            }
            // 0x1C is bits 16, 8 and 4; a missing value unboxes to false, so the button is set up
            // as not enabled.
            if((dirtyFlags & 0x1CL) != 0L) {
                LiveData<Boolean> enabledData;
                if(viewModel != null) {
                    enabledData = viewModel.positiveButtonIsEnabled;
                }
                else {
                    enabledData = null;
                }
                this.updateLiveDataRegistration(2, enabledData);
                positiveButtonIsEnabled = ViewDataBinding.safeUnbox((enabledData == null ? null : ((Boolean)enabledData.getValue())));
            }
        }
        // The button and the progress bar receive opposite flags derived from the same progress
        // value.
        if((dirtyFlags & 0x1AL) != 0L) {
            CustomBindingsKt.invisibleUnless(this.bDialogCollectionDetailsPositive, positiveButtonIsVisible);
            CustomBindingsKt.goneUnless(this.pbDialogCollectionDetailsPositive, progressIsVisible);
        }
        // Listeners are attached only on a full rebind (bit 16), so setting a new view model keeps
        // them; both read mViewModel when they fire.
        if((dirtyFlags & 16L) != 0L) {
            this.bDialogCollectionDetailsPositive.setOnClickListener(this.mCallback83);
            TextViewBindingAdapter.setTextWatcher(this.tietDialogCollectionRenameCollection, null, null, null, this.tietDialogCollectionRenameCollectionandroidTextAttrChanged);
        }
        if((dirtyFlags & 28L) != 0L) {
            CustomBindingsKt.setupButtonAsEnabled(this.bDialogCollectionDetailsPositive, positiveButtonIsEnabled, null, null, null, null);
        }
        if((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tietDialogCollectionRenameCollection, nameValue);
        }
        if((dirtyFlags & 24L) != 0L) {
            CustomBindingsKt.goneUnless(this.tplDialogCollectionDetailsRenameCollection, renameCollectionIsVisible);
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
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelNameInput(fieldId);
            }
            case 1: {
                return this.onChangeViewModelProgressIsVisible(fieldId);
            }
            case 2: {
                return this.onChangeViewModelPositiveButtonIsEnabled(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeViewModelNameInput(int fieldId) {
        // Only fieldId 0, the id that LiveData changes arrive with, marks the name dirty; any
        // other id returns false and schedules nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next pass re-read the enabled state and set up the positive button again.
     */
    public final boolean onChangeViewModelPositiveButtonIsEnabled(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass re-read progress and update both the button and the progress bar.
     */
    public final boolean onChangeViewModelProgressIsVisible(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CollectionDetailsDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
}
