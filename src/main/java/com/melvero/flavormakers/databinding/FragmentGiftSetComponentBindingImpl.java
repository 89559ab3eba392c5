/*
 * Binds one gift set feed card to its view model. It shows the title, description, action label
 * and image from the view model's state LiveData, and sends clicks on the card or its web page
 * button to the view model. Setters and LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits and pushes values to the views.
 * Bit 0x1 marks a new state value, 0x2 a new view model and 0x4 a full refresh. The constructor's
 * invalidateAll sets 0x4, so the first pass also attaches the click listeners.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.domain.model.GiftSetComponentContent;
import com.melvero.flavormakers.features.feed.components.giftset.GiftSetComponentViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentGiftSetComponentBindingImpl extends FragmentGiftSetComponentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final View.OnClickListener mWebPageButtonCallback;
    @Nullable
    public final View.OnClickListener mCardCallback;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentGiftSetComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by binding indices 0 to 5; sViewsWithIds is
        // null, so no extra views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentGiftSetComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for the state LiveData; slots
        // 5, 4 and 3 become the parent's button, description text and title text fields.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Each bound view's tag is reset to null once it has been picked out of the bindings
        // array.
        this.buttonWebPage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInspirationWebViewDescription.setTag(null);
        this.tvInspirationWebViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mWebPageButtonCallback = new OnClickListener(this, 2);
        mCardCallback = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the 0x4 pass is what attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone is enough, since every update block in
            // executeBindings tests a mask that includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit awaits executeBindings, which resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot passed to updateLiveDataRegistration in
                // executeBindings, so only the state LiveData arrives here.
                return onChangeViewModelState((LiveData<GiftSetComponentContent>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveData<GiftSetComponentContent> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the LiveData value itself; setting 0x1 makes the next pass
            // reread title, description, action and image.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((GiftSetComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable GiftSetComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass look up the state LiveData on the new view model and move
            // the slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;
        boolean viewModelIsDescriptionNullOrBlank = false;
        String viewModelStateDescription = null;
        String viewModelStateTitle = null;
        String viewModelStateAction = null;
        GiftSetComponentViewModel viewModel = mViewModel;
        LiveData<GiftSetComponentContent> viewModelState = null;
        GiftSetComponentContent viewModelStateValue = null;

        // 0x7 covers a new state value, a new view model and a full refresh, and each of them
        // needs the state reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs on every such pass so the observer follows the current view model's
                // LiveData; it receives null when no view model is set.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // A null view model, LiveData or value leaves every string null and the
                // description flag false at this point.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isDescriptionNullOrBlank()
                    viewModelIsDescriptionNullOrBlank = viewModelStateValue.isDescriptionNullOrBlank();
                    // read viewModel.state.getValue().getDescription()
                    viewModelStateDescription = viewModelStateValue.getDescription();
                    // read viewModel.state.getValue().getTitle()
                    viewModelStateTitle = viewModelStateValue.getTitle();
                    // read viewModel.state.getValue().getAction()
                    viewModelStateAction = viewModelStateValue.getAction();
                    // read viewModel.state.getValue().getImageUrl()
                    imageUrl = viewModelStateValue.getImageUrl();
                }


                // read !viewModel.state.getValue().isDescriptionNullOrBlank()
                viewModelIsDescriptionNullOrBlank = !viewModelIsDescriptionNullOrBlank;
        }
        // Only a full refresh attaches listeners and styles the button, since these steps use no
        // view model data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonWebPage.setOnClickListener(mWebPageButtonCallback);
            // All arguments are constants, so rerunning this on state changes would only repeat
            // the same call.
            CustomBindingsKt.setupButtonAsEnabled(this.buttonWebPage, true, null, null, 15.0f, null);
            this.mboundView1.setOnClickListener(mCardCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonWebPage, viewModelStateAction);
            // The same placeholder drawable is fetched twice and passed in both drawable slots.
            CustomBindingsKt.loadImage(this.mboundView2, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.collection_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.collection_icon_placeholder), null, null);
            // Visibility follows the negated flag from above, and the text is set right after,
            // possibly to null.
            CustomBindingsKt.goneUnless(this.tvInspirationWebViewDescription, viewModelIsDescriptionNullOrBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationWebViewDescription, viewModelStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationWebViewTitle, viewModelStateTitle);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the card (1) and the web page button (2) trigger the same action
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        GiftSetComponentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onComponentClick();
        }
    }
}
