/*
 * Binds a gift-set onboarding screen to a GiftSetOnboardViewModel. setViewModel, invalidateAll and
 * the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the view model's state, behaviors and isLoading LiveData, and
 * sets visibility, text, image and toolbar title. Two included progress-button layouts are held as
 * child bindings, and invalidation, pending checks, lifecycle owner and execution are passed down
 * to them. The three presentation buttons use numbered click callbacks that route through
 * _internalCallbackOnClick to the view model.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;
import com.melvero.flavormakers.tools.ProgressButtonBehavior;

/**
 * Acts as the listener for its own click callbacks, so every button click comes back here with the
 * source id given when that callback was built.
 */
public class FragmentGiftSetOnboardBindingImpl extends FragmentGiftSetOnboardBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the bindings array. Slot 5, the button container, hosts both
        // included layouts, and their bindings go into slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[] {"include_progress_buy_the_ten_button", "include_progress_start_exploring_button"},
            new int[] {10, 11},
            new int[] {R.layout.include_progress_buy_the_ten_button, R.layout.include_progress_start_exploring_button});
        sViewsWithIds = new SparseIntArray();
        // The loading-state view carries an id instead of a binding tag, so mapBindings finds it
        // by id and stores it in slot 9.
        sViewsWithIds.put(R.id.gift_set_onboard_loading_state, 9);
    }
    /**
     * Bits are 0x1 for the buy-the-ten child, 0x2 for the start-exploring child, 0x4 for the
     * isLoading value, 0x8 for the view model and 0x10 for a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Callback ids are 1 for register (mCallback43), 2 for join (mCallback44) and 3 for open
     * camera (mCallback45). They are created once in the constructor and attached only on a full
     * rebind.
     */
    public final android.view.View.OnClickListener mCallback45;
    public final android.view.View.OnClickListener mCallback43;
    public final android.view.View.OnClickListener mCallback44;

    public FragmentGiftSetOnboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 12-entry array by tag and by the ids
        // in sViewsWithIds. The other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentGiftSetOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, ids 0 to 2 in onFieldChange. Each cast must
        // follow the slot numbering from mapBindings; for example, slot 0 is the root
        // ConstraintLayout and slot 1 the toolbar.
        super(bindingComponent, root, 3
            , (com.melvero.flavormakers.databinding.IncludeProgressBuyTheTenButtonBinding) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.melvero.flavormakers.databinding.IncludeProgressStartExploringButtonBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Registers the included binding as a child of this one, as is done again for the second
        // include below.
        setContainedBinding(this.bBuyTheTen);
        // Clears the tag that was used to locate each bound view while mapping, leaving the views
        // with no tag afterwards.
        this.contentImage.setTag(null);
        setContainedBinding(this.iStartExploring);
        this.presentationButtonContainer.setTag(null);
        this.presentationButtonJoin.setTag(null);
        this.presentationButtonOpenCamera.setTag(null);
        this.presentationButtonRegister.setTag(null);
        this.presentationDescription.setTag(null);
        this.presentationTitle.setTag(null);
        this.tGiftSetPresentationScreen.setTag(null);
        this.tGiftsetPresentation.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls inside both the 0x18 and 0x1c masks,
                // so every view is refreshed, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because their flags are kept apart from
        // mDirtyFlags.
        bBuyTheTen.invalidateAll();
        iStartExploring.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock that guards mDirtyFlags, while the children are
            // asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bBuyTheTen.hasPendingBindings()) {
            return true;
        }
        if (iStartExploring.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardViewModel ViewModel) {
        // The field is written before the bit is set, so a bind that sees 0x8 reads this new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the 0x18 and 0x1c masks, so state, behaviors and isLoading are reread.
            // It does not match 0x10, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        bBuyTheTen.setLifecycleOwner(lifecycleOwner);
        iStartExploring.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the included bindings and 2 is the view model's isLoading
        // LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBBuyTheTen((com.melvero.flavormakers.databinding.IncludeProgressBuyTheTenButtonBinding) object, fieldId);
            case 1 :
                return onChangeIStartExploring((com.melvero.flavormakers.databinding.IncludeProgressStartExploringButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBBuyTheTen(com.melvero.flavormakers.databinding.IncludeProgressBuyTheTenButtonBinding BBuyTheTen, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside every mask tested in executeBindings, so a child change
                    // leads only to the child bindings being executed at its end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIStartExploring(com.melvero.flavormakers.databinding.IncludeProgressStartExploringButtonBinding IStartExploring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0x1c mask, so a new isLoading value updates the
                    // loading-state view without rereading the onboard state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted by id. Every call returns false, so the view model is supplied
        // only through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while this runs sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressButtonBehavior viewModelBuyTheTenBehavior = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelGiftSetOnboardStateToolbarTitleId = 0;
        int viewModelGiftSetOnboardStateTitleId = 0;
        int viewModelGiftSetOnboardStateDescriptionId = 0;
        ProgressButtonBehavior viewModelStartExploringBehavior = null;
        int viewModelGiftSetOnboardStateImageId = 0;
        boolean viewModelGiftSetOnboardStateLOGGEDIN = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelGiftSetOnboardStateREGISTER = false;
        com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardState viewModelGiftSetOnboardState = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean showBuyTheTen = false;
        com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardViewModel viewModel = mViewModel;
        boolean viewModelGiftSetOnboardStateSCAN = false;
        boolean viewModelGiftSetOnboardState___LOGGEDOUT = false;

        // 0x1c covers isLoading, view model and full rebind. A change from a child alone (0x1 or
        // 0x2) skips every read.
        if ((dirtyFlags & 0x1cL) != 0) {

                // State-driven values are recomputed only for a new view model or a full rebind,
                // not for an isLoading change alone.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With no view model, the behaviors and state stay null, every resource id
                        // stays 0 and every state comparison is false.
                        if (viewModel != null) {
                            // read viewModel.buyTheTenBehavior
                            viewModelBuyTheTenBehavior = viewModel.getBuyTheTenBehavior();
                            // read viewModel.giftSetOnboardState
                            viewModelGiftSetOnboardState = viewModel.getGiftSetOnboardState();
                            // read viewModel.startExploringBehavior
                            viewModelStartExploringBehavior = viewModel.getStartExploringBehavior();
                        }

                        // A null state leaves the toolbar title, title, image and description ids
                        // at 0 for the adapters below.
                        if (viewModelGiftSetOnboardState != null) {
                            // read viewModel.giftSetOnboardState.toolbarTitleId
                            viewModelGiftSetOnboardStateToolbarTitleId = viewModelGiftSetOnboardState.getToolbarTitleId();
                            // read viewModel.giftSetOnboardState.titleId
                            viewModelGiftSetOnboardStateTitleId = viewModelGiftSetOnboardState.getTitleId();
                            // read viewModel.giftSetOnboardState.imageId
                            viewModelGiftSetOnboardStateImageId = viewModelGiftSetOnboardState.getImageId();
                            // read viewModel.giftSetOnboardState.descriptionId
                            viewModelGiftSetOnboardStateDescriptionId = viewModelGiftSetOnboardState.getDescriptionId();
                        }


                        // read (viewModel.giftSetOnboardState) == (GiftSetOnboardState.REGISTER)
                        viewModelGiftSetOnboardStateREGISTER = (viewModelGiftSetOnboardState) == (com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardState.REGISTER);
                        // read (viewModel.giftSetOnboardState) == (GiftSetOnboardState.SCAN)
                        viewModelGiftSetOnboardStateSCAN = (viewModelGiftSetOnboardState) == (com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardState.SCAN);
                        // read (viewModel.giftSetOnboardState) == (GiftSetOnboardState.LOGGED_IN)
                        viewModelGiftSetOnboardStateLOGGEDIN = (viewModelGiftSetOnboardState) == (com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardState.LOGGED_IN);
                        // read (viewModel.giftSetOnboardState) == (GiftSetOnboardState.LOGGED_OUT)
                        viewModelGiftSetOnboardState___LOGGEDOUT = (viewModelGiftSetOnboardState) == (com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardState.LOGGED_OUT);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelGiftSetOnboardStateLOGGEDIN) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // isLoading is reread on any 0x1c bit, including a change to isLoading alone, so
                // the registration below keeps tracking the LiveData the view model currently
                // returns.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Keeps local field 2 bound to that LiveData, so later value changes call
            // onChangeViewModelIsLoading and set 0x4.
            updateLiveDataRegistration(2, viewModelIsLoading);


            // A null LiveData or a null value leaves the boxed value null, and safeUnbox then
            // turns it into false.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingValue = viewModelIsLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }

        // For example, LOGGED_IN or LOGGED_OUT give true, while REGISTER, SCAN or a null state
        // give false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (viewModel.giftSetOnboardState) == (GiftSetOnboardState.LOGGED_IN) || (viewModel.giftSetOnboardState) == (GiftSetOnboardState.LOGGED_OUT)
                showBuyTheTen = (viewModelGiftSetOnboardStateLOGGEDIN) || (viewModelGiftSetOnboardState___LOGGEDOUT);
        }
        // goneUnless receives true per state as follows. REGISTER gives true for the
        // start-exploring button only and SCAN for the open-camera button only. LOGGED_OUT gives
        // true for the buy-the-ten and join buttons, and LOGGED_IN for the buy-the-ten and
        // register buttons.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bBuyTheTen.setProgressButtonBehavior(viewModelBuyTheTenBehavior);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bBuyTheTen.getRoot(), showBuyTheTen);
            com.melvero.flavormakers.bindings.CustomBindingsKt.safeSrcId(this.contentImage, viewModelGiftSetOnboardStateImageId);
            this.iStartExploring.setProgressButtonBehavior(viewModelStartExploringBehavior);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.iStartExploring.getRoot(), viewModelGiftSetOnboardStateREGISTER);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.presentationButtonJoin, viewModelGiftSetOnboardState___LOGGEDOUT);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.presentationButtonOpenCamera, viewModelGiftSetOnboardStateSCAN);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.presentationButtonRegister, viewModelGiftSetOnboardStateLOGGEDIN);
            com.melvero.flavormakers.bindings.CustomBindingsKt.safeTextId(this.presentationDescription, viewModelGiftSetOnboardStateDescriptionId);
            com.melvero.flavormakers.bindings.CustomBindingsKt.safeTextId(this.presentationTitle, viewModelGiftSetOnboardStateTitleId);
            com.melvero.flavormakers.bindings.CustomBindingsKt.safeTitleId(this.tGiftsetPresentation, viewModelGiftSetOnboardStateToolbarTitleId);
        }
        // The loading-state view follows isLoading on any 0x1c change, and with no view model it
        // receives false.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.giftSetOnboardLoadingState, viewModelIsLoadingGetValue);
        }
        // Listeners are attached only on a full rebind. The callback objects are final, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.presentationButtonJoin.setOnClickListener(mCallback44);
            this.presentationButtonOpenCamera.setOnClickListener(mCallback45);
            this.presentationButtonRegister.setOnClickListener(mCallback43);
        }
        // Runs the children's pending bindings after this binding's own views are set.
        executeBindingsOn(bBuyTheTen);
        executeBindingsOn(iStartExploring);
    }

    // sourceId 1: register, 2: join, 3: open camera
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once. Clicks that arrive before setViewModel, or while the view model is
        // null, call nothing.
        com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The ids match the callbacks built in the constructor; an unknown id does nothing.
        switch (sourceId) {
            case 1 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegisterTheTenClick();
                }
                break;
            case 2 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onJoinFlavorMakerClick();
                }
                break;
            case 3 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpenCameraClick();
                }
                break;
        }
    }
}
