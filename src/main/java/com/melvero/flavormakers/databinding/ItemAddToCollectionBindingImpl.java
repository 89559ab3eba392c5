/*
 * Binds the item_add_to_collection views to an AddToCollectionItemViewModel: an image, a name, a
 * recipe counter, an "added" image, a progress bar and the enabled state of the whole row. Three
 * LiveData values from the view model are observed under local field ids 0 to 2. The image URL,
 * name and recipe count are read as plain values and refresh only when a view model is set or all
 * bindings are invalidated. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings clears them and updates only the views behind the set bits. A tap on the root
 * layout calls onCollectionClicked on the current view model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvero.flavormakers.R;

public class ItemAddToCollectionBindingImpl extends ItemAddToCollectionBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView5;
    /**
     * Built with this binding as its Listener and source id 1, and set on the root layout in the
     * first pass.
     */
    public final android.view.View.OnClickListener mCallback144;

    public ItemAddToCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 bindings: the root at 0, the image at 1, the name at 2, the counter at 3, the added
        // image at 4 and the progress bar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAddToCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: progressIsVisible is 0, isRecipeInCollection is 1 and isEnabled
        // is 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivItemAddToCollection.setTag(null);
        this.ivItemAddToCollectionAdded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvItemAddToCollectionName.setTag(null);
        this.tvItemAddToCollectionRecipesCounter.setTag(null);
        setRootTag(root);
        mCallback144 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full rebind runs every
                // block.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches one updateLiveDataRegistration id, and the bit it sets picks the block
        // that runs again.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecipeInCollection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressIsVisible, int fieldId) {
        // Bit 0x1 reruns only the progress block (mask 0x19).
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRecipeInCollection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecipeInCollection, int fieldId) {
        // Bit 0x2 reruns only the added-image block (mask 0x1a).
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // Bit 0x4 reruns only the enabled-state block (mask 0x1c).
        if (fieldId == com.melvero.flavormakers.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.addtocollection.AddToCollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the block that runs only on 0x10, so a new view
            // model refreshes all values and moves the observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means changes during the pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.features.addtocollection.AddToCollectionItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressIsVisible = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.Boolean jViewModelProgressIsVisibleGetValue = null;
        boolean viewModelProgressIsVisibleGetValue1 = false;
        java.lang.String viewModelName = null;
        int viewModelRecipes = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecipeInCollection = null;
        java.lang.String tvItemAddToCollectionRecipesCounterQuantityString = null;
        java.lang.Boolean jViewModelIsRecipeInCollectionGetValue = null;
        boolean viewModelIsRecipeInCollectionGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        java.lang.Boolean jViewModelIsEnabledGetValue = null;
        boolean viewModelIsEnabledGetValue = false;

        // 0x1f is the union of all bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model, or a progressIsVisible
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the LiveData stays null, its old observer is dropped,
                    // and safeUnbox yields false.
                    if (viewModel != null) {
                        // read ViewModel.progressIsVisible
                        viewModelProgressIsVisible = viewModel.getProgressIsVisible();
                    }
                    updateLiveDataRegistration(0, viewModelProgressIsVisible);


                    if (viewModelProgressIsVisible != null) {
                        // read ViewModel.progressIsVisible.getValue()
                        jViewModelProgressIsVisibleGetValue = viewModelProgressIsVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.progressIsVisible.getValue())
                    viewModelProgressIsVisibleGetValue1 = ViewDataBinding.safeUnbox(jViewModelProgressIsVisibleGetValue);
            }

            // 0x18 covers only a full rebind or a new view model. Image, name and recipes are
            // plain values, so later changes to them on the same view model are not seen until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model the name and image URL stay null and recipes stays 0.
                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read ViewModel.recipes
                        viewModelRecipes = viewModel.getRecipes();
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.recipes)
                    viewModelRecipes = ViewDataBinding.safeUnbox(viewModelRecipes);
                    tvItemAddToCollectionRecipesCounter.getResources().getQuantityString(R.plurals.item_collection_recipe_counter, viewModelRecipes, viewModelRecipes);
                    // read tvItemAddToCollectionRecipesCounter.getResources().getQuantityString(R.plurals.item_collection_recipe_counter, ViewModel.recipes, ViewModel.recipes)
                    tvItemAddToCollectionRecipesCounterQuantityString = tvItemAddToCollectionRecipesCounter.getResources().getQuantityString(R.plurals.item_collection_recipe_counter, viewModelRecipes, viewModelRecipes);
            }

            // 0x1a = 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRecipeInCollection
                        viewModelIsRecipeInCollection = viewModel.isRecipeInCollection();
                    }
                    updateLiveDataRegistration(1, viewModelIsRecipeInCollection);


                    if (viewModelIsRecipeInCollection != null) {
                        // read ViewModel.isRecipeInCollection.getValue()
                        jViewModelIsRecipeInCollectionGetValue = viewModelIsRecipeInCollection.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.isRecipeInCollection.getValue())
                    viewModelIsRecipeInCollectionGetValue1 = ViewDataBinding.safeUnbox(jViewModelIsRecipeInCollectionGetValue);
            }

            // 0x1c = 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read ViewModel.isEnabled.getValue()
                        jViewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(ViewModel.isEnabled.getValue())
                    viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(jViewModelIsEnabledGetValue);
            }
        }
        // Runs only on a full rebind, because the clip setting and the listener object do not
        // depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemAddToCollection, true);
            this.mboundView0.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same placeholder drawable goes to both drawable arguments; the two trailing
            // arguments are null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemAddToCollection, viewModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemAddToCollection.getContext(), R.drawable.collection_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivItemAddToCollection.getContext(), R.drawable.collection_icon_placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddToCollectionName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddToCollectionRecipesCounter, tvItemAddToCollectionRecipesCounterQuantityString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: when isRecipeInCollection holds null or false, the value passed here is
            // false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.ivItemAddToCollectionAdded, viewModelIsRecipeInCollectionGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Targets the root layout, which is also the view that receives clicks.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.mboundView0, viewModelIsEnabledGetValue, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress bar visibility follows progressIsVisible; the value is false when the
            // view model or its value is null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView5, viewModelProgressIsVisibleGetValue1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; with none set, the tap does nothing. sourceId and
        // the view are ignored.
        com.melvero.flavormakers.features.addtocollection.AddToCollectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCollectionClicked();
        }
    }
    /**
     * Every bit is set at construction; the invalidateAll call in the constructor resets it to
     * 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
