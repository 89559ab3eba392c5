/*
 * Binds a collection list row to a CollectionItemViewModel. Setting the model raises bit 0x2, a
 * change in its isSynchronized LiveData raises 0x1, and 0x4 means full invalidation.
 * executeBindings takes a snapshot of the mask and recomputes only the groups whose bits are set.
 * Plain model values feed the name, plural counters, cover image and collaborator visibility; the
 * LiveData drives the share and sync-status icons. Two click callbacks, ids 1 and 2, call back
 * into the model from the root and the share icon.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel;

public class ItemCollectionBindingImpl extends ItemCollectionBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. The view found by id sits at slot 8, after the eight tagged views in slots
        // 0–7, which is why mapBindings is asked for 9 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_item_collection_disabled, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback50;

    public ItemCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: 0 root, 1 cover image, 2 name, 3
        // recipes counter, 4 dot, 5 members counter, 6 sync status, 7 share icon, and 8 the view
        // found by id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Mapping tags are cleared on each tagged view; the slot-8 view was found by id and is
        // left as it is.
        this.clItemCollectionRoot.setTag(null);
        this.ivCollectionShare.setTag(null);
        this.ivItemCollection.setTag(null);
        this.ivItemCollectionSyncStatus.setTag(null);
        this.tvDotSeparator.setTag(null);
        this.tvItemCollectionMembersCounter.setTag(null);
        this.tvItemCollectionName.setTag(null);
        this.tvItemCollectionRecipesCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Source ids 1, for mCallback49 on the row root, and 2, for this one on the share icon,
        // select the branch in _internalCallbackOnClick.
        mCallback50 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes every block in executeBindings run, because 0x4 lies
                // inside 0x7, 0x6 and 0x4.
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
        // With no includes, the row's own mask is the only source of pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the only id accepted; any other id returns false and leaves mViewModel unchanged.
        if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel ViewModel) {
        // Only bit 0x2 is raised here. Observing the new model's LiveData is deferred to the next
        // pass.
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
                return onChangeViewModelIsSynchronized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSynchronized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSynchronized, int fieldId) {
        // Reached when the registered isSynchronized LiveData emits. Field id 0 sets 0x1, so the
        // next pass reruns only the sync-driven visibility and not the text or image.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every bound value starts at a default, so a null model binds null text, zero counts and
        // false flags.
        CollectionItemViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsSynchronized = null;
        boolean viewModelIsSynchronizedValue = false;
        boolean viewModelIsNotSynchronized = false;
        boolean viewModelHasCollaborators = false;
        String viewModelImageUrl = null;
        String viewModelName = null;
        String recipesCounterText = null;
        String collaboratorsCounterText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x1 alone, a LiveData emission, passes the outer test but skips this block: 0x1 &
            // 0x6 is 0, so counters, name and image are not recomputed.
            if ((dirtyFlags & 0x6L) != 0) {
                int viewModelRecipes = 0;
                int viewModelCollaboratorsCount = 0;
                boolean viewModelHasCollaboratorsRaw = false;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelRecipes = viewModel.getRecipes();
                    viewModelCollaboratorsCount = viewModel.getCollaboratorsCount();
                    viewModelName = viewModel.getName();
                    viewModelHasCollaboratorsRaw = viewModel.getHasCollaborators();
                }
                // The values are already primitives, so safeUnbox returns them as they are.
                int viewModelRecipesUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(viewModelRecipes));
                int viewModelCollaboratorsCountUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(viewModelCollaboratorsCount));
                viewModelHasCollaborators = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHasCollaboratorsRaw));
                // The count both selects the plural form and fills the format argument; with a
                // null model it is 0.
                recipesCounterText = this.tvItemCollectionRecipesCounter.getResources().getQuantityString(R.plurals.item_collection_recipe_counter, viewModelRecipesUnboxed, Integer.valueOf(viewModelRecipesUnboxed));
                collaboratorsCounterText = this.tvItemCollectionMembersCounter.getResources().getQuantityString(R.plurals.item_collection_collaborators_counter, viewModelCollaboratorsCountUnboxed, Integer.valueOf(viewModelCollaboratorsCountUnboxed));
            }

            if (viewModel != null) {
                // Re-read each time this block runs, so a new model's LiveData replaces the old
                // one.
                viewModelIsSynchronized = viewModel.isSynchronized();
            }
            // Registration slot 0 matches case 0 in onFieldChange. A previous, different LiveData
            // stops being observed, and a null value leaves nothing registered.
            updateLiveDataRegistration(0, viewModelIsSynchronized);
            // A missing LiveData or a null value unboxes to false, so until a value arrives the
            // row is treated as not synchronized.
            viewModelIsSynchronizedValue = ViewDataBinding.safeUnbox(viewModelIsSynchronized != null ? viewModelIsSynchronized.getValue() : null);
            viewModelIsNotSynchronized = !viewModelIsSynchronizedValue;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Click callbacks and outline clipping never depend on the model, so they run only on
            // full invalidation.
            this.clItemCollectionRoot.setOnClickListener(mCallback49);
            this.ivCollectionShare.setOnClickListener(mCallback50);
            CustomBindingsKt.setupClipToOutline(this.ivItemCollection, true);
        }
        // Runs for any dirty bit. The share icon gets the negated sync value and the sync-status
        // icon the raw one, so exactly one of the two flags passed is true.
        if ((dirtyFlags & 0x7L) != 0) {
            // sharing is only offered once the collection is synchronized
            CustomBindingsKt.goneUnless(this.ivCollectionShare, viewModelIsNotSynchronized);
            CustomBindingsKt.goneUnless(this.ivItemCollectionSyncStatus, viewModelIsSynchronizedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments. A null model
            // still reaches loadImage, with a null URL.
            CustomBindingsKt.loadImage(this.ivItemCollection, viewModelImageUrl, AppCompatResources.getDrawable(this.ivItemCollection.getContext(), R.drawable.collection_icon_placeholder), AppCompatResources.getDrawable(this.ivItemCollection.getContext(), R.drawable.collection_icon_placeholder), null, null);
            // The separator and members counter share one flag, so they are shown or hidden
            // together.
            CustomBindingsKt.goneUnless(this.tvDotSeparator, viewModelHasCollaborators);
            CustomBindingsKt.goneUnless(this.tvItemCollectionMembersCounter, viewModelHasCollaborators);
            TextViewBindingAdapter.setText(this.tvItemCollectionMembersCounter, collaboratorsCounterText);
            TextViewBindingAdapter.setText(this.tvItemCollectionName, viewModelName);
            TextViewBindingAdapter.setText(this.tvItemCollectionRecipesCounter, recipesCounterText);
            // The content descriptions mirror the name and recipe-counter text just set, applied
            // only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.tvItemCollectionName.setContentDescription(viewModelName);
                this.tvItemCollectionRecipesCounter.setContentDescription(recipesCounterText);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with. Each branch reads mViewModel once
        // into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCollectionItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The share icon's callback, source id 2, calls onAddCollaboratorClick on the
                    // model.
                    viewModel.onAddCollaboratorClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSynchronized
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
