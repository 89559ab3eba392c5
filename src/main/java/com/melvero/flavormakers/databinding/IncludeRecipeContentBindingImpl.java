/*
 * Binds the recipe content layout to a RecipeViewModel and an ImageRequestListener, and holds the
 * meal-plan-state include as a child binding. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the view-model values whose bits are set, re-registers the LiveData
 * observers and writes the values into the views. The two image buttons send clicks through
 * numbered OnClickListener instances back into _internalCallbackOnClick, which forwards them to
 * the view model. The child binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;

/**
 * Implements Listener so that each click listener built with an id calls back into
 * _internalCallbackOnClick with that id.
 */
public class IncludeRecipeContentBindingImpl extends IncludeRecipeContentBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 12 is the size of the slot array that mapBindings fills. Slot 8 holds the
        // include_recipe_meal_plan_state include, which sits inside the root at slot 0, and the
        // constructor casts slot 8 to IncludeRecipeMealPlanStateBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_recipe_meal_plan_state"}, new int[]{8}, new int[]{R.layout.include_recipe_meal_plan_state});
        // Views that are reached only by id get slots 9 to 11. They carry no bound expressions, so
        // the constructor passes them to the superclass and leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sfl_recipe_container, 9);
        sViewsWithIds.put(R.id.v_recipe_container_first_line, 10);
        sViewsWithIds.put(R.id.v_recipe_container_second_line, 11);
    }
    /**
     * Pending-work bits: 0x1 imageIsLoading, 0x2 imageUrl, 0x4 isSynchronized and 0x8
     * recipeIsSaved (LiveData fields 0 to 3), 0x10 the include (field 4), 0x20 listener, 0x40
     * viewModel and 0x80 full refresh. It starts with every bit set, and the constructor narrows
     * it to 0x80 through invalidateAll. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback108;
    /**
     * Attached to ibRecipePreview and built with id 2, so its clicks arrive as sourceId 2.
     */
    public final android.view.View.OnClickListener mCallback109;


    public IncludeRecipeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12-slot array using sIncludes and sViewsWithIds.
        // The second constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public IncludeRecipeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and matches localFieldId 0 to 4 in
        // onFieldChange. The cast slots below must stay in the superclass's parameter order, not
        // in slot order.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.melvero.flavormakers.databinding.IncludeRecipeMealPlanStateBinding) bindings[8]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
        );
        // Each bound view's tag is set to null once mapBindings has found it.
        this.gRecipeContent.setTag(null);
        setContainedBinding(this.iRecipeMealPlanState);
        this.ibRecipePreview.setTag(null);
        this.ibRecipeSave.setTag(null);
        this.ivRecipe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCompetitionRecipeTitle.setTag(null);
        this.tvExclusivePill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than OR-ing them in. 0x80 alone is enough, because
            // every mask in executeBindings (0xef, 0xe2, 0xc4, 0xc8, 0xc0, 0xc1, 0x80) includes
            // it.
            mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so a full refresh also redraws the include.
        iRecipeMealPlanState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, and it is checked outside this
        // binding's lock.
        if (iRecipeMealPlanState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than viewModel and listener fall through to false. A value of the
        // wrong type fails at the cast.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.recipe.RecipeViewModel) variable);
        }
        else if (com.melvero.flavormakers.BR.listener == variableId) {
            setListener((com.melvero.flavormakers.common.bindings.ImageRequestListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable com.melvero.flavormakers.features.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so the next pass re-reads every value and
            // re-registers all four LiveData observers against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.melvero.flavormakers.common.bindings.ImageRequestListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x20 only meets the 0xef and 0xe2 masks, so a new listener reloads the image and
            // leaves the other views alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe on one lifecycle.
        iRecipeMealPlanState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // imageIsLoading, 1 imageUrl, 2 isSynchronized, 3 recipeIsSaved. Slot 4 is the include,
        // and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsSynchronized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelRecipeIsSaved((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeIRecipeMealPlanState((com.melvero.flavormakers.databinding.IncludeRecipeMealPlanStateBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelImageIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageIsLoading, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // 0x2 falls under the 0xe2 mask, which leads to a fresh image load.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsSynchronized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSynchronized, int fieldId) {
        // 0x4 refreshes only the sync indicator, mboundView7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRecipeIsSaved(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecipeIsSaved, int fieldId) {
        // 0x8 refreshes only the save toggle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIRecipeMealPlanState(com.melvero.flavormakers.databinding.IncludeRecipeMealPlanStateBinding IRecipeMealPlanState, int fieldId) {
        // 0x10 lies outside every mask in executeBindings. The include's own views are refreshed
        // by executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once, so the whole pass works with one listener and one view
        // model.
        com.melvero.flavormakers.common.bindings.ImageRequestListener listener = mListener;
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;
        // These defaults stand when viewModel is null: the LiveData references stay null, the
        // booleans false and the strings null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadingGetValue = false;
        boolean viewModelImageIsLoadingNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSynchronizedGetValue = false;
        java.lang.String viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeIsSavedGetValue = false;
        boolean viewModelExclusive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSynchronized = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecipeIsSaved = null;

        // 0xef covers every bit except 0x10, so a change that touches only the include skips all
        // view-model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // Example: after setListener, dirtyFlags is 0x20. 0x20 & 0xe2 is nonzero, so imageUrl
            // is re-read. 0xc4, 0xc8, 0xc0 and 0xc1 all give zero, so the other views keep their
            // state.
            if ((dirtyFlags & 0xe2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Registering slot 1 with the current LiveData replaces any earlier observer in
                // that slot, so a swapped view model stops driving this view.
                updateLiveDataRegistration(1, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
            }
            // A null view model, a null LiveData or a null value all end up as false through
            // safeUnbox, so mboundView7 then gets false.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSynchronized
                    viewModelIsSynchronized = viewModel.isSynchronized();
                }
                updateLiveDataRegistration(2, viewModelIsSynchronized);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSynchronized.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSynchronizedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSynchronized != null ? viewModelIsSynchronized.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recipeIsSaved
                    viewModelRecipeIsSaved = viewModel.getRecipeIsSaved();
                }
                updateLiveDataRegistration(3, viewModelRecipeIsSaved);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recipeIsSaved.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeIsSavedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecipeIsSaved != null ? viewModelRecipeIsSaved.getValue() : null);
            }
            // title and exclusive come from plain getters and no one observes them. They refresh
            // only when setViewModel or invalidateAll sets 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exclusive
                    viewModelExclusive = viewModel.getExclusive();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Example: if imageIsLoading holds true, the unboxed value is true and
            // viewModelImageIsLoadingNot is false. If it holds null, they are false and true.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageIsLoading
                    viewModelImageIsLoading = viewModel.getImageIsLoading();
                }
                updateLiveDataRegistration(0, viewModelImageIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageIsLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageIsLoading != null ? viewModelImageIsLoading.getValue() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageIsLoading.getValue()))
                viewModelImageIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadingGetValue;
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.gRecipeContent, viewModelImageIsLoadingNot);
        }
        // The click listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ibRecipePreview.setOnClickListener(mCallback109);
            this.ibRecipeSave.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The unsave description is passed before the save description. Which of the two
            // applies is left to setupAsToggleButton, based on the saved flag.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsToggleButton(this.ibRecipeSave, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipeIsSavedGetValue, this.ibRecipeSave.getResources().getString(R.string.item_recipe_unsave_button_description), this.ibRecipeSave.getResources().getString(R.string.item_recipe_save_button_description));
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments. The listener is
            // passed last, which is why a listener change alone re-runs this load.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivRecipe, viewModelImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRecipe.getContext(), R.drawable.recipe_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRecipe.getContext(), R.drawable.recipe_icon_placeholder), null, listener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSynchronizedGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionRecipeTitle, viewModelTitle);
            // The pill uses goneUnless, while mboundView7 and the content group use
            // invisibleUnless.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvExclusivePill, viewModelExclusive);
            // setContentDescription needs API level 4, so the title only serves as its own
            // description from that level on.
            if (getBuildSdkInt() >= 4) {
                this.tvCompetitionRecipeTitle.setContentDescription(viewModelTitle);
            }
        }
        // Runs the include's pending bindings after this binding's own views, whatever bits were
        // set in this pass.
        executeBindingsOn(iRecipeMealPlanState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
            // viewModel
        com.melvero.flavormakers.features.recipe.RecipeViewModel viewModel = mViewModel;



        // sourceId is the id given when the listener was built: 1 for mCallback108 on ibRecipeSave
        // and 2 for mCallback109 on ibRecipePreview. Ids outside the switch do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes before any view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSaveButtonClicked()


                    viewModel.onSaveButtonClicked();
                }


                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSaveButtonClicked()


                    viewModel.onSaveButtonClicked();
                }


                break;
            }
        }
    }
}
