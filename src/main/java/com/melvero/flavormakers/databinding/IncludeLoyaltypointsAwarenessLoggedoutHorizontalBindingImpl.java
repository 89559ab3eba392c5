/*
 * Binds the horizontal logged-out awareness card to a LoyaltyPointsComponentViewModel. Its two
 * buttons reach the model through one click handler that switches on the source id. No LiveData is
 * observed; the full-refresh bit 0x2 attaches both listeners, and the handler reads the current
 * model at click time.
 */
package com.melvero.flavormakers.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLoyaltypointsAwarenessLoggedoutHorizontalBindingImpl extends IncludeLoyaltypointsAwarenessLoggedoutHorizontalBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and subtitle are found only by id in slots 3 and 4 and get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_awareness_loggedout_title, 3);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.tv_awareness_loggedout_subtitle, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback142;
    /**
     * mCallback142 serves the learn-more button with source id 2, and mCallback141 serves the
     * sign-up button with source id 1.
     */
    public final android.view.View.OnClickListener mCallback141;

  public IncludeLoyaltypointsAwarenessLoggedoutHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, with the card's root container in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
    public IncludeLoyaltypointsAwarenessLoggedoutHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; learn-more comes from slot 2 and sign-up from slot 1, passed in
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bLearnMore.setTag(null);
        this.bSignup.setTag(null);
        this.clLoyaltypointsAwarenessLoggedout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // The first pass under bit 0x2 attaches both listeners.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x1, which executeBindings does not test; the click handler picks up the new
        // model when a button is pressed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full refresh; which listener goes on which button must
        // stay in step with the sourceId switch in the click handler.
        if ((dirtyFlags & 0x2) != 0) {

            this.bLearnMore.setOnClickListener(mCallback142);
            this.bSignup.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentViewModel viewModel = mViewModel;
        // viewModel.onLearnMoreButtonClick()
        // viewModel
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSignUpButtonClick()
        // viewModel
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // sourceId 2 comes from mCallback142 (learn more) and 1 from mCallback141 (sign up); any
        // other id does nothing. Each branch checks the local copy of the model for null before
        // calling it.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLearnMoreButtonClick();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onSignUpButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
