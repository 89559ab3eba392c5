/*
 * Binds a create-collection view model to a screen: it pushes the view model's image URL into the
 * image view and its name LiveData into the text field, and writes edits typed into the field back
 * into that LiveData. Each change is recorded as a bit in mDirtyFlags under the object's lock:
 * setViewModel sets 0x2, a nameInput change sets 0x1, and invalidateAll sets 0x4. requestRebind
 * later leads to executeBindings, which takes a snapshot of the bits and applies only the updates
 * they select. The text watcher is installed only on a 0x4 pass, so edits flow back only after the
 * first full bind.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.createcollection.CreateCollectionViewModel;

public class FragmentCreateCollectionBindingImpl extends FragmentCreateCollectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go into slots 3 and 4 of the bindings
        // array, which the second constructor casts to the toolbar and the text input layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_create_collection, 3);
        sViewsWithIds.put(R.id.tpl_create_collection_name, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tietCreateCollectionNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.nameInput; if viewModel or nameInput is
        // null, the edit is dropped. Setting the value fires the LiveData registered as local
        // field 0, which reaches onChangeViewModelNameInput and marks flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInput.getValue()
            String viewModelNameInputGetValue = TextViewBindingAdapter.getTextString(tietCreateCollectionName);
            // viewModel
            final CreateCollectionViewModel viewModel = mViewModel;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameInput
            MutableLiveData<String> viewModelNameInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameInput = viewModel.getNameInput();

                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {




                    viewModelNameInput.setValue(((String) (viewModelNameInputGetValue)));
                }
            }
        }
    };

    public FragmentCreateCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4, which the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCreateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, nameInput at id 0, matching
        // updateLiveDataRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.ivCreateCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietCreateCollectionName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do a full bind, including installing the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, this
                // pass reads imageUrl and nameInput, installs the watcher and loads the image.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((CreateCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Flag 0x2 passes the 0x6 and 0x7 masks, so the image and text are reread and the LiveData
     * registration moves to the new model's nameInput. The watcher is not reinstalled, because 0x4
     * stays clear.
     */
    public void setViewModel(@Nullable CreateCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNameInput(MutableLiveData<String> ViewModelNameInput, int fieldId) {
        // Flag 0x1 passes only the 0x7 mask. The text is refreshed but the image is not reloaded:
        // 0x1 & 0x6 is 0.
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
        // Reading and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameInputGetValue = null;
        java.lang.String viewModelImageUrl = null;
        com.melvero.flavormakers.features.createcollection.CreateCollectionViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelNameInput = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if (viewModel != null) {
                // read viewModel.nameInput
                viewModelNameInput = viewModel.getNameInput();
            }
            // Observes the current nameInput as local field 0, so its later changes arrive in
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelNameInput);


            if (viewModelNameInput != null) {
                // read viewModel.nameInput.getValue()
                viewModelNameInputGetValue = viewModelNameInput.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full bind marked by 0x4.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivCreateCollection, true);
            TextViewBindingAdapter.setTextWatcher(this.tietCreateCollectionName, null, null, null, tietCreateCollectionNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivCreateCollection, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCreateCollection.getContext(), R.drawable.collection_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCreateCollection.getContext(), R.drawable.collection_icon_placeholder), null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags, writing the LiveData's value, or null when there is
            // no view model or LiveData.
            TextViewBindingAdapter.setText(this.tietCreateCollectionName, viewModelNameInputGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameInput
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
