/*
 * Binds the product component layout to its view model by showing the title of the current state,
 * or a default string resource when no title is available. Setting the view model, a change of its
 * state LiveData and a full invalidation OR in the bits 0x2, 0x1 and 0x4. executeBindings takes
 * and clears these bits. Its single mask, 0x7, covers all three, so every pass rereads the state
 * and rewrites the title. The recycler view is referenced by the binding but gets no values here.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.feed.components.product.ProductComponentState;
import com.melvero.flavormakers.features.feed.components.product.ProductComponentViewModel;

public class FragmentProductComponentBindingImpl extends FragmentProductComponentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Pending bits: 0x1 state LiveData changed, 0x2 new view model, 0x4 full invalidation. The
     * starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_products is found by id (slot 2). The title view (slot 1) and the root
        // LinearLayout (slot 0) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rv_products, 2);
    }

    public FragmentProductComponentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentProductComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the state LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4, which the 0x7 mask in executeBindings includes, and
     * schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 55 and casts the value to the view model type; any other id
        // returns false.
        if (55 == variableId) {
            setViewModel((ProductComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductComponentViewModel ViewModel) {
        // Marks 0x2, notifies property 55 and schedules a rebind; a null view model leaves the
        // title null, so the fallback string is passed.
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
                return onChangeViewModelState((LiveData<ProductComponentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveData<ProductComponentState> ViewModelState, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change that arrives during the pass
        // trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductComponentViewModel viewModel = mViewModel;
        LiveData<ProductComponentState> viewModelState = null;
        String viewModelStateTitle = null;
        ProductComponentState viewModelStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.state
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Registering slot 0 with the current state LiveData, or with null, makes later
                // state changes reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // The title stays null when the view model, its state LiveData or the state value
                // is null.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().title
                    viewModelStateTitle = viewModelStateGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes both the state title and the product_component_title string;
            // preferredOrAlternativeText decides which of them is shown.
            CustomBindingsKt.preferredOrAlternativeText(this.tvProductsTitle, viewModelStateTitle, this.tvProductsTitle.getResources().getString(R.string.product_component_title));
        }
    }
}
