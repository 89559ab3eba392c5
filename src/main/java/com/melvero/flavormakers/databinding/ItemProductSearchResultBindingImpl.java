/*
 * Binds a product search result row to a SearchResultViewModel. Setters and LiveData observers
 * record what changed as bits in mDirtyFlags: 0x1 progress LiveData, 0x2 pantry LiveData, 0x4 new
 * model, 0x8 full invalidation. executeBindings later reads the model once and pushes only the
 * affected values into the views. Clicks on the row and the pantry button arrive in
 * _internalCallbackOnClick and go to the model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public class ItemProductSearchResultBindingImpl extends ItemProductSearchResultBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which still
     * reaches every update block through the masks.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.ProgressBar mboundView4;
    /**
     * Click callbacks built with source ids 1 and 2; _internalCallbackOnClick uses these ids to
     * tell a row click from a pantry button click.
     */
    public final android.view.View.OnClickListener mCallback39;
    public final android.view.View.OnClickListener mCallback40;

    public ItemProductSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects five views into an array whose indices the next constructor casts: 0 root, 1
        // image, 2 name, 3 pantry button, 4 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProductSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItemPruductSearchResult.setTag(null);
        this.ibProductSearchResultPantryAction.setTag(null);
        this.ivProductSearchResultImage.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProductSearchResultName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // Marks the row dirty so the first pass installs listeners and reads the model, even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone is enough because every mask below
                // includes it.
                mDirtyFlags = 8L;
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
    public void setViewModel(com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three read masks, so a new model refreshes progress, pantry state,
            // image and name, but listeners are not reinstalled since they read mViewModel at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for progressIsVisible, 1
        // for productIsInPantry. A true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProductIsInPantry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelProductIsInPantry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProductIsInPantry, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variableId, so the model reaches this binding only through
        // setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving while views update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue = false;
        boolean viewModelProgressIsVisibleNot = false;
        java.lang.String viewModelImageUrl = null;
        com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProductIsInPantryGetValue = false;
        java.lang.String viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProductIsInPantry = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is progress change, new model or invalidation. Example: a progressIsVisible
            // update sets only 0x1, so only this read and the visibility block run; 0x1 misses 0xc
            // and 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressIsVisible
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the model
                    // or LiveData is null, so a replaced model stops updating this row. A null
                    // LiveData or value unboxes to false, so with no model the progress bar gets
                    // false and the button true.
                    updateLiveDataRegistration(0, viewModelProgressIsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIsVisible != null ? viewModelProgressIsVisible.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIsVisible.getValue())
                    viewModelProgressIsVisibleNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue;
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // Mask 0xe is pantry change, new model or invalidation; the same null-to-false
            // unboxing passes false to the toggle when there is no model.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productIsInPantry
                        viewModelProductIsInPantry = viewModel.getProductIsInPantry();
                    }
                    updateLiveDataRegistration(1, viewModelProductIsInPantry);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.productIsInPantry.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductIsInPantryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductIsInPantry != null ? viewModelProductIsInPantry.getValue() : null);
            }
        }
        // Only invalidation installs listeners; a model swap needs none because the callbacks look
        // up mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clItemPruductSearchResult.setOnClickListener(mCallback39);
            this.ibProductSearchResultPantryAction.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views are driven from one value with opposite flags.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.ibProductSearchResultPantryAction, viewModelProgressIsVisibleNot);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressIsVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the pantry flag with the remove description first and the add description
            // second; setupAsToggleButton decides which applies.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.ibProductSearchResultPantryAction, androidxDatabindingViewDataBindingSafeUnboxViewModelProductIsInPantryGetValue, this.ibProductSearchResultPantryAction.getResources().getString(R.string.product_search_remove_from_pantry_button_description), this.ibProductSearchResultPantryAction.getResources().getString(R.string.product_search_add_to_pantry_button_description));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes loading and error placeholder drawables resolved from the image view's
            // context, and null for the last two arguments; the name is set in the same branch.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivProductSearchResultImage, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProductSearchResultImage.getContext(), R.drawable.product_icon_loading_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProductSearchResultImage.getContext(), R.drawable.product_icon_error_placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSearchResultName, viewModelName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the row, id 2 the pantry button; each case reads mViewModel at click time and
        // drops the click if no model is set.
        switch(sourceId) {
            case 1: {
                com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchResultClicked();
                }
                break;
            }
            case 2: {
                com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPantryActionButtonClicked();
                }
                break;
            }
        }
    }
}
