/*
 * Binds the web-view feed card to a WebViewComponentViewModel whose single observed LiveData,
 * state, carries the title, description, button text and image URL. Setting the view model or a
 * state change marks bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-registers the observer, reads the current content and writes
 * it into the text views, the image and the description's visibility. Taps on the card and on the
 * button go through two OnClickListener instances back to _internalCallbackOnClick, and both call
 * goToWebView.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.WebViewComponentContent;
import com.melvero.flavormakers.features.feed.components.webview.WebViewComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentWebViewComponentBindingImpl extends FragmentWebViewComponentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need lookup by id, so mapBindings fills all six slots from the layout alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card at slot 1 that receives the listener with source id 1.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Image at slot 2 that loadImage fills from the state's image URL.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback96;

    /**
     * Card listener with source id 1; mCallback96 carries id 2 and is attached to the button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback95;

    /**
     * True while any of the three dirty bits is set.
     */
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
        // Only slot 0, the state LiveData, is observed; any other slot returns false and changes
        // nothing.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<com.melvero.flavormakers.domain.model.WebViewComponentContent>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks state dirty with bit 0x1 for fieldId 0 only and returns true to request a rebind;
     * other field ids leave the flags unchanged.
     */
    public final boolean onChangeViewModelState(LiveData<com.melvero.flavormakers.domain.model.WebViewComponentContent> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is inside the 0x7 mask, so the next pass fetches state from the new model and moves
     * the observer to it.
     */
    @Override
    public void setViewModel(WebViewComponentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public FragmentWebViewComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, card, image, title, description and button, all taken from the layout
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWebViewComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonWebPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInspirationWebViewDescription.setTag(null);
        this.tvInspirationWebViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 1);
        // Sets the flags to 0x4 so the first pass binds the content and also runs the listener and
        // button setup that happen only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 alone is enough because both masks in executeBindings contain it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids lead to goToWebView, so card and button taps act the same; the view
        // model is read once into a local, and a null one turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.feed.components.webview.WebViewComponentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToWebView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.feed.components.webview.WebViewComponentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToWebView();
                }
                break;
            }
        }
    }
    /**
     * Returns false for every id and stores nothing; the view model is set only through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so updates that come in during binding
        // raise new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelViewStateButtonText = null;
        java.lang.String modelViewStateDescription = null;
        boolean modelViewStateIsDescriptionNullOrBlank = false;
        boolean modelViewStateDescriptionVisible = false;
        LiveData<WebViewComponentContent> modelViewState = null;
        java.lang.String modelViewStateImageUrl = null;
        java.lang.String modelViewStateTitle = null;
        WebViewComponentContent modelViewStateValue = null;
        WebViewComponentViewModel modelView = mViewModel;

        // 0x7 covers state, viewModel and invalidate, so any one of them re-reads the whole
        // content.
        if ((dirtyFlags & 0x7L) != 0) {


                if (modelView != null) {
                    // read viewModel.state
                    modelViewState = modelView.getState();
                }
                updateLiveDataRegistration(0, modelViewState);


                if (modelViewState != null) {
                    // read viewModel.state.getValue()
                    modelViewStateValue = modelViewState.getValue();
                }


                // With null content all strings stay null and isDescriptionNullOrBlank stays
                // false, so goneUnless gets true while the description text is null. When
                // isDescriptionNullOrBlank returns true, goneUnless gets false.
                if (modelViewStateValue != null) {
                    // read viewModel.state.getValue().isDescriptionNullOrBlank()
                    modelViewStateIsDescriptionNullOrBlank = modelViewStateValue.isDescriptionNullOrBlank();
                    // read viewModel.state.getValue().getDescription()
                    modelViewStateDescription = modelViewStateValue.getDescription();
                    // read viewModel.state.getValue().getTitle()
                    modelViewStateTitle = modelViewStateValue.getTitle();
                    // read viewModel.state.getValue().getButtonText()
                    modelViewStateButtonText = modelViewStateValue.getButtonText();
                    // read viewModel.state.getValue().getImageUrl()
                    modelViewStateImageUrl = modelViewStateValue.getImageUrl();
                }


                // read !viewModel.state.getValue().isDescriptionNullOrBlank()
                modelViewStateDescriptionVisible = !modelViewStateIsDescriptionNullOrBlank;
        }
        // Runs only on a full invalidate: the listeners read mViewModel at click time and
        // setupButtonAsEnabled gets fixed arguments, so neither depends on state.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonWebPage.setOnClickListener(mCallback96);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupButtonAsEnabled(this.buttonWebPage, true, null, null, 15f, null);
            this.mboundView1.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonWebPage, modelViewStateButtonText);
            // The same placeholder drawable is passed for both drawable arguments; the URL is null
            // when no content is present.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.mboundView2, modelViewStateImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.collection_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.collection_icon_placeholder), null, null);
            CustomBindingsKt.goneUnless(this.tvInspirationWebViewDescription, modelViewStateDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationWebViewDescription, modelViewStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationWebViewTitle, modelViewStateTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
