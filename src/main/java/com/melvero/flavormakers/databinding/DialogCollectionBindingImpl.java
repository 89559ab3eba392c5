/*
 * Keeps the collection dialog's views in step with CollectionDialogViewModel. It observes three
 * LiveData values and records each change as a bit in mDirtyFlags. executeBindings later pushes
 * only the affected values to the views. Typed text flows back into nameInput through an inverse
 * listener, and positive-button clicks reach onPositiveButtonClicked through mCallback53.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.collection.settings.dialog.CollectionDialogViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class DialogCollectionBindingImpl extends DialogCollectionBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 5 to 8. Slots 0 to 4 hold the tagged views, as the casts in the
    // second constructor show.
    sViewsWithIds.put(R.id.tv_dialog_collection_details_title, 5);
    sViewsWithIds.put(R.id.tv_dialog_collection_details_text, 6);
    sViewsWithIds.put(R.id.cl_dialog_collection_details_bottom_container, 7);
    sViewsWithIds.put(R.id.b_dialog_collection_details_negative, 8);
  }

  /**
   * Bit mask of pending updates, laid out in the flag mapping at the end of the class. It starts
   * at -1, and invalidateAll overwrites it in the constructor.
   */
  public long mDirtyFlags = -1;

  /**
   * Sends positive-button clicks to _internalCallbackOnClick with source id 1. It is attached in
   * executeBindings only when the invalidate-all bit 0x10 is set.
   */
  public final View.OnClickListener mCallback53;

  public DialogCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, matching the three LiveData values registered in executeBindings under
    // ids 0, 1 and 2.
    super(bindingComponent, root, 3, (MaterialButton) bindings[8], (MaterialButton) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5]
        );
    this.bDialogCollectionDetailsPositive.setTag(null);
    this.clDialogCollectionDetailsRoot.setTag(null);
    this.pbDialogCollectionDetailsPositive.setTag(null);
    this.tietDialogCollectionRenameCollection.setTag(null);
    this.tplDialogCollectionDetailsRenameCollection.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. Because 0x10 is part of every mask in executeBindings, the
        // next pass recomputes every value and also attaches the click listener and text watcher.
        mDirtyFlags = 0x10L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameInput((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelProgressIsVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelPositiveButtonIsEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelNameInput(MutableLiveData<String> ViewModelNameInput, int fieldId) {
    // Only fieldId 0 counts as a value change. Any other id leaves the flags alone and returns
    // false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelProgressIsVisible(LiveData<Boolean> ViewModelProgressIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPositiveButtonIsEnabled(LiveData<Boolean> ViewModelPositiveButtonIsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((CollectionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void setViewModel(@Nullable CollectionDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 appears in every mask, so a new view model makes the next pass re-read all four
        // values and re-register observers on its LiveData.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    // Schedules executeBindings instead of updating views here, so several changes before the next
    // frame fold into one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelNameInput = null;
    boolean viewModelProgressIsVisibleViewDataBindingSafeUnbox = false;
    boolean viewModelProgressIsVisibleGetValueInverseViewDataBindingSafeUnbox = false;
    boolean viewModelRenameCollectionIsVisible = false;
    LiveData<Boolean> viewModelPositiveButtonIsEnabled = null;
    CollectionDialogViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelProgressIsVisible = null;
    String viewModelNameInputGetValue = null;
    boolean viewModelPositiveButtonIsEnabledViewDataBindingSafeUnbox = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines nameInput, viewModel and invalidate-all. For example, typing sets only
        // 0x1, so this block and the matching setText below run while the other blocks are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameInput
                    viewModelNameInput = viewModel.getNameInput();
                }
                // Called even with null, so clearing the view model drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelNameInput);


                if (viewModelNameInput != null) {
                    // read viewModel.nameInput.getValue()
                    viewModelNameInputGetValue = viewModelNameInput.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.renameCollectionIsVisible
                    viewModelRenameCollectionIsVisible = viewModel.getRenameCollectionIsVisible();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressIsVisible
                    viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                }
                updateLiveDataRegistration(1, viewModelProgressIsVisible);


                // read ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                viewModelProgressIsVisibleViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox((viewModelProgressIsVisible != null) ? viewModelProgressIsVisible.getValue() : null);
                // A null LiveData value unboxes to false. In that case the button helper receives
                // true and the progress bar helper receives false; a true value swaps them.
                viewModelProgressIsVisibleGetValueInverseViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelProgressIsVisibleViewDataBindingSafeUnbox));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.positiveButtonIsEnabled
                    viewModelPositiveButtonIsEnabled = viewModel.getPositiveButtonIsEnabled();
                }
                // Registers under id 2, so changes reach onChangeViewModelPositiveButtonIsEnabled;
                // a null value unboxes to false before it reaches the button.
                updateLiveDataRegistration(2, viewModelPositiveButtonIsEnabled);


                // read ViewDataBinding.safeUnbox(viewModel.positiveButtonIsEnabled.getValue())
                viewModelPositiveButtonIsEnabledViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox((viewModelPositiveButtonIsEnabled != null) ? viewModelPositiveButtonIsEnabled.getValue() : null);
        }
    }
    // Both views take their values from the same progress flag in the same pass.
    if ((dirtyFlags & 0x1aL) != 0) {

        CustomBindingsKt.invisibleUnless(this.bDialogCollectionDetailsPositive, viewModelProgressIsVisibleGetValueInverseViewDataBindingSafeUnbox);
        CustomBindingsKt.goneUnless(this.pbDialogCollectionDetailsPositive, viewModelProgressIsVisibleViewDataBindingSafeUnbox);
    }
    // Only the invalidate-all bit attaches the listeners, so they are set once per invalidateAll
    // rather than on every value change.
    if ((dirtyFlags & 0x10L) != 0) {

        this.bDialogCollectionDetailsPositive.setOnClickListener(mCallback53);
        TextViewBindingAdapter.setTextWatcher(this.tietDialogCollectionRenameCollection, null, null, null
            , tietDialogCollectionRenameCollectionandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        CustomBindingsKt.setupButtonAsEnabled(this.bDialogCollectionDetailsPositive, viewModelPositiveButtonIsEnabledViewDataBindingSafeUnbox, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
        // value written back by the inverse listener does not replace the field's text again.
        TextViewBindingAdapter.setText(this.tietDialogCollectionRenameCollection, viewModelNameInputGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // A plain boolean, not observed, so it refreshes only when the view model is set or all
        // bindings are invalidated.
        CustomBindingsKt.goneUnless(this.tplDialogCollectionDetailsRenameCollection, viewModelRenameCollectionIsVisible);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    CollectionDialogViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model set, the click does nothing. sourceId is not checked, since 1 is the only
    // callback id created.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onPositiveButtonClicked();
    }
  }
  // Inverse Binding Event Handlers
  public InverseBindingListener tietDialogCollectionRenameCollectionandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher after edits. It copies the field's text into nameInput, and
        // does nothing when the view model or its nameInput is null. The setValue then flows back
        // through flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tietDialogCollectionRenameCollection);
            // localize variables for thread safety
            // viewModel.nameInput
            MutableLiveData<String> viewModelNameInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CollectionDialogViewModel viewModel = mViewModel;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameInput = viewModel.getNameInput();

                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {




                    viewModelNameInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
  /* flag mapping
      flag 0 (0x1L): viewModel.nameInput
      flag 1 (0x2L): viewModel.progressIsVisible
      flag 2 (0x4L): viewModel.positiveButtonIsEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
