/*
 * Binds the article component to its view model. A single LiveData of ArticleComponentState
 * supplies the title text, the view-all button's text and whether that button is shown, and clicks
 * on the button go to onViewAllArticlesButtonClicked. Changes set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, rereads the whole state when any bit is set and
 * attaches the click listener only after invalidateAll.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel;

public class FragmentArticleComponentBindingImpl extends FragmentArticleComponentBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; of the four binding slots, the RecyclerView is reached by id in
        // slot 3, while the root, title and button fill slots 0, 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.rv_articles, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback57;

    public FragmentArticleComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentArticleComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the state LiveData as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bViewAllArticles.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticlesTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x4 for the first pass, which both fills the views and attaches
        // mCallback57.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((ArticleComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets bit 0x2; since the value mask is 0x7, this rereads every state value but does not
     * reattach the listener.
     */
    public void setViewModel(@Nullable ArticleComponentViewModel ViewModel) {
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
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.article.ArticleComponentState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state dirty; other ids are ignored and return false.
     */
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.article.ArticleComponentState> ViewModelState, int fieldId) {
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
        // Flags are copied and cleared under the same lock, so a change arriving mid-pass stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvero.flavormakers.features.feed.components.article.ArticleComponentState> viewModelState = null;
        java.lang.String viewModelStateGetTitle = null;
        boolean viewModelStateGetShouldShowViewAllButton = false;
        java.lang.String viewModelStateGetViewAllTitle = null;
        com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel viewModel = mViewModel;
        com.melvero.flavormakers.features.feed.components.article.ArticleComponentState viewModelStateValue = null;

        // 0x7 covers every bit, so any change (state, view model or full invalidate) refreshes the
        // title, button text and button visibility together.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Rebinds local field 0 to the current state LiveData so its emissions reach
                    // onChangeViewModelState; null is passed when there is no view model.
                    updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;

                    // With no view model or no state value, both titles stay null and the
                    // show-button flag stays false.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getTitle()
                        viewModelStateGetTitle = viewModelStateValue.getTitle();
                        // read viewModel.state.getValue().getShouldShowViewAllButton()
                        viewModelStateGetShouldShowViewAllButton = viewModelStateValue.getShouldShowViewAllButton();
                        // read viewModel.state.getValue().getViewAllTitle()
                        viewModelStateGetViewAllTitle = viewModelStateValue.getViewAllTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state whose getShouldShowViewAllButton is false passes false to
            // goneUnless for the button, while its view-all title still goes to
            // preferredOrAlternativeText.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bViewAllArticles, viewModelStateGetShouldShowViewAllButton);
            // The view_all_articles_button string is looked up on every pass and passed as the
            // alternative to the state's view-all title.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.preferredOrAlternativeText(this.bViewAllArticles, viewModelStateGetViewAllTitle, this.bViewAllArticles.getResources().getString(R.string.view_all_articles_button));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticlesTitle, viewModelStateGetTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bViewAllArticles.setOnClickListener(mCallback57);
        }
    }
    /**
     * sourceId is unused because mCallback57 is the only callback; the view model is read at click
     * time, so clicks are dropped while it is null and go to a replaced view model afterwards.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onViewAllArticlesButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
