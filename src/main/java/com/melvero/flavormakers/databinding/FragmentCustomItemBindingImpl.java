/*
 * Keeps the custom-item form in step with a CustomItemViewModel. Change notices from six observed
 * LiveData values and from the included progress-button binding come in through onFieldChange.
 * Each one sets its own bit in mDirtyFlags. setViewModel sets bit 0x80 and invalidateAll sets bit
 * 0x100. executeBindings takes and clears the bits under the lock, reads only the view model
 * values whose masks match, re-registers observers, and then writes to the views. The note and
 * name fields write edits back to noteInput and titleInput, and the two click listeners reach the
 * view model through _internalCallbackOnClick by source id.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

/**
 * Implementing the click callback interface lets both listeners built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentCustomItemBindingImpl extends FragmentCustomItemBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 19 entries match the slot count passed to mapBindings; slot 1, the ConstraintLayout
        // kept as mboundView1, holds the included secondary progress button layout, whose binding
        // goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"include_secondary_progress_button"}, new int[] {10}, new int[] {R.layout.include_secondary_progress_button});
        // Views that have an id but no bound expression are found by id and placed into slots 11
        // to 18; the constructor reads them back from these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_custom_item_start_margin, 11);
        sViewsWithIds.put(R.id.g_custom_item_end_margin, 12);
        sViewsWithIds.put(R.id.tv_custom_item_title, 13);
        sViewsWithIds.put(R.id.v_custom_item_image_background, 14);
        sViewsWithIds.put(R.id.iv_custom_item_image_camera_icon, 15);
        sViewsWithIds.put(R.id.tv_custom_item_image_label, 16);
        sViewsWithIds.put(R.id.tv_custom_item_categories_label, 17);
        sViewsWithIds.put(R.id.rv_custom_item_categories, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Slots 1, 5 and 6 are kept in fields of this class only; mboundView5 and mboundView6 get
     * their visibility in executeBindings.
     */
    @NonNull
    public final Group mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback84;
    /**
     * mCallback84 carries source id 1 and mCallback85 carries source id 2; they are created once
     * in the constructor and attached to views only on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etCustomItemNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs only after executeBindings has installed it as the note field's after-change
        // watcher; if the view model or its noteInput is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // writes the edited note text back to viewModel.noteInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomItemNote);
            // mViewModel is copied to a local once so that the null check and the call use the
            // same object even if setViewModel runs in between.
            com.melvero.flavormakers.features.customitem.CustomItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteInput = viewModel.getNoteInput();
                if (viewModelNoteInput != null) {
                    // This setValue fires the noteInput observer, which sets bit 0x10 and leads to
                    // setText on the same field; the library adapter leaves the text alone when it
                    // already matches, so the round trip does not loop.
                    viewModelNoteInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the note listener for the name field, storing the text in titleInput; the change
     * comes back as bit 0x2 and setText on tietCustomItemName.
     */
    public androidx.databinding.InverseBindingListener tietCustomItemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited name text back to viewModel.titleInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietCustomItemName);
            com.melvero.flavormakers.features.customitem.CustomItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleInput = viewModel.getTitleInput();
                if (viewModelTitleInput != null) {
                    viewModelTitleInput.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentCustomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, using sIncludes and sViewsWithIds to fill a
        // 19-slot array; the other constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCustomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields and matches flags 0 to 6 and cases 0 to 6 in
        // onFieldChange; the slot order here must follow the parameter order of the parent
        // constructor.
        super(bindingComponent, root, 7
            , (Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (IncludeSecondaryProgressButtonBinding) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The tags used to find bound views while mapping are cleared once each view has been
        // captured.
        this.bCustomItemSkip.setTag(null);
        this.clCustomItemImage.setTag(null);
        this.clCustomItemRoot.setTag(null);
        this.etCustomItemNote.setTag(null);
        // Registers the included button binding as a child, so its change notices and rebinds are
        // driven from this binding.
        setContainedBinding(this.iCustomItemDone);
        this.ivCustomItemImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tietCustomItemName.setTag(null);
        this.tilCustomItemName.setTag(null);
        // Stores this binding on the root view so that the view can be used to look the binding up
        // later.
        setRootTag(root);
        // listeners
        mCallback84 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; no click listeners or text watchers are attached until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x100, so this one bit makes every branch run.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        iCustomItemDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here, or pending work in the child, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iCustomItemDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateLiveDataRegistration, or 0 for the included
        // binding as in the flag mapping; each case ORs in its own bit, and returning true asks
        // the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeICustomItemDone((IncludeSecondaryProgressButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDoneProgressIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInsertPhotoIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNoteInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomItemImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEditPhotoLabelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; any other field id is ignored and returns false,
     * so no rebind follows.
     */
    public final boolean onChangeICustomItemDone(IncludeSecondaryProgressButtonBinding iCustomItemDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below repeat the same pattern with their own bits: title 0x2, done progress
     * 0x4, insert photo 0x8, note 0x10, image 0x20, edit-photo label 0x40.
     */
    public final boolean onChangeViewModelTitleInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDoneProgressIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoneProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInsertPhotoIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInsertPhotoIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoteInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCustomItemImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditPhotoLabelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditPhotoLabelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.customitem.CustomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that LiveData observed in the included layout follows
        // this screen's lifecycle.
        this.iCustomItemDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.customitem.CustomItemViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new model; 0x80
        // is part of every value mask, so all values are re-read from it and observers are moved
        // to its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults, false and null, are what reach the views when the view model or a
        // LiveData is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible = false;
        java.lang.String viewModelTitleInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoneProgressIsVisible = null;
        java.lang.Boolean viewModelDoneProgressIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInsertPhotoIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInsertPhotoIsVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditPhotoLabelIsVisible = false;
        com.melvero.flavormakers.features.customitem.CustomItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInsertPhotoIsVisibleGetValue = null;
        java.lang.String viewModelNoteInputGetValue = null;
        java.lang.String viewModelCustomItemImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleInput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomItemImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteInput = null;
        java.lang.Boolean viewModelEditPhotoLabelIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditPhotoLabelIsVisible = null;
        com.melvero.flavormakers.tools.ProgressButtonBehavior viewModelDoneBehavior = null;

        // 0x1fe covers bits 1 to 8; this outer gate wraps only the done-progress and insert-photo
        // reads.
        if ((dirtyFlags & 0x1feL) != 0) {
            // 0x184 matches a full rebind, a new view model or a doneProgressIsVisible change.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doneProgressIsVisible
                    viewModelDoneProgressIsVisible = viewModel.getDoneProgressIsVisible();
                }
                // Registration runs even with a null LiveData, which drops the observer on any
                // earlier instance; with a non-null one, its changes come back as local field 2.
                updateLiveDataRegistration(2, viewModelDoneProgressIsVisible);
                // A null LiveData or a null value unboxes to false and is negated to true, so the
                // controls stay enabled; a true progress value gives false and disables them.
                if (viewModelDoneProgressIsVisible != null) {
                    // read viewModel.doneProgressIsVisible.getValue()
                    viewModelDoneProgressIsVisibleGetValue = viewModelDoneProgressIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneProgressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneProgressIsVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doneProgressIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisibleGetValue;
            }
            // 0x188 matches a full rebind, a new view model or an insertPhotoIsVisible change; a
            // null value unboxes to false, which hides the group.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.insertPhotoIsVisible
                    viewModelInsertPhotoIsVisible = viewModel.getInsertPhotoIsVisible();
                }
                updateLiveDataRegistration(3, viewModelInsertPhotoIsVisible);


                if (viewModelInsertPhotoIsVisible != null) {
                    // read viewModel.insertPhotoIsVisible.getValue()
                    viewModelInsertPhotoIsVisibleGetValue = viewModelInsertPhotoIsVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.insertPhotoIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInsertPhotoIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInsertPhotoIsVisibleGetValue);
            }
        }
        // 0x182 is for titleInput; it sits outside the outer gate, but all of its bits fall inside
        // 0x1fe anyway.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInput
                    viewModelTitleInput = viewModel.getTitleInput();
                }
                updateLiveDataRegistration(1, viewModelTitleInput);


                if (viewModelTitleInput != null) {
                    // read viewModel.titleInput.getValue()
                    viewModelTitleInputGetValue = viewModelTitleInput.getValue();
                }
        }
        // 0x190 is for noteInput, observed as local field 4.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noteInput
                    viewModelNoteInput = viewModel.getNoteInput();
                }
                updateLiveDataRegistration(4, viewModelNoteInput);


                if (viewModelNoteInput != null) {
                    // read viewModel.noteInput.getValue()
                    viewModelNoteInputGetValue = viewModelNoteInput.getValue();
                }
        }
        // 0x1a0 is for customItemImage; a null LiveData leaves the path null before loadImage is
        // called.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customItemImage
                    viewModelCustomItemImage = viewModel.getCustomItemImage();
                }
                updateLiveDataRegistration(5, viewModelCustomItemImage);


                if (viewModelCustomItemImage != null) {
                    // read viewModel.customItemImage.getValue()
                    viewModelCustomItemImageGetValue = viewModelCustomItemImage.getValue();
                }
        }
        // 0x1c0 is for editPhotoLabelIsVisible, observed as local field 6; a null value is unboxed
        // to false.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editPhotoLabelIsVisible
                    viewModelEditPhotoLabelIsVisible = viewModel.getEditPhotoLabelIsVisible();
                }
                updateLiveDataRegistration(6, viewModelEditPhotoLabelIsVisible);


                if (viewModelEditPhotoLabelIsVisible != null) {
                    // read viewModel.editPhotoLabelIsVisible.getValue()
                    viewModelEditPhotoLabelIsVisibleGetValue = viewModelEditPhotoLabelIsVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editPhotoLabelIsVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditPhotoLabelIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditPhotoLabelIsVisibleGetValue);
        }
        // doneBehavior is a plain getter with no observer, so it is re-read only on a full rebind
        // or when a new view model is set.
        if ((dirtyFlags & 0x180L) != 0) {


            if (viewModel != null) {
                // read viewModel.doneBehavior
                viewModelDoneBehavior = viewModel.getDoneBehavior();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners, text watchers and the done button's fixed text and colour do not depend
            // on view model values, so they are set only on a full rebind.
            this.bCustomItemSkip.setOnClickListener(mCallback84);
            this.clCustomItemImage.setOnClickListener(mCallback85);
            // Only the after-change slot is filled; this is where the inverse listener starts
            // pushing note edits back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomItemNote, null, null, null, etCustomItemNoteandroidTextAttrChanged);
            this.iCustomItemDone.setButtonText(getRoot().getResources().getString(R.string.custom_item_done_button));
            this.iCustomItemDone.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.red));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietCustomItemName, null, null, null, tietCustomItemNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same value, true unless done progress is showing, is used to enable the skip
            // button, the image area, the note field and the name field layout.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bCustomItemSkip, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.clCustomItemImage, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.etCustomItemNote, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tilCustomItemName, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneProgressIsVisible, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The note text is refreshed only when noteInput changes, the view model changes or a
            // full rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomItemNote, viewModelNoteInputGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The behavior is handed to the included button, and its own binding applies it when
            // executeBindingsOn runs.
            this.iCustomItemDone.setProgressButtonBehavior(viewModelDoneBehavior);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The loading and error placeholders are looked up from resources each time this
            // branch runs and are passed to loadImage together with the image path.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivCustomItemImage, viewModelCustomItemImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCustomItemImage.getContext(), R.drawable.product_icon_loading_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCustomItemImage.getContext(), R.drawable.product_icon_error_placeholder), null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The group mboundView5 is gone unless insertPhotoIsVisible holds true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelInsertPhotoIsVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The edit-photo label mboundView6 is gone unless editPhotoLabelIsVisible holds true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelEditPhotoLabelIsVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // titleInput's value is written into the name field; a null value is passed on as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietCustomItemName, viewModelTitleInputGetValue);
        }
        // Runs after this binding's own updates, so the button text, colour and behavior set above
        // reach the included views in the same pass.
        executeBindingsOn(iCustomItemDone);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the second constructor argument: 1 is the skip button and 2 is the
        // image area.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.customitem.CustomItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model bound, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The skip button is routed to onCancelButtonClicked.
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melvero.flavormakers.features.customitem.CustomItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on the image container is routed to onCustomItemImageClicked.
                    viewModel.onCustomItemImageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iCustomItemDone
        flag 1 (0x2L): viewModel.titleInput
        flag 2 (0x4L): viewModel.doneProgressIsVisible
        flag 3 (0x8L): viewModel.insertPhotoIsVisible
        flag 4 (0x10L): viewModel.noteInput
        flag 5 (0x20L): viewModel.customItemImage
        flag 6 (0x40L): viewModel.editPhotoLabelIsVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
