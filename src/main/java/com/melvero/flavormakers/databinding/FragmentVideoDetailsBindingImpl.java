/*
 * Binds the video details screen's views to a VideoDetailsViewModel: visibility of the buttons,
 * buffering animation, group and toolbar, the toolbar title, and five click handlers. Each
 * observed LiveData change sets one bit in mDirtyFlags through onFieldChange, and executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. Replacing the
 * view model sets 0x200 and invalidateAll sets 0x400, and every refresh mask contains both, so
 * either one redraws everything. Clicks come back through _internalCallbackOnClick with a source
 * id from 1 to 5 and are forwarded to the current view model. The included videos content binding
 * is kept in step by forwarding invalidation, the lifecycle owner and execution to it.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentVideoDetailsBindingImpl extends FragmentVideoDetailsBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for 12 bound objects, the same count given to mapBindings; the root at
     * index 0 contains include_videos_content, whose binding is stored in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions: the player view and the control overlay end
     * up in slots 10 and 11 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_videos_content"}, new int[] {9}, new int[] {com.melvero.flavormakers.R.layout.include_videos_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvero.flavormakers.R.id.pv_video_details, 10);
        sViewsWithIds.put(com.melvero.flavormakers.R.id.v_video_details_control_overlay, 11);
    }
    // listeners
    public final View.OnClickListener mCallback128;
    /**
     * Each listener carries the source id handed back to _internalCallbackOnClick: 128 is id 1
     * (play), 129 is 2 (pause), 130 is 3 (replay), 131 is 4 (view recipe), 132 is 5 (next).
     */
    public final View.OnClickListener mCallback132;
    public final View.OnClickListener mCallback130;
    public final View.OnClickListener mCallback129;
    public final View.OnClickListener mCallback131;

    /**
     * mapBindings walks the root view and fills a 12-slot array using sIncludes and sViewsWithIds,
     * then the three-argument constructor picks the views out of it.
     */
    public FragmentVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match the slot the view got during mapping and the parameter
     * order of the superclass constructor, or construction fails with ClassCastException. The 9 is
     * the number of observable local fields, ids 0 to 8 as dispatched in onFieldChange.
     */
    public FragmentVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.melvero.flavormakers.databinding.IncludeVideosContentBinding) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clears the tag mapBindings used to locate each bound view, now that the reference is
        // held in a field.
        this.bVideoDetailsNext.setTag(null);
        this.bVideoDetailsReplay.setTag(null);
        this.bVideoDetailsViewRecipe.setTag(null);
        this.clVideoDetailsRoot.setTag(null);
        this.gVideoDetails.setTag(null);
        // Links the included binding to this one as its container instead of clearing a tag, since
        // slot 9 holds a binding, not a view.
        setContainedBinding(this.iVideoDetailsVideos);
        this.ibVideoDetailsPause.setTag(null);
        this.ibVideoDetailsPlay.setTag(null);
        this.lavVideoDetails.setTag(null);
        this.tVideoDetails.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        mCallback132 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 5);
        mCallback130 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing: 0x400 alone is enough because every mask in executeBindings
        // includes it, so any finer pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, because its bindings run through
        // executeBindingsOn at the end of this class's pass.
        iVideoDetailsVideos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any own dirty bit remains or the included binding has work; for example
        // after only isBuffering changed, mDirtyFlags is 0x4 until the next executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iVideoDetailsVideos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the id this binding maps to the view model; any other id returns false and changes
        // nothing.
        if (55 == variableId) {
            setViewModel((com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets 0x200 so the next pass re-reads all eight LiveData
     * getters from the new instance and moves the observers onto them. A null view model makes
     * every flag read as false and the title null.
     */
    public void setViewModel(@Nullable com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        iVideoDetailsVideos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration in executeBindings (0 and
        // 2 to 8); slot 1 is the included binding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIVideoDetailsVideos((com.melvero.flavormakers.databinding.IncludeVideosContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNextButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelViewRecipeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPauseButtonIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelControllerIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVideoHasEnded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, marks its bit under the lock and returns true so the change is
     * counted; a new title value sets 0x1, which matches only the 0x601 mask, so just the toolbar
     * title is rewritten.
     */
    public final boolean onChangeViewModelVideoTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; the included binding's own views are refreshed by executeBindingsOn at the end of
     * every pass, independent of this bit.
     */
    public final boolean onChangeIVideoDetailsVideos(com.melvero.flavormakers.databinding.IncludeVideosContentBinding IViewDetailsVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which feeds only the buffering animation's visibility through the 0x604 mask.
     */
    public final boolean onChangeViewModelIsBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNextButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewRecipeIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewRecipeIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPauseButtonIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPauseButtonIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which feeds only the toolbar's visibility through the 0x680 mask.
     */
    public final boolean onChangeViewModelControllerIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelControllerIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which feeds only the group's visibility through the 0x700 mask.
     */
    public final boolean onChangeViewModelVideoHasEnded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoHasEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped by it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelVideoTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBuffering = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPauseButtonIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoHasEnded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelControllerIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewRecipeIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayButtonIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonIsVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewRecipeIsVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPauseButtonIsVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoHasEnded = false;
        java.lang.String viewModelVideoTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBuffering = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelControllerIsVisible = false;
        java.lang.Boolean viewModelIsBufferingGetValue = null;
        java.lang.Boolean viewModelNextButtonIsVisibleGetValue = null;
        java.lang.Boolean viewModelPlayButtonIsVisibleGetValue = null;
        java.lang.Boolean viewModelViewRecipeIsVisibleGetValue = null;
        java.lang.Boolean viewModelPauseButtonIsVisibleGetValue = null;
        java.lang.Boolean viewModelControllerIsVisibleGetValue = null;
        java.lang.Boolean viewModelVideoHasEndedGetValue = null;
        // Reads mViewModel once so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel viewModel = mViewModel;

        // 0x7fd is every bit from 0 to 10 except 0x2, so a change only in the included binding
        // skips all view model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each inner mask is the field's own bit plus 0x200 and 0x400; for the title, 0x601 =
            // 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoTitle
                        viewModelVideoTitle = viewModel.getVideoTitle();
                    }
                    // Runs even when the LiveData is null, so slot 0 always matches the current
                    // view model rather than keeping an old observer.
                    updateLiveDataRegistration(0, viewModelVideoTitle);

                    // With no view model or no LiveData the title stays null.
                    if (viewModelVideoTitle != null) {
                        // read viewModel.videoTitle.getValue()
                        viewModelVideoTitleGet = viewModelVideoTitle.getValue();
                    }
            }
            // Same pattern on slot 2; safeUnbox turns a null Boolean into false, so without a view
            // model or value the buffering animation counts as off.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBuffering()
                        viewModelIsBuffering = viewModel.isBuffering();
                    }
                    updateLiveDataRegistration(2, viewModelIsBuffering);

                    if (viewModelIsBuffering != null) {
                        // read viewModel.isBuffering().getValue()
                        viewModelIsBufferingGetValue = viewModelIsBuffering.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBuffering().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBuffering = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBufferingGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonIsVisible
                        viewModelNextButtonIsVisible = viewModel.getNextButtonIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelNextButtonIsVisible);

                    if (viewModelNextButtonIsVisible != null) {
                        // read viewModel.nextButtonIsVisible.getValue()
                        viewModelNextButtonIsVisibleGetValue = viewModelNextButtonIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonIsVisibleGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playButtonIsVisible
                        viewModelPlayButtonIsVisible = viewModel.getPlayButtonIsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelPlayButtonIsVisible);

                    if (viewModelPlayButtonIsVisible != null) {
                        // read viewModel.playButtonIsVisible.getValue()
                        viewModelPlayButtonIsVisibleGetValue = viewModelPlayButtonIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playButtonIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayButtonIsVisibleGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewRecipeIsVisible
                        viewModelViewRecipeIsVisible = viewModel.getViewRecipeIsVisible();
                    }
                    updateLiveDataRegistration(5, viewModelViewRecipeIsVisible);

                    if (viewModelViewRecipeIsVisible != null) {
                        // read viewModel.viewRecipeIsVisible.getValue()
                        viewModelViewRecipeIsVisibleGetValue = viewModelViewRecipeIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewRecipeIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewRecipeIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewRecipeIsVisibleGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pauseButtonIsVisible
                        viewModelPauseButtonIsVisible = viewModel.getPauseButtonIsVisible();
                    }
                    updateLiveDataRegistration(6, viewModelPauseButtonIsVisible);

                    if (viewModelPauseButtonIsVisible != null) {
                        // read viewModel.pauseButtonIsVisible.getValue()
                        viewModelPauseButtonIsVisibleGetValue = viewModelPauseButtonIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pauseButtonIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPauseButtonIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseButtonIsVisibleGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controllerIsVisible
                        viewModelControllerIsVisible = viewModel.getControllerIsVisible();
                    }
                    updateLiveDataRegistration(7, viewModelControllerIsVisible);

                    if (viewModelControllerIsVisible != null) {
                        // read viewModel.controllerIsVisible.getValue()
                        viewModelControllerIsVisibleGetValue = viewModelControllerIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.controllerIsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelControllerIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControllerIsVisibleGetValue);
            }
            // videoHasEnded uses slot 8 and mask 0x700, the highest field bit plus the two shared
            // bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoHasEnded
                        viewModelVideoHasEnded = viewModel.getVideoHasEnded();
                    }
                    updateLiveDataRegistration(8, viewModelVideoHasEnded);

                    if (viewModelVideoHasEnded != null) {
                        // read viewModel.videoHasEnded.getValue()
                        viewModelVideoHasEndedGetValue = viewModelVideoHasEnded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoHasEnded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoHasEnded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoHasEndedGetValue);
            }
        }
        // Writes start here, each under the same mask as the read that produced its value, so no
        // view gets a value not read in this pass. Example: dirtyFlags 0x4 matches only 0x604
        // among the write masks, so only lavVideoDetails is touched.
        if ((dirtyFlags & 0x608L) != 0) {

            // The Next button goes through invisibleUnless, while the other bound views below go
            // through goneUnless.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.invisibleUnless(this.bVideoDetailsNext, androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonIsVisible);
        }
        // Click listeners are attached only on a full rebind; a view model swap sets 0x200 without
        // 0x400 and leaves them as they are, since the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.bVideoDetailsNext.setOnClickListener(mCallback132);
            this.bVideoDetailsReplay.setOnClickListener(mCallback130);
            this.bVideoDetailsViewRecipe.setOnClickListener(mCallback131);
            this.ibVideoDetailsPause.setOnClickListener(mCallback129);
            this.ibVideoDetailsPlay.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.bVideoDetailsViewRecipe, androidxDatabindingViewDataBindingSafeUnboxViewModelViewRecipeIsVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // gVideoDetails is a ConstraintLayout Group, so the visibility passed here is driven
            // by videoHasEnded.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.gVideoDetails, androidxDatabindingViewDataBindingSafeUnboxViewModelVideoHasEnded);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ibVideoDetailsPause, androidxDatabindingViewDataBindingSafeUnboxViewModelPauseButtonIsVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ibVideoDetailsPlay, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayButtonIsVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.lavVideoDetails, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBuffering);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The toolbar's visibility follows controllerIsVisible while its title follows
            // videoTitle below, under separate masks.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tVideoDetails, androidxDatabindingViewDataBindingSafeUnboxViewModelControllerIsVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tVideoDetails.setTitle(viewModelVideoTitleGet);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(iVideoDetailsVideos);
    }
    /**
     * Dispatches on the source id given to each listener; mViewModel is read once so the null
     * check and the call use the same instance, and with no view model the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvero.flavormakers.features.videodetails.VideoDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayButtonClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReplayButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPauseButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewRecipeButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoTitle
        flag 1 (0x2L): iVideoDetailsVideos
        flag 2 (0x4L): viewModel.isBuffering()
        flag 3 (0x8L): viewModel.nextButtonIsVisible
        flag 4 (0x10L): viewModel.playButtonIsVisible
        flag 5 (0x20L): viewModel.viewRecipeIsVisible
        flag 6 (0x40L): viewModel.pauseButtonIsVisible
        flag 7 (0x80L): viewModel.controllerIsVisible
        flag 8 (0x100L): viewModel.videoHasEnded
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
