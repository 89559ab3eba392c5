/*
 * Binds one cuisine card. executeBindings writes the cuisine's name to the text view and compares
 * the cuisine with the selected cuisine in the view model's state LiveData. When they match, it
 * marks the text as selected and disables clicks on the card. setCuisine, setViewModel and changes
 * to the state LiveData each set their own bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock and reruns only the blocks whose mask they hit. A card click calls
 * selectCuisine on the view model with the current cuisine.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.domain.model.Cuisine;
import com.melvero.flavormakers.features.discoverflavors.CustomBindingsKt;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailState;
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemCuisineBindingImpl extends ItemCuisineBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView mboundView0;

    /**
     * Starts at -1L, so every mask in executeBindings matches on the first pass and
     * hasPendingBindings is true until then.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback24;

    public ItemCuisineBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 2 is the bindings array length: the CardView root at index 0 and the cuisine text view
        // at index 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCuisineBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field is tracked: the state LiveData registered under id 0 during
        // executeBindings.
        super(_bindingComponent, _root, 1
            , (TextView) _bindings[1]
            );
        this.mboundView0 = (CardView) _bindings[0];
        this.mboundView0.setTag(null);
        this.tvCuisineName.setTag(null);
        setRootTag(_root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only click source.
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is covered by the 0xf mask and by the 0xa mask, so invalidateAll reruns both
            // blocks in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so passing a value of the wrong type for a known id throws
        // ClassCastException.
        if (com.melvero.flavormakers.BR.cuisine == variableId) {
            setCuisine((Cuisine) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((FlavorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setCuisine(@Nullable Cuisine cuisine) {
        this.mCuisine = cuisine;
        synchronized(this) {
            // OR keeps other pending bits; 0x2 falls inside both the 0xa name mask and the 0xf
            // selection mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FlavorDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 hits only the 0xf mask. If just the view model changes, the name and icon are
            // not re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public final boolean onChangeViewModelState(LiveData<FlavorDetailState> viewModelState, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true reports it so that a rebind follows;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the view model's state LiveData.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData<FlavorDetailState>) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a setter during this pass stay in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cuisine cuisine = mCuisine;
        FlavorDetailViewModel viewModel = mViewModel;
        String cuisineName = null;
        boolean cuisineSelected = false;
        boolean clickable = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: dirtyFlags 0x4 skips this read, and the 0xa block below is skipped as well,
            // so the null cuisineName is never applied.
            if ((dirtyFlags & 0xaL) != 0 && cuisine != null) {
                cuisineName = cuisine.getName();
            }
            LiveData<FlavorDetailState> state = viewModel != null ? viewModel.getState() : null;
            // Re-registering on each pass moves observation to the state LiveData of whichever
            // view model is now set.
            updateLiveDataRegistration(0, state);
            FlavorDetailState stateValue = state != null ? state.getValue() : null;
            FlavorDetailState.Content content = stateValue != null ? stateValue.getContent() : null;
            Cuisine selectedCuisine = content != null ? content.getSelectedCuisine() : null;
            // Reference comparison: an equal but distinct Cuisine instance counts as unselected.
            // If both are null, the card counts as selected and not clickable.
            cuisineSelected = cuisine == selectedCuisine;
            // the already selected cuisine is not clickable
            clickable = cuisine != selectedCuisine;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Click wiring and the selected look are always written together whenever any dirty
            // bit is set.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback24, clickable);
            CustomBindingsKt.setCuisineSelected(this.tvCuisineName, cuisineSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon is set before the text, and both receive null when no cuisine is set.
            CustomBindingsKt.cuisineIcon(this.tvCuisineName, cuisineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCuisineName, cuisineName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the click uses the latest cuisine and view model even
        // if no rebind has run. With no view model, the click is dropped; a null cuisine is still
        // passed through.
        Cuisine cuisine = mCuisine;
        FlavorDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.selectCuisine(cuisine);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): cuisine
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
