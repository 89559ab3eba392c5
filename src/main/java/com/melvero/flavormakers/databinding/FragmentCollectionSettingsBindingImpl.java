/*
 * Binds a CollectionSettingsViewModel to the collection settings screen. One observed
 * LiveData<Collection> supplies the name, the recipe count and the creator flag, and three click
 * callbacks pass rename, delete and leave taps to the view model. The creator flag decides which
 * of the delete and leave actions is shown and whether the name view accepts clicks. Observation,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the binding's lock and then refreshes the
 * views.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.Collection;
import com.melvero.flavormakers.domain.model.Recipe;
import com.melvero.flavormakers.features.collection.settings.CollectionSettingsViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

import java.util.List;

/**
 * Receives all three click callbacks and dispatches on their source id.
 */
public class FragmentCollectionSettingsBindingImpl extends FragmentCollectionSettingsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen slots: 0 to 4 are views with binding expressions, and 5 to 14 are views with ids
        // that are only handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_collection_settings, 5);
        sViewsWithIds.put(R.id.tv_members_title, 6);
        sViewsWithIds.put(R.id.rv_members_list, 7);
        sViewsWithIds.put(R.id.cl_info_content, 8);
        sViewsWithIds.put(R.id.tv_recipes_count_title, 9);
        sViewsWithIds.put(R.id.v_recipes_count_divider, 10);
        sViewsWithIds.put(R.id.tv_collection_name_title, 11);
        sViewsWithIds.put(R.id.v_collection_name_divider, 12);
        sViewsWithIds.put(R.id.b_leave_delete_collection, 13);
        sViewsWithIds.put(R.id.v_delete_collection_divider, 14);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The field names do not follow the source ids: mCallback157 carries id 1 (rename),
     * mCallback158 id 2 (delete) and mCallback159 id 3 (leave).
     */
    public final View.OnClickListener mCallback158;
    public final View.OnClickListener mCallback159;
    public final View.OnClickListener mCallback157;

    public FragmentCollectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCollectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the collection LiveData in slot 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (MaterialToolbar) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[10]
            );
        // The root view is kept in this class because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectionNameValue.setTag(null);
        this.tvDeleteCollection.setTag(null);
        this.tvLeaveCollection.setTag(null);
        this.tvRecipesCountValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 2);
        mCallback159 = new OnClickListener(this, 3);
        mCallback157 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask and is the only bit that attaches the delete and leave
            // listeners, so a full invalidate rebinds the collection values and also attaches
            // those listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onChangeViewModelCollectionLiveData(LiveData<Collection> ViewModelCollectionLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1; any other id returns false
        // and starts nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CollectionSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x7 mask, so a new view model re-reads the collection LiveData
            // and moves observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectionLiveData((LiveData<Collection>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted through this generic setter; the view model comes only through
        // setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change during the view updates
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionSettingsViewModel viewModel = mViewModel;

        LiveData<Collection> viewModelCollectionLiveData = null;
        List<Recipe> viewModelCollectionLiveDataGetValueGetRecipes = null;
        boolean viewModelCollectionLiveDataGetValueIsCreator = false;
        Boolean viewModelCollectionLiveDataGetValueisCreatorGetValue = null;
        Collection viewModelCollectionLiveDataValue = null;
        String viewModelCollectionLiveDataGetValueGetName = null;
        int viewModelCollectionLiveDataGetValueGetRecipesSize = 0;
        String viewModelCollectionLiveDataGetValueGetRecipesSizeToString = null;
        boolean viewModelCollectionLiveDataGetValueisCreatorGetValueViewModelCollectionLiveDataGetValueisCreatorGetValueBoolFalse = false;

        // Every bit (0x1, 0x2, 0x4) falls in 0x7, so any change re-reads the whole chain from the
        // view model through the LiveData to the Collection.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCollectionLiveData()
                        viewModelCollectionLiveData = viewModel.getCollectionLiveData();
                    }
                    // Moves slot 0 to the current LiveData, or drops observation when there is
                    // none, so onChangeViewModelCollectionLiveData fires for the object in use
                    // now.
                    updateLiveDataRegistration(0, viewModelCollectionLiveData);


                    if (viewModelCollectionLiveData != null) {
                        // read viewModel.getCollectionLiveData().getValue()
                        viewModelCollectionLiveDataValue = viewModelCollectionLiveData.getValue();
                    }


                    // When the collection is null, the name stays null, the creator flag unboxes
                    // to false and the recipe count stays 0.
                    if (viewModelCollectionLiveDataValue != null) {
                        // read viewModel.getCollectionLiveData().getValue().getName()
                        viewModelCollectionLiveDataGetValueGetName = viewModelCollectionLiveDataValue.getName();
                        // read viewModel.getCollectionLiveData().getValue().isCreator()
                        viewModelCollectionLiveDataGetValueisCreatorGetValue = viewModelCollectionLiveDataValue.isCreator();
                        // read viewModel.getCollectionLiveData().getValue().getRecipes()
                        viewModelCollectionLiveDataGetValueGetRecipes = viewModelCollectionLiveDataValue.getRecipes();
                    }


                    // Example: a collection whose isCreator() returns true and which holds 3
                    // recipes gives a creator flag of true, the count text "3" and false for the
                    // leave action's visibility.
                    viewModelCollectionLiveDataGetValueIsCreator = ViewDataBinding.safeUnbox(viewModelCollectionLiveDataGetValueisCreatorGetValue);
                    if (viewModelCollectionLiveDataGetValueGetRecipes != null) {
                        // read viewModel.getCollectionLiveData().getValue().getRecipes().size()
                        viewModelCollectionLiveDataGetValueGetRecipesSize = viewModelCollectionLiveDataGetValueGetRecipes.size();
                    }
                    // read Integer.toString(viewModel.getCollectionLiveData().getValue().getRecipes().size())
                    viewModelCollectionLiveDataGetValueGetRecipesSizeToString = Integer.toString(viewModelCollectionLiveDataGetValueGetRecipesSize);
                    // read !viewModel.getCollectionLiveData().getValue().isCreator()
                    viewModelCollectionLiveDataGetValueisCreatorGetValueViewModelCollectionLiveDataGetValueisCreatorGetValueBoolFalse = !(viewModelCollectionLiveDataGetValueIsCreator);
            }
        // Uses the same mask as the read block, so views are written whenever values were read;
        // the library's setOnClick sets the rename listener and then makes the name view clickable
        // only when the creator flag is true.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionNameValue, viewModelCollectionLiveDataGetValueGetName);
                CustomBindingsKt.setDrawableLeftConditional(this.tvCollectionNameValue, viewModelCollectionLiveDataGetValueIsCreator);
                // setOnClick receives the rename callback together with the creator flag.
                ViewBindingAdapter.setOnClick(this.tvCollectionNameValue, mCallback157, viewModelCollectionLiveDataGetValueIsCreator);
                // Delete receives the creator flag and leave receives its negation, so for any
                // collection value exactly one of the two is given true.
                CustomBindingsKt.goneUnless(this.tvDeleteCollection, viewModelCollectionLiveDataGetValueIsCreator);
                CustomBindingsKt.goneUnless(this.tvLeaveCollection, viewModelCollectionLiveDataGetValueisCreatorGetValueViewModelCollectionLiveDataGetValueisCreatorGetValueBoolFalse);
                // The count text is the decimal form of the list size, or "0" when the collection
                // or its recipe list is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipesCountValue, viewModelCollectionLiveDataGetValueGetRecipesSizeToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These listeners never change, so they are attached only on a full invalidate; only
            // their views' visibility follows the creator flag.
            this.tvDeleteCollection.setOnClickListener(mCallback158);
            this.tvLeaveCollection.setOnClickListener(mCallback159);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CollectionSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap while no view model is set is ignored for all three sources.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids 1, 2 and 3 come from the OnClickListener instances created in the
        // constructor.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRenameClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectionLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
