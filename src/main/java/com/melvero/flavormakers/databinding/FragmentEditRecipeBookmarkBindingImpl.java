/*
 * Binds the edit-recipe-bookmark layout to an EditRecipeBookmarkViewModel that exposes four
 * LiveData<Boolean> values: recipe favorited, recipe in collection, favorites progress and
 * collection progress. Each LiveData is observed in its own slot with its own dirty bit, so a
 * change re-runs only the blocks that use it. executeBindings unboxes each value, treating null as
 * false, to set the toggle state and labels of the two buttons, pass each button the negation of
 * its progress flag, and drive the matching progress bar. Clicks on the two buttons go through
 * OnClickListener objects tagged 1 and 2 into _internalCallbackOnClick, which calls the view model
 * only when one is set.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentEditRecipeBookmarkBindingImpl extends FragmentEditRecipeBookmarkBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts. The root ConstraintLayout and the title are mapped
        // by id to slots 5 and 6, while slots 0 to 4 hold the views found by mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.col_edit_recipe_bookmark_root, 5);
        sViewsWithIds.put(R.id.tv_edit_recipe_bookmark_title, 6);
    }
    public final CoordinatorLayout mboundView0;
    public final ProgressBar mboundView2;
    public final ProgressBar mboundView4;
    /**
     * Built once in the constructor and attached to the buttons only on a full refresh; they read
     * mViewModel at click time, so a later view model change needs no re-attach.
     */
    public final View.OnClickListener mCallback166;
    public final View.OnClickListener mCallback167;

    public FragmentEditRecipeBookmarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root CoordinatorLayout, 1 favorite toggle button, 2 its progress bar, 3
        // add-to-collection button, 4 its progress bar, 5 ConstraintLayout, 6 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentEditRecipeBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 4 observed fields, matching the LiveData slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.bEditRecipeBookmarkAddToCollection.setTag(null);
        this.bEditRecipeBookmarkToggleFavoriteStatus.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, above the LiveData bits 0x1 to 0x8 and the
                // view-model bit 0x10.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EditRecipeBookmarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four LiveData masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads every value, but it is not in 0x20, so the click listeners are not set
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 favorited, 1 collection progress, 2
        // favorites progress, 3 in collection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeIsFavorited((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionProgressIsVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFavoritesProgressIsVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeIsInCollection((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsFavorited(LiveData<Boolean> ViewModelRecipeIsFavorited, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without marking a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollectionProgressIsVisible(LiveData<Boolean> ViewModelCollectionProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFavoritesProgressIsVisible(LiveData<Boolean> ViewModelFavoritesProgressIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeIsInCollection(LiveData<Boolean> ViewModelRecipeIsInCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected, so the view model can be supplied only through
        // setViewModel.
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditRecipeBookmarkViewModel viewModel = mViewModel;
        boolean viewModelRecipeIsFavoritedBoolean = false;
        LiveData<Boolean> viewModelCollectionProgressIsVisible = null;
        LiveData<Boolean> viewModelRecipeIsInCollection = null;
        LiveData<Boolean> viewModelFavoritesProgressIsVisible = null;
        Boolean viewModelCollectionProgressIsVisibleGetValue = null;
        LiveData<Boolean> viewModelRecipeIsFavorited = null;
        boolean viewModelCollectionProgressIsVisibleBoolean = false;
        Boolean viewModelFavoritesProgressIsVisibleGetValue = null;
        Boolean viewModelRecipeIsFavoritedGetValue = null;
        Boolean viewModelRecipeIsInCollectionGetValue = null;
        boolean viewModelRecipeIsInCollectionBoolean = false;
        boolean viewModelCollectionProgressIsVisibleJavaLangObjectNullBoolFalseViewModelCollectionProgressIsVisibleBoolean = false;
        boolean viewModelFavoritesProgressIsVisibleJavaLangObjectNullBoolFalseViewModelFavoritesProgressIsVisibleGetValue0 = false;
        boolean viewModelFavoritesProgressIsVisibleBoolean = false;

        // 0x31 = 0x20 | 0x10 | 0x1: full refresh, new view model, or a change to the favorited
        // LiveData.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipeIsFavorited
                    viewModelRecipeIsFavorited = viewModel.getRecipeIsFavorited();
                }
                // Re-points slot 0 at the current view model's LiveData; a null view model passes
                // null and drops the observation.
                updateLiveDataRegistration(0, viewModelRecipeIsFavorited);


                if (viewModelRecipeIsFavorited != null) {
                    // read viewModel.recipeIsFavorited.getValue()
                    viewModelRecipeIsFavoritedGetValue = viewModelRecipeIsFavorited.getValue();
                }


                // read safeUnbox(viewModel.recipeIsFavorited.getValue())
                viewModelRecipeIsFavoritedBoolean = safeUnbox(viewModelRecipeIsFavoritedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collectionProgressIsVisible
                    viewModelCollectionProgressIsVisible = viewModel.getCollectionProgressIsVisible();
                }
                updateLiveDataRegistration(1, viewModelCollectionProgressIsVisible);


                if (viewModelCollectionProgressIsVisible != null) {
                    // read viewModel.collectionProgressIsVisible.getValue()
                    viewModelCollectionProgressIsVisibleGetValue = viewModelCollectionProgressIsVisible.getValue();
                }


                // read safeUnbox(viewModel.collectionProgressIsVisible.getValue())
                viewModelCollectionProgressIsVisibleBoolean = safeUnbox(viewModelCollectionProgressIsVisibleGetValue);
                // read !(safeUnbox(viewModel.collectionProgressIsVisible.getValue()))
                viewModelCollectionProgressIsVisibleJavaLangObjectNullBoolFalseViewModelCollectionProgressIsVisibleBoolean = !viewModelCollectionProgressIsVisibleBoolean;
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoritesProgressIsVisible
                    viewModelFavoritesProgressIsVisible = viewModel.getFavoritesProgressIsVisible();
                }
                updateLiveDataRegistration(2, viewModelFavoritesProgressIsVisible);


                if (viewModelFavoritesProgressIsVisible != null) {
                    // read viewModel.favoritesProgressIsVisible.getValue()
                    viewModelFavoritesProgressIsVisibleGetValue = viewModelFavoritesProgressIsVisible.getValue();
                }


                // read safeUnbox(viewModel.favoritesProgressIsVisible.getValue())
                viewModelFavoritesProgressIsVisibleBoolean = safeUnbox(viewModelFavoritesProgressIsVisibleGetValue);
                // read !(safeUnbox(viewModel.favoritesProgressIsVisible.getValue()))
                viewModelFavoritesProgressIsVisibleJavaLangObjectNullBoolFalseViewModelFavoritesProgressIsVisibleGetValue0 = !viewModelFavoritesProgressIsVisibleBoolean;
        }
        // 0x38 = 0x20 | 0x10 | 0x8: full refresh, new view model, or a change to the in-collection
        // LiveData.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipeIsInCollection
                    viewModelRecipeIsInCollection = viewModel.getRecipeIsInCollection();
                }
                updateLiveDataRegistration(3, viewModelRecipeIsInCollection);


                if (viewModelRecipeIsInCollection != null) {
                    // read viewModel.recipeIsInCollection.getValue()
                    viewModelRecipeIsInCollectionGetValue = viewModelRecipeIsInCollection.getValue();
                }


                // read safeUnbox(viewModel.recipeIsInCollection.getValue())
                viewModelRecipeIsInCollectionBoolean = safeUnbox(viewModelRecipeIsInCollectionGetValue);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after
        // later full refreshes.
        if ((dirtyFlags & 0x20L) != 0) {

                this.bEditRecipeBookmarkAddToCollection.setOnClickListener(mCallback167);
                this.bEditRecipeBookmarkToggleFavoriteStatus.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Passes the membership flag together with the remove label and then the add
                // label, both read from the button's resources on each pass.
                CustomBindingsKt.setupAsToggleButton(this.bEditRecipeBookmarkAddToCollection, viewModelRecipeIsInCollectionBoolean, this.bEditRecipeBookmarkAddToCollection.getResources().getString(R.string.toggle_collections_button_remove), this.bEditRecipeBookmarkAddToCollection.getResources().getString(R.string.toggle_collections_button_add));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                CustomBindingsKt.setupButtonAsEnabled(this.bEditRecipeBookmarkAddToCollection, viewModelCollectionProgressIsVisibleJavaLangObjectNullBoolFalseViewModelCollectionProgressIsVisibleBoolean, null, null, null, null, null);
                // The progress bar gets the positive flag while the button got its negation, so
                // the two always receive opposite values.
                CustomBindingsKt.invisibleUnless(this.mboundView4, viewModelCollectionProgressIsVisibleBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                CustomBindingsKt.setupAsToggleButton(this.bEditRecipeBookmarkToggleFavoriteStatus, viewModelRecipeIsFavoritedBoolean, this.bEditRecipeBookmarkToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_remove), this.bEditRecipeBookmarkToggleFavoriteStatus.getResources().getString(R.string.toggle_favorites_button_add));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Trailing null arguments are passed for the remaining parameters of
                // setupButtonAsEnabled.
                CustomBindingsKt.setupButtonAsEnabled(this.bEditRecipeBookmarkToggleFavoriteStatus, viewModelFavoritesProgressIsVisibleJavaLangObjectNullBoolFalseViewModelFavoritesProgressIsVisibleGetValue0, null, null, null, null, null);
                CustomBindingsKt.invisibleUnless(this.mboundView2, viewModelFavoritesProgressIsVisibleBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; ids other than 1
        // and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                EditRecipeBookmarkViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFavoriteStatusButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                EditRecipeBookmarkViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard for the collections button: with no view model set, the click is
                // ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleMyCollectionsButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
