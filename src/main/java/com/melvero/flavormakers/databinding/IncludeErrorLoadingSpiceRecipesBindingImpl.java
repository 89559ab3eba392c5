/*
 * Binds the recipe loading error views to the state LiveData of a FlavorDetailViewModel. The
 * layout has several root views, so the binding is built from a View array. setViewModel, a state
 * change or invalidateAll sets a bit that makes executeBindings re-read the state's error cause.
 * That one value drives the title and description text and the flag passed to goneUnless for each
 * of the three views. A click on the retry button reaches _internalCallbackOnClick, which reads
 * the same state at click time.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.connectivity.Cause;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailState;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class IncludeErrorLoadingSpiceRecipesBindingImpl extends IncludeErrorLoadingSpiceRecipesBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback146;
    /**
     * Bit 1 means the state LiveData changed; bit 2, a view model was set; bit 4, a full
     * invalidation. executeBindings tests all three together as mask 7.
     */
    public long mDirtyFlags;

    public IncludeErrorLoadingSpiceRecipesBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // mapBindings fills three slots across the root views: 0 is the title, 1 the description
        // and 2 the retry button, as the other constructor reads them.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    @Override // com.melvero.flavormakers.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each link from the view model down to Content is null-checked, so a click with no view
        // model, no state value or no content does nothing.
        FlavorDetailViewModel flavorDetailViewModel = this.mViewModel;
        if (flavorDetailViewModel != null) {
            LiveData<FlavorDetailState> liveData = flavorDetailViewModel.getState();
            if (liveData != null) {
                FlavorDetailState value = liveData.getValue();
                if (value != null) {
                    FlavorDetailState.Content content = value.getContent();
                    if (content != null) {
                        // Retry loading the currently selected cuisine
                        flavorDetailViewModel.selectCuisine(content.getSelectedCuisine());
                    }
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        LiveData<FlavorDetailState> liveData;
        boolean hasError;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FlavorDetailViewModel flavorDetailViewModel = this.mViewModel;
        Cause errorCause = null;
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if (flavorDetailViewModel != null) {
                liveData = flavorDetailViewModel.getState();
            } else {
                liveData = null;
            }
            // Observes the state LiveData as local field 0. Passing null clears the observation
            // when no view model is set.
            updateLiveDataRegistration(0, liveData);
            FlavorDetailState value = liveData != null ? liveData.getValue() : null;
            errorCause = value != null ? value.getErrorCause() : null;
            // Example: a state whose getErrorCause returns a Cause gives hasError true. A null
            // state value or a null cause gives false, and null is passed to the text setters.
            hasError = errorCause != null;
        } else {
            hasError = false;
        }
        // This test is the same as changedFlags != 0, so any bit reapplies the text and the flags
        // together from one value.
        if ((dirtyFlags & 7) != 0) {
            CustomBindingsKt.goneUnless(this.bRecipeLoadingErrorRetry, hasError);
            CustomBindingsKt.setErrorExplanation(this.tvRecipeLoadingErrorDescription, errorCause);
            CustomBindingsKt.goneUnless(this.tvRecipeLoadingErrorDescription, hasError);
            CustomBindingsKt.setErrorTitle(this.tvRecipeLoadingErrorTitle, errorCause);
            CustomBindingsKt.goneUnless(this.tvRecipeLoadingErrorTitle, hasError);
        }
        // Bit 4 comes from invalidateAll, so the listener is attached on the first pass and after
        // full invalidations only.
        if ((4 & dirtyFlags) != 0) {
            this.bRecipeLoadingErrorRetry.setOnClickListener(this.mCallback146);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4. Bit 4 lies in mask 7, so the next pass rebinds the
            // text, the flags and the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the state LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    @Override // com.melvero.flavormakers.databinding.IncludeErrorLoadingSpiceRecipesBinding
    public void setViewModel(FlavorDetailViewModel flavorDetailViewModel) {
        this.mViewModel = flavorDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public IncludeErrorLoadingSpiceRecipesBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The first view is the root. setRootTag below tags every root view with this binding.
        super(bindingComponent, views[0], 1, (MaterialButton) bindings[2], (TextView) bindings[1], (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.bRecipeLoadingErrorRetry.setTag(null);
        this.tvRecipeLoadingErrorDescription.setTag(null);
        this.tvRecipeLoadingErrorTitle.setTag(null);
        setRootTag(views);
        // Source id 1. The click handler ignores the id because this is the only callback.
        this.mCallback146 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onChangeViewModelState(LiveData<FlavorDetailState> liveData, int fieldId) {
        // Only fieldId 0 counts. It sets bit 1, so the next pass re-reads the error cause.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

}
