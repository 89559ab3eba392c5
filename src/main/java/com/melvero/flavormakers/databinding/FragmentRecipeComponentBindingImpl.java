/*
 * Binds a RecipeComponentViewModel to the recipe component layout. The view model's state LiveData
 * drives the title text, the view-all button's text and that button's visibility flag, and a click
 * on the button calls onViewAllButtonClicked. Three bits in mDirtyFlags, guarded by synchronizing
 * on this, record what changed: setViewModel sets 0x2, a state change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears the bits and
 * re-reads state if any bit is set; it attaches the click listener only when 0x4 is set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.feed.components.recipe.RecipeComponentState;
import com.melvero.flavormakers.features.feed.components.recipe.RecipeComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentRecipeComponentBindingImpl extends FragmentRecipeComponentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed. The title and the button are found through their
        // binding tags, and together with the root they fill slots 0 to 3, hence the 4 below.
        sViewsWithIds.put(R.id.rv_recipe_component, 3);
    }
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback12;

    public FragmentRecipeComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRecipeComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field, slot 0, which updateLiveDataRegistration uses for the state
        // LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.bRecipeComponentViewAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecipeComponentTitle.setTag(null);
        setRootTag(root);
        // Created once with source id 1, which _internalCallbackOnClick receives. It is attached
        // to the button in executeBindings.
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still makes (dirtyFlags & 0x7) nonzero. A full invalidation
                // therefore re-reads state as well as reattaching the click listener.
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
    public void setViewModel(RecipeComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 makes the next executeBindings read state from the new view model and
            // move the LiveData registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state LiveData registered in executeBindings; changes reported for
                // any other slot are ignored.
                return onChangeViewModelState((LiveData<RecipeComponentState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveData<RecipeComponentState> ViewModelState, int fieldId) {
        // Only fieldId 0 marks state dirty and reports a change; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: no variable id is accepted here, so setViewModel is the only way in for
        // the view model.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one synchronized block. A change that arrives
            // while binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStateViewAllTitle = null;
        String viewModelStateTitle = null;
        boolean viewModelStateShouldShowViewAllButton = false;
        LiveData<RecipeComponentState> viewModelState = null;
        RecipeComponentViewModel viewModel = mViewModel;
        RecipeComponentState viewModelStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null, so replacing the view model with null
                // drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // If the view model, its state or the state's value is null, both titles stay null
                // and the flag stays false. goneUnless then gets false and the text helpers get
                // null.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().viewAllTitle
                    viewModelStateViewAllTitle = viewModelStateGetValue.getViewAllTitle();
                    // read viewModel.state.getValue().title
                    viewModelStateTitle = viewModelStateGetValue.getTitle();
                    // read viewModel.state.getValue().shouldShowViewAllButton
                    viewModelStateShouldShowViewAllButton = viewModelStateGetValue.getShouldShowViewAllButton();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4. Setting a new view model does not reattach the listener, but the
            // listener still reaches it, because the click handler reads mViewModel at click time.
            this.bRecipeComponentViewAll.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindingsKt.goneUnless(this.bRecipeComponentViewAll, viewModelStateShouldShowViewAllButton);
            // The default text is looked up in the button's resources on every such pass. It is
            // passed along with the view-all title, which may be null.
            CustomBindingsKt.preferredOrAlternativeText(this.bRecipeComponentViewAll, viewModelStateViewAllTitle, this.bRecipeComponentViewAll.getResources().getString(R.string.feed_component_view_all_button_default_text));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeComponentTitle, viewModelStateTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RecipeComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local at click time. A click before setViewModel, or
        // after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewAllButtonClicked();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
