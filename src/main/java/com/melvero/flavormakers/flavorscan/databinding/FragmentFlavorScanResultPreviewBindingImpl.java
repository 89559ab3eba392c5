/*
 * Binds the flavor-scan result preview layout. It maps fifteen views from the inflated root and
 * renders the title, description, preview image and the pantry and shopping-list toggle buttons
 * from a view model. Five button clicks go either to the view model or to a mediator. Setters and
 * LiveData change handlers only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks
 * intersect them. Five LiveData values are observed in slots 0 to 4, and each slot number must
 * match its case in onFieldChange and its flag bit.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.common.R;

/**
 * Implements the click Listener so each of the five click callbacks built in the constructor
 * reports back here with its own source id.
 */
public class FragmentFlavorScanResultPreviewBindingImpl extends FragmentFlavorScanResultPreviewBinding implements com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * every view reaches the bindings array by index.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView10;
    @NonNull
    public final android.widget.ProgressBar mboundView12;
    /**
     * Each click callback carries a source id that _internalCallbackOnClick switches on:
     * mCallback9 has 1, mCallback10 has 2, mCallback11 has 3, mCallback12 has 4 and mCallback13
     * has 5, so the field suffixes do not equal the ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    /**
     * Maps the 15 views under root into an array by index and hands it to the array constructor,
     * which reads indexes 0 to 14, so the count must cover all of them.
     */
    public FragmentFlavorScanResultPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentFlavorScanResultPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching updateLiveDataRegistration ids
        // 0 to 4. Each cast must match the view type at that index of the layout or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields.
        this.bFlavorScanResultPreviewNotWhatScanned.setTag(null);
        this.bFlavorScanResultPreviewTogglePantryStatus.setTag(null);
        this.bFlavorScanResultPreviewToggleShoppingListStatus.setTag(null);
        this.bSkip.setTag(null);
        this.clFlavorScanResultPreviewRoot.setTag(null);
        this.clFlavorScanResultPreviewViewMoreContainer.setTag(null);
        this.colFlavorScanResultPreviewRoot.setTag(null);
        this.ivFlavorScanResultPreviewViewMoreImage.setTag(null);
        // The two progress bars are not passed to the superclass constructor, so they are cast and
        // kept in this class's own fields.
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.sflFlavorScanResultPreviewViewMoreShimmer.setTag(null);
        this.tvFlavorScanResultPreviewDescription.setTag(null);
        this.tvFlavorScanResultPreviewTitle.setTag(null);
        this.tvFlavorScanResultPreviewViewMoreText.setTag(null);
        this.vFlavorScanResultPreviewLine.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.melvero.flavormakers.flavorscan.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, no listener, text or image is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel) variable);
        }
        else if (com.melvero.flavormakers.BR.requestListener == variableId) {
            setRequestListener((com.melvero.flavormakers.common.bindings.ImageRequestListener) variable);
        }
        else if (8454145 == variableId) {
            setFlavorScanMediator((com.melvero.flavormakers.flavorscan.FlavorScanMediator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setFlavorScanMediator(@Nullable com.melvero.flavormakers.flavorscan.FlavorScanMediator FlavorScanMediator) {
        this.mFlavorScanMediator = FlavorScanMediator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8454145);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8454148);
        super.requestRebind();
    }
    @Override
    public void setRequestListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8454147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPantryProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToggleShoppingListButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProductIsInPantry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageLoadingStateIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShoppingListProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: bit 0x1 makes the next pass re-read pantry progress, which drives both the
     * pantry button's enabled state and mboundView10.
     */
    public final boolean onChangeViewModelPantryProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPantryProgressIsVisible, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: bit 0x2 re-runs only the shopping-list button's toggle setup.
     */
    public final boolean onChangeViewModelToggleShoppingListButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggleShoppingListButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler: bit 0x4 re-runs only the pantry button's toggle setup.
     */
    public final boolean onChangeViewModelProductIsInPantry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProductIsInPantry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler: bit 0x8 only updates the shimmer's visibility.
     */
    public final boolean onChangeViewModelImageLoadingStateIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageLoadingStateIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler: bit 0x10 refreshes the shopping-list button's enabled state and
     * mboundView12.
     */
    public final boolean onChangeViewModelShoppingListProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShoppingListProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // The fields are copied once so every block in this pass sees the same listener and view
        // model.
        com.melvero.flavormakers.common.bindings.ImageRequestListener requestListener = mRequestListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleShoppingListButtonStatusLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageLoadingStateIsVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPantryProgressIsVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShoppingListProgressIsVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProductIsInPantryLiveData = null;
        // These defaults hold when the view model is null. A value whose block is skipped is never
        // written to a view, because its view block uses the same mask.
        boolean viewModelToggleShoppingListButtonStatus = false;
        boolean viewModelImageLoadingStateIsVisible = false;
        boolean viewModelPantryProgressIsVisible = false;
        boolean viewModelPantryProgressIsVisible1 = false;
        boolean viewModelShoppingListProgressIsVisible = false;
        boolean viewModelShoppingListProgressIsVisible1 = false;
        boolean viewModelProductIsInPantry = false;
        boolean viewModelDescriptionIsNotNull = false;
        java.lang.String viewModelPreviewImageUrl = null;
        java.lang.String viewModelDescription = null;
        com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable productIconLoadingPlaceholder = null;

        // The placeholder drawable is loaded only when the image will be rebound: on a full
        // invalidate, a view-model change or a request-listener change (0x1c0).
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read R.drawable.product_icon_loading_placeholder
            productIconLoadingPlaceholder = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.product_icon_loading_placeholder);
        }
        // 0x1df is every bit except the mediator's 0x20, so the whole reading section is skipped
        // when only the mediator changed.
        if ((dirtyFlags & 0x1dfL) != 0) {



                // Example: a pantry-progress change sets 0x1, and 0x1 & 0x181 is non-zero while
                // every other LiveData mask misses it, so only this read and its matching view
                // block run. A null LiveData or value unboxes to false, which hides mboundView10
                // and, negated, keeps the button enabled.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPantryProgressIsVisible()
                            viewModelPantryProgressIsVisibleLiveData = viewModel.getPantryProgressIsVisible();
                        }
                        // Re-registers slot 0 against the current LiveData, which is null when
                        // there is no view model, so later changes reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelPantryProgressIsVisibleLiveData);


                        // read ViewModel.PantryProgressIsVisible.getValue()
                        java.lang.Boolean viewModelPantryProgressIsVisibleGetValue = viewModelPantryProgressIsVisibleLiveData != null ? viewModelPantryProgressIsVisibleLiveData.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.PantryProgressIsVisible.getValue())
                        viewModelPantryProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPantryProgressIsVisibleGetValue);
                        // read !ViewModel.PantryProgressIsVisible.getValue()
                        viewModelPantryProgressIsVisible1 = !viewModelPantryProgressIsVisible;
                }
                // The toggle status feeds setupAsToggleButton for the shopping-list button and
                // reads as false when it is missing.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getToggleShoppingListButtonStatus()
                            viewModelToggleShoppingListButtonStatusLiveData = viewModel.getToggleShoppingListButtonStatus();
                        }
                        updateLiveDataRegistration(1, viewModelToggleShoppingListButtonStatusLiveData);


                        // read ViewModel.ToggleShoppingListButtonStatus.getValue()
                        java.lang.Boolean viewModelToggleShoppingListButtonStatusGetValue = viewModelToggleShoppingListButtonStatusLiveData != null ? viewModelToggleShoppingListButtonStatusLiveData.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ToggleShoppingListButtonStatus.getValue())
                        viewModelToggleShoppingListButtonStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleShoppingListButtonStatusGetValue);
                }
                // 0x180 covers only a view-model change or a full invalidate. Title and
                // description are plain getters, not observed, so a later change to them is not
                // shown until one of those bits is set.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.getDescription()
                            viewModelDescription = viewModel.getDescription();
                        }
                        // read viewModel.Description != null
                        viewModelDescriptionIsNotNull = viewModelDescription != null;
                }
                // The URL is also re-read when only the request listener changed, because
                // loadImage is always called with both.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPreviewImageUrl()
                            viewModelPreviewImageUrl = viewModel.getPreviewImageUrl();
                        }
                }
                // Slot 2 holds pantry membership; a null view model or value reads as false.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProductIsInPantry()
                            viewModelProductIsInPantryLiveData = viewModel.getProductIsInPantry();
                        }
                        updateLiveDataRegistration(2, viewModelProductIsInPantryLiveData);


                        // read ViewModel.ProductIsInPantry.getValue()
                        java.lang.Boolean viewModelProductIsInPantryGetValue = viewModelProductIsInPantryLiveData != null ? viewModelProductIsInPantryLiveData.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ProductIsInPantry.getValue())
                        viewModelProductIsInPantry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductIsInPantryGetValue);
                }
                // Slot 3 holds the image-loading state that controls the shimmer.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getImageLoadingStateIsVisible()
                            viewModelImageLoadingStateIsVisibleLiveData = viewModel.getImageLoadingStateIsVisible();
                        }
                        updateLiveDataRegistration(3, viewModelImageLoadingStateIsVisibleLiveData);


                        // read ViewModel.ImageLoadingStateIsVisible.getValue()
                        java.lang.Boolean viewModelImageLoadingStateIsVisibleGetValue = viewModelImageLoadingStateIsVisibleLiveData != null ? viewModelImageLoadingStateIsVisibleLiveData.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ImageLoadingStateIsVisible.getValue())
                        viewModelImageLoadingStateIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLoadingStateIsVisibleGetValue);
                }
                // Slot 4 works like slot 0: the raw flag drives mboundView12 and its negation
                // drives the button's enabled state.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getShoppingListProgressIsVisible()
                            viewModelShoppingListProgressIsVisibleLiveData = viewModel.getShoppingListProgressIsVisible();
                        }
                        updateLiveDataRegistration(4, viewModelShoppingListProgressIsVisibleLiveData);


                        // read ViewModel.ShoppingListProgressIsVisible.getValue()
                        java.lang.Boolean viewModelShoppingListProgressIsVisibleGetValue = viewModelShoppingListProgressIsVisibleLiveData != null ? viewModelShoppingListProgressIsVisibleLiveData.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ShoppingListProgressIsVisible.getValue())
                        viewModelShoppingListProgressIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShoppingListProgressIsVisibleGetValue);
                        // read !ViewModel.ShoppingListProgressIsVisible.getValue()
                        viewModelShoppingListProgressIsVisible1 = !viewModelShoppingListProgressIsVisible;
                }
            }
        // Listeners are set only on the full-invalidate pass. The callback objects never change
        // and read the current view model and mediator when clicked, so later setter calls need no
        // rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bFlavorScanResultPreviewNotWhatScanned.setOnClickListener(mCallback13);
            this.bFlavorScanResultPreviewTogglePantryStatus.setOnClickListener(mCallback11);
            this.bFlavorScanResultPreviewToggleShoppingListStatus.setOnClickListener(mCallback12);
            this.bSkip.setOnClickListener(mCallback9);
            this.clFlavorScanResultPreviewRoot.setTag(null);
            this.clFlavorScanResultPreviewViewMoreContainer.setOnClickListener(mCallback10);
            this.colFlavorScanResultPreviewRoot.setTag(null);
            this.tvFlavorScanResultPreviewViewMoreText.setTag(null);
            this.vFlavorScanResultPreviewLine.setTag(null);
        }
        // Passes the pantry flag with the remove and add strings, which are resolved from the
        // button's resources on each pass.
        if ((dirtyFlags & 0x184L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bFlavorScanResultPreviewTogglePantryStatus,
                    viewModelProductIsInPantry, this.bFlavorScanResultPreviewTogglePantryStatus.getResources().getString(com.melvero.flavormakers.flavorscan.R.string.flavor_scan_result_preview_remove_from_pantry_button),
                    this.bFlavorScanResultPreviewTogglePantryStatus.getResources().getString(com.melvero.flavormakers.flavorscan.R.string.flavor_scan_result_preview_add_to_pantry_button));
        }
        // Example: progress true gives the button false and mboundView10 true; progress false
        // gives the reverse. The five trailing nulls fill setupButtonAsEnabled's remaining
        // arguments.
        if ((dirtyFlags & 0x181L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bFlavorScanResultPreviewTogglePantryStatus, viewModelPantryProgressIsVisible1,
                    null, null, null, null,
                    null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView10, viewModelPantryProgressIsVisible);
        }
        // The shopping-list button gets the same toggle setup, driven by slot 1.
        if ((dirtyFlags & 0x182L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.bFlavorScanResultPreviewToggleShoppingListStatus,
                    viewModelToggleShoppingListButtonStatus, this.bFlavorScanResultPreviewToggleShoppingListStatus.getResources().getString(com.melvero.flavormakers.flavorscan.R.string.flavor_scan_result_preview_remove_from_shopping_list_button),
                    this.bFlavorScanResultPreviewToggleShoppingListStatus.getResources().getString(com.melvero.flavormakers.flavorscan.R.string.flavor_scan_result_preview_add_to_shopping_list_button));
        }
        // Uses the same pairing as the pantry block, with slot 4 and mboundView12.
        if ((dirtyFlags & 0x190L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.bFlavorScanResultPreviewToggleShoppingListStatus, viewModelShoppingListProgressIsVisible1,
                    null, null, null, null,
                    null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView12, viewModelShoppingListProgressIsVisible);
        }
        // The same placeholder drawable is passed for both drawable arguments. With no view model
        // the URL is null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivFlavorScanResultPreviewViewMoreImage, viewModelPreviewImageUrl,
                    productIconLoadingPlaceholder, productIconLoadingPlaceholder, com.melvero.flavormakers.common.bindings.GlideScaleType.FIT_CENTER,
                    requestListener);
        }
        // Shimmer visibility follows slot 3.
        if ((dirtyFlags & 0x188L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.sflFlavorScanResultPreviewViewMoreShimmer, viewModelImageLoadingStateIsVisible);
        }
        // The description view is hidden through goneUnless when the description is null, and its
        // text is set either way; the title has no such guard.
        if ((dirtyFlags & 0x180L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvFlavorScanResultPreviewDescription, viewModelDescriptionIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlavorScanResultPreviewDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlavorScanResultPreviewTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // flavorScanMediator
        com.melvero.flavormakers.flavorscan.FlavorScanMediator flavorScanMediator = mFlavorScanMediator;
        // flavorScanMediator != null
        boolean flavorScanMediatorJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor. 1 (skip) and 5 (not what
        // you scanned) go to the mediator; 2 (view more), 3 (pantry toggle) and 4 (shopping-list
        // toggle) go to the view model. When the target is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // flavorScanMediator != null
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                // With no mediator set, the skip button does nothing.
                if (flavorScanMediatorJavaLangObjectNull) {
                    // flavorScanMediator.onBackButtonClicked()
                    flavorScanMediator.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the view-more container does nothing.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onViewMoreButtonClicked()
                    viewModel.onViewMoreButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTogglePantryStatusButtonClicked()
                    viewModel.onTogglePantryStatusButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onToggleShoppingListStatusButtonClicked()
                    viewModel.onToggleShoppingListStatusButtonClicked();
                }
                break;
            }
            case 5: {
                // flavorScanMediator != null
                flavorScanMediatorJavaLangObjectNull = (flavorScanMediator) != (null);
                // With no mediator set, the not-what-you-scanned button does nothing.
                if (flavorScanMediatorJavaLangObjectNull) {
                    // flavorScanMediator.onNotWhatYouScannedButtonClicked()
                    flavorScanMediator.onNotWhatYouScannedButtonClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.PantryProgressIsVisible
        flag 1 (0x2L): viewModel.ToggleShoppingListButtonStatus
        flag 2 (0x4L): viewModel.ProductIsInPantry
        flag 3 (0x8L): viewModel.ImageLoadingStateIsVisible
        flag 4 (0x10L): viewModel.ShoppingListProgressIsVisible
        flag 5 (0x20L): flavorScanMediator
        flag 6 (0x40L): requestListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
