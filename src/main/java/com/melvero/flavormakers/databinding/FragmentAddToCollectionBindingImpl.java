/*
 * Binds the add-to-collection fragment layout to an AddToCollectionViewModel through a single
 * click listener on the create button. The constructor finds the views and calls invalidateAll to
 * mark the listener bit. executeBindings then attaches mCallback86 on that pass, and each click
 * calls onCreateCollectionButtonClicked on whatever view model is set at that moment.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentAddToCollectionBindingImpl extends FragmentAddToCollectionBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title (slot 2) and the recycler view (slot 3) are found by these ids; the create button
     * in slot 1 and the root in slot 0 are found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_to_collection_title, 2);
        sViewsWithIds.put(R.id.rv_add_to_collection, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public final android.view.View.OnClickListener mCallback86;

    public long mDirtyFlags = -1L;

    public FragmentAddToCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has four slots, indices 0 to 3, matching the casts in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAddToCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bAddToCollectionCreate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public void setViewModel(com.melvero.flavormakers.features.addtocollection.AddToCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores this bit because the click handler reads mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id, so the view model must be supplied through setViewModel.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock so that bits set by a concurrent setter survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Only the bit set by invalidateAll leads to attaching the listener, and the constructor
        // sets that bit through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                this.bAddToCollectionCreate.setOnClickListener(this.mCallback86);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.addtocollection.AddToCollectionViewModel viewModel = mViewModel;



        // With only one listener, sourceId is not checked; a click that comes before setViewModel
        // finds null here and does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateCollectionButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
