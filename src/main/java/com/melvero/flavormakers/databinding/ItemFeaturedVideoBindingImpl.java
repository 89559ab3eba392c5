/*
 * Binds the featured video item. A LiveData<Boolean> toggles the initial loading image, a Featured
 * value toggles the player view and is passed with the view model to the included
 * include_item_featured_common binding, and clicks on the root go to the view model. Setters
 * record a bit in mDirtyFlags and request a rebind. showInitialLoading is also observed as local
 * field 0, so its value changes set the same bit through onChangeShowInitialLoading.
 * executeBindings clears the bits under lock, updates only the matching views with bit 0x8 meaning
 * a full refresh, then runs the included binding.
 */
package com.melvero.flavormakers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemFeaturedVideoBindingImpl extends ItemFeaturedVideoBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the common include sits inside the view at slot 1 and its binding is stored
        // at slot 4. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_featured_common"},
            new int[] {4},
            new int[] {R.layout.include_item_featured_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included common layout; it gets viewModel and featured from this binding in
     * executeBindings.
     */
    @Nullable
    public final com.melvero.flavormakers.databinding.IncludeItemFeaturedCommonBinding mboundView11;
    @Nullable
    public final android.view.View.OnClickListener mCallback126;

    public ItemFeaturedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFeaturedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the showInitialLoading LiveData; slots 3 and 2
        // become the loading image and the player view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        this.ivInitialFeaturedVideoLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.melvero.flavormakers.databinding.IncludeItemFeaturedCommonBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.pvItemFeaturedVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0x9, 0x8, 0xa, 0xc), so a full
                // refresh touches every view and forwards both variables.
                mDirtyFlags = 0x8L;
        }
        // The included common binding is invalidated too so it refreshes along with this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvero.flavormakers.BR.showInitialLoading == variableId) {
            setShowInitialLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (com.melvero.flavormakers.BR.viewModel == variableId) {
            setViewModel((com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel) variable);
        }
        else if (com.melvero.flavormakers.BR.featured == variableId) {
            setFeatured((com.melvero.flavormakers.domain.model.Featured) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setShowInitialLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowInitialLoading) {
        // Registering before storing makes local field 0 observe the new LiveData and drops the
        // previous observation; passing null just stops observing.
        updateLiveDataRegistration(0, ShowInitialLoading);
        this.mShowInitialLoading = ShowInitialLoading;
        synchronized(this) {
            // Bit 0x1 is shared with the LiveData change callback; both lead the 0x9 block to
            // re-read getValue().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only matters for the 0xa mask, which forwards the view model to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setFeatured(@Nullable com.melvero.flavormakers.domain.model.Featured Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask: the included binding gets the new featured value and the
            // player view's visibility follows featured.isVideo().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included common binding uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showInitialLoading LiveData, is observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeShowInitialLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowInitialLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ShowInitialLoading, int fieldId) {
        // A value change arrives with field id 0; it marks bit 0x1 and returns true so the base
        // class requests a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals are read once; if the LiveData is null or holds null, safeUnbox turns the missing
        // Boolean into false and the loading image is bound with false.
        androidx.lifecycle.LiveData<java.lang.Boolean> showInitialLoading = mShowInitialLoading;
        boolean showInitialLoadingGetValue = false;
        java.lang.Boolean showInitialLoadingGetValueJavaLangBoolean = null;
        com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
        boolean featuredIsVideo = false;

        // Mask 0x9 means the LiveData changed or was replaced (0x1), or a full refresh (0x8) is
        // due.
        if ((dirtyFlags & 0x9L) != 0) {



                if (showInitialLoading != null) {
                    // read showInitialLoading.getValue()
                    showInitialLoadingGetValueJavaLangBoolean = showInitialLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showInitialLoading.getValue())
                showInitialLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showInitialLoadingGetValueJavaLangBoolean);
        }
        // Mask 0xc means featured was set (0x4) or a full refresh is due; a null featured leaves
        // featuredIsVideo false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (featured != null) {
                    // read featured.isVideo()
                    featuredIsVideo = featured.isVideo();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ivInitialFeaturedVideoLoading, showInitialLoadingGetValue);
        }
        // The click listener is attached only on a full refresh; it reads the view model and
        // featured at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback126);
        }
        // Mask 0xa means the view model was set (0x2) or a full refresh is due.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setFeatured(featured);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.pvItemFeaturedVideo, featuredIsVideo);
        }
        // Runs the included binding's pending work after its variables were updated above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentViewModel viewModel = mViewModel;
        // featured
        com.melvero.flavormakers.domain.model.Featured featured = mFeatured;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped; featured is forwarded as it is, null
        // included. sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToAction(featured);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showInitialLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): featured
        flag 3 (0x8L): null
    flag mapping end*/
}
