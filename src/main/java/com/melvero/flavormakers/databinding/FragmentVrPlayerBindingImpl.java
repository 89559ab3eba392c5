/*
 * Keeps the VR player screen's controls in step with a VrPlayerViewModel. Setting the view model,
 * or a change in any of its six observed LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock. It then
 * re-reads only the LiveData whose own bit, the view-model bit or the invalidate bit is set,
 * re-registers observers for them, and pushes the values into the visibility and text of the
 * views. Four click listeners are built once in the constructor and attached on the first full
 * bind; they route taps through _internalCallbackOnClick to the view model's play, pause, replay
 * and close handlers. Every read or write of mDirtyFlags happens inside synchronized(this).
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
import com.melvero.flavormakers.connectivity.Cause;
import com.melvero.flavormakers.features.vr.player.VrPlayerViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

/**
 * Fills in the view fields held by FragmentVrPlayerBinding and serves as the target of its own
 * click listeners; the view model lives in the inherited mViewModel field.
 */
public class FragmentVrPlayerBindingImpl extends FragmentVrPlayerBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so sIncludes stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids below to slots 8, 9 and 10 of the bindings array so mapBindings can
     * place views that carry no binding expression; slots 0 to 7 are filled by mapBindings from
     * the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pv_vr_player, 8);
        sViewsWithIds.put(R.id.v_vr_player_control_overlay, 9);
        sViewsWithIds.put(R.id.tv_vr_player_replay_label, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at slot 5 whose visibility input in executeBindings is the unboxed videoHasEnded
     * value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback136;

    /**
     * Play button listener with source id 1; mCallback136 uses id 3 (replay), mCallback137 id 4
     * (close) and mCallback135 id 2 (pause), each matched to a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback134;

    @Nullable
    public final android.view.View.OnClickListener mCallback137;

    @Nullable
    public final android.view.View.OnClickListener mCallback135;

    /**
     * Reports pending work whenever any dirty bit is set, including the lone 0x80 bit left by
     * invalidateAll; the read happens under the same lock the writers use.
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

    /**
     * Receives the slot number given to updateLiveDataRegistration in executeBindings; slots 0 to
     * 5 each map to one LiveData, and an unknown slot returns false so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsBuffering((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayButtonIsVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayerErrorState((LiveData<kotlin.Pair<Boolean, com.melvero.flavormakers.connectivity.Cause>>) object, fieldId);
            case 3 :
                return onChangeViewModelPauseButtonIsVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoHasEnded((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelControllerIsVisible((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks isBuffering dirty with bit 0x1, but only for fieldId 0, the id this code treats as a
     * change of the value; returning true tells the caller the binding now needs a rebind. The
     * five methods after it do the same with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeViewModelIsBuffering(LiveData<java.lang.Boolean> ViewModelIsBuffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayButtonIsVisible(LiveData<java.lang.Boolean> ViewModelPlayButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayerErrorState(LiveData<kotlin.Pair<Boolean, com.melvero.flavormakers.connectivity.Cause>> ViewModelPlayerErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPauseButtonIsVisible(LiveData<java.lang.Boolean> ViewModelPauseButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVideoHasEnded(LiveData<java.lang.Boolean> ViewModelVideoHasEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelControllerIsVisible(LiveData<java.lang.Boolean> ViewModelControllerIs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model first, then sets bit 0x40. That bit is in every per-LiveData mask, so
     * the next executeBindings re-fetches all six LiveData from the new model and moves the
     * observers to them.
     */
    @Override
    public void setViewModel(VrPlayerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Collects the layout's views into an 11-slot array, using sViewsWithIds for slots 8 to 10,
     * and hands it to the constructor below.
     */
    public FragmentVrPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentVrPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching cases 0 to 5 in
        // onFieldChange; array entries 7, 3, 2, 4, 6, 8, 1, 10 and 9 are cast to their view types
        // for the superclass.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the bound views and the two extra views so they no longer hold the
        // values mapBindings used to find them.
        this.ibVrPlayerClose.setTag(null);
        this.ibVrPlayerPause.setTag(null);
        this.ibVrPlayerPlay.setTag(null);
        this.ibVrPlayerReplay.setTag(null);
        this.lavVrPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVrPlayerError.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 1);
        mCallback137 = new OnClickListener(this, 4);
        mCallback135 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x80, so the first executeBindings fetches
        // every LiveData and also attaches the four click listeners, which are set only under that
        // bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x80 alone is enough because every mask tested in executeBindings
     * contains it, so earlier bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor: 1 play, 2
        // pause, 3 replay, 4 close. Each case reads mViewModel once into a local so the null check
        // and the call use the same object even if setViewModel runs meanwhile. A click with no
        // view model does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.vr.player.VrPlayerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlayButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.vr.player.VrPlayerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPauseButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.vr.player.VrPlayerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReplayButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvero.flavormakers.features.vr.player.VrPlayerViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Returns false for every id and stores nothing, so any variable passed here is reported as
     * unknown; the view model can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive while views are
     * being updated set fresh bits for a later pass instead of being lost. Each block then
     * re-reads only the LiveData it owns, and only when its own bit, the viewModel bit 0x40 or the
     * invalidate bit 0x80 is set. For example, after only isBuffering changes the flags are 0x1,
     * so just the 0xc1 block and the lavVrPlayer update run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing view model, LiveData or value ends up
        // as false or null text when handed to the views.
        LiveData<java.lang.Boolean> modelViewIsBuffering = null;
        java.lang.Boolean modelViewIsBufferingValue = null;
        boolean modelViewIsBufferingValueInt = false;
        LiveData<java.lang.Boolean> modelViewGetPlayButtonIsVisible = null;
        java.lang.Boolean modelViewGetPlayButtonIsVisibleValue = null;
        boolean modelViewGetPlayButtonIsVisibleValueInt = false;
        LiveData<kotlin.Pair<Boolean, Cause>> modelViewGetPlayerErrorState = null;
        kotlin.Pair<Boolean, Cause> modelViewGetPlayerErrorStateValue = null;
        Cause modelViewPlayerErrorCause = null;
        java.lang.Boolean modelViewPlayerErrorFlag = null;
        boolean modelViewIsNetworkError = false;
        boolean modelViewPlayerErrorFlagValueInt = false;
        java.lang.String modelViewPlayerErrorText = null;
        LiveData<java.lang.Boolean> modelViewGetPauseButtonIsVisible = null;
        java.lang.Boolean modelViewGetPauseButtonIsVisibleValue = null;
        boolean modelViewGetPauseButtonIsVisibleValueInt = false;
        LiveData<java.lang.Boolean> modelViewGetVideoHasEnded = null;
        java.lang.Boolean modelViewGetVideoHasEndedValue = null;
        boolean modelViewGetVideoHasEndedValueInt = false;
        LiveData<java.lang.Boolean> modelViewGetControllerIsVisible = null;
        java.lang.Boolean modelViewGetControllerIsVisibleValue = null;
        boolean modelViewGetControllerIsVisibleValueInt = false;
        // Read once so every block below works with the same view model.
        VrPlayerViewModel modelView = mViewModel;

        // 0xff covers bits 0 to 7, the only bits ever set in mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (modelView != null) {
                        // read viewModel.isBuffering
                        modelViewIsBuffering = modelView.isBuffering();
                    }
                    // Registers this binding as the observer of the LiveData in slot 0, replacing
                    // any earlier registration there, or drops it when the LiveData is null; a
                    // later change then arrives in onFieldChange as localFieldId 0. Slots 1 to 5
                    // below work the same way.
                    updateLiveDataRegistration(0, modelViewIsBuffering);


                    // safeUnbox below turns a null value, whether from a null LiveData or an unset
                    // value, into false.
                    if (modelViewIsBuffering != null) {
                        // read viewModel.isBuffering.getValue()
                        modelViewIsBufferingValue = modelViewIsBuffering.getValue();
                    }


                    // read safeUnbox(viewModel.isBuffering.getValue())
                    modelViewIsBufferingValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewIsBufferingValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (modelView != null) {
                        // read viewModel.playButtonIsVisible
                        modelViewGetPlayButtonIsVisible = modelView.getPlayButtonIsVisible();
                    }
                    updateLiveDataRegistration(1, modelViewGetPlayButtonIsVisible);


                    if (modelViewGetPlayButtonIsVisible != null) {
                        // read viewModel.playButtonIsVisible.getValue()
                        modelViewGetPlayButtonIsVisibleValue = modelViewGetPlayButtonIsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.playButtonIsVisible.getValue())
                    modelViewGetPlayButtonIsVisibleValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewGetPlayButtonIsVisibleValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (modelView != null) {
                        // read viewModel.playerErrorState
                        modelViewGetPlayerErrorState = modelView.getPlayerErrorState();
                    }
                    updateLiveDataRegistration(2, modelViewGetPlayerErrorState);


                    if (modelViewGetPlayerErrorState != null) {
                        // read viewModel.playerErrorState.getValue()
                        modelViewGetPlayerErrorStateValue = modelViewGetPlayerErrorState.getValue();
                    }


                    // A null pair leaves cause and flag null, so the cause test is false, the
                    // generic error string is chosen and the flag unboxes to false. With a pair of
                    // true and Cause.NO_INTERNET, the network error string is picked and
                    // goneUnless later receives true.
                    if (modelViewGetPlayerErrorStateValue != null) {
                        // read the error cause of viewModel.playerErrorState.getValue()
                        modelViewPlayerErrorCause = modelViewGetPlayerErrorStateValue.getSecond();
                        // read the error flag of viewModel.playerErrorState.getValue()
                        modelViewPlayerErrorFlag = modelViewGetPlayerErrorStateValue.getFirst();
                    }
                    // read (error cause) == (Cause.NO_INTERNET)
                    modelViewIsNetworkError = (modelViewPlayerErrorCause) == (Cause.NO_INTERNET);
                    // read safeUnbox(error flag)
                    modelViewPlayerErrorFlagValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewPlayerErrorFlag);


                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelViewIsNetworkError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read (error cause) == (Cause.NO_INTERNET) ? network error text : generic error text
                    modelViewPlayerErrorText = this.tvVrPlayerError.getResources().getString((modelViewIsNetworkError) ? (R.string.vr_player_network_error_text) : (R.string.vr_player_generic_error_text));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (modelView != null) {
                        // read viewModel.pauseButtonIsVisible
                        modelViewGetPauseButtonIsVisible = modelView.getPauseButtonIsVisible();
                    }
                    updateLiveDataRegistration(3, modelViewGetPauseButtonIsVisible);


                    if (modelViewGetPauseButtonIsVisible != null) {
                        // read viewModel.pauseButtonIsVisible.getValue()
                        modelViewGetPauseButtonIsVisibleValue = modelViewGetPauseButtonIsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.pauseButtonIsVisible.getValue())
                    modelViewGetPauseButtonIsVisibleValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewGetPauseButtonIsVisibleValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (modelView != null) {
                        // read viewModel.videoHasEnded
                        modelViewGetVideoHasEnded = modelView.getVideoHasEnded();
                    }
                    updateLiveDataRegistration(4, modelViewGetVideoHasEnded);


                    if (modelViewGetVideoHasEnded != null) {
                        // read viewModel.videoHasEnded.getValue()
                        modelViewGetVideoHasEndedValue = modelViewGetVideoHasEnded.getValue();
                    }


                    // read safeUnbox(viewModel.videoHasEnded.getValue())
                    modelViewGetVideoHasEndedValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewGetVideoHasEndedValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (modelView != null) {
                        // read viewModel.controllerIsVisible
                        modelViewGetControllerIsVisible = modelView.getControllerIsVisible();
                    }
                    updateLiveDataRegistration(5, modelViewGetControllerIsVisible);


                    if (modelViewGetControllerIsVisible != null) {
                        // read viewModel.controllerIsVisible.getValue()
                        modelViewGetControllerIsVisibleValue = modelViewGetControllerIsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.controllerIsVisible.getValue())
                    modelViewGetControllerIsVisibleValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelViewGetControllerIsVisibleValue);
            }
        }
        // View updates run after all reads, each behind the same mask as the block that computed
        // its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            CustomBindingsKt.goneUnless(this.ibVrPlayerClose, modelViewGetControllerIsVisibleValueInt);
        }
        // Listeners are attached only on a full invalidate; they read mViewModel at click time, so
        // a new view model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ibVrPlayerClose.setOnClickListener(mCallback137);
            this.ibVrPlayerPause.setOnClickListener(mCallback135);
            this.ibVrPlayerPlay.setOnClickListener(mCallback134);
            this.ibVrPlayerReplay.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CustomBindingsKt.goneUnless(this.ibVrPlayerPause, modelViewGetPauseButtonIsVisibleValueInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            CustomBindingsKt.goneUnless(this.ibVrPlayerPlay, modelViewGetPlayButtonIsVisibleValueInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CustomBindingsKt.goneUnless(this.lavVrPlayer, modelViewIsBufferingValueInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CustomBindingsKt.goneUnless(this.mboundView5, modelViewGetVideoHasEndedValueInt);
        }
        // The error text view gets its visibility input from the pair's first element and its text
        // from the cause-based string in the same pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            CustomBindingsKt.goneUnless(this.tvVrPlayerError, modelViewPlayerErrorFlagValueInt);
            // The text is set even when the flag is false, so the string already matches the cause
            // if the flag later turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVrPlayerError, modelViewPlayerErrorText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBuffering
        flag 1 (0x2L): viewModel.playButtonIsVisible
        flag 2 (0x4L): viewModel.playerErrorState
        flag 3 (0x8L): viewModel.pauseButtonIsVisible
        flag 4 (0x10L): viewModel.videoHasEnded
        flag 5 (0x20L): viewModel.controllerIsVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): (error cause) == (Cause.NO_INTERNET) is false
        flag 9 (0x200L): (error cause) == (Cause.NO_INTERNET) is true
    flag mapping end*/
}
