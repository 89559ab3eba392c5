/*
 * Binds a dinners-for-the-week item view model to its views. Each observed LiveData property has a
 * slot and a bit in mDirtyFlags, and a change to that property sets its bit and asks for a rebind.
 * executeBindings then takes a snapshot of the flags, re-reads only the properties whose bits are
 * set, and pushes those values to the views. Clicks on the root view and on the refresh button
 * reach the view model through two callback objects, which _internalCallbackOnClick routes by id.
 * Every access to mDirtyFlags holds the lock on this binding.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvero.flavormakers.R;

public class ItemDinnersForTheWeekBindingImpl extends ItemDinnersForTheWeekBinding implements com.melvero.flavormakers.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bindings, so mapBindings places them at slots 6 and 7 by id,
        // and the constructor casts bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_dinners_for_the_week_tooltip, 6);
        sViewsWithIds.put(R.id.iv_item_dinners_for_the_week_tooltip_arrow, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at bindings[3], whose visibility follows shouldShowTooltip.
     */
    public final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback116;
    /**
     * mCallback115 has source id 1 and fires onRecipeClicked for the root view; mCallback116 has
     * id 2 and fires onReloadClicked for the refresh button.
     */
    public final android.view.View.OnClickListener mCallback115;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemDinnersForTheWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 8 slots: 0 to 5 from the layout's binding tags, 6
        // and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDinnersForTheWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is one local field per observed LiveData, matching slots 0 to 5 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that located these views are cleared once each view is held in a field; the
        // id-located views at slots 6 and 7 are left alone.
        this.ibItemDinnersForTheWeekRefresh.setTag(null);
        this.ivItemDinnersForTheWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemDinnersForTheWeekSubtitle.setTag(null);
        this.tvItemDinnersForTheWeekTitle.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback116 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 2);
        // The int is the sourceId that _internalCallbackOnClick switches on.
        mCallback115 = new com.melvero.flavormakers.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass applies every binding, including the one-time
        // listener and clip setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x80, so every block runs.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a property change, a new view model or a full refresh,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask except the 0x80-only one, so a new view model makes every
            // property be re-read and re-registered, but the refresh listener and clip setup are
            // not applied again.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; for example, slot 3 is
        // title and sets 0x8. Returning true tells the caller that a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReloadButtonIsEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowTooltip((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRecipeClickable((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which a LiveData observer reports as a whole-value change, sets the bit; any
     * other id is ignored.
     */
    public final boolean onChangeViewModelImageUrl(MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; this bit drives only the enabled state of the refresh button.
     */
    public final boolean onChangeViewModelReloadButtonIsEnabled(LiveData<java.lang.Boolean> ViewModelReloadButtonIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; this bit drives the tooltip group's visibility.
     */
    public final boolean onChangeViewModelShouldShowTooltip(LiveData<java.lang.Boolean> ViewModelShouldShowTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; this bit drives only the title text.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; this bit drives the enabled state of the image, title and subtitle.
     */
    public final boolean onChangeViewModelIsEnabled(LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; this bit drives the root view's focusable and click setup.
     */
    public final boolean onChangeViewModelIsRecipeClickable(LiveData<java.lang.Boolean> ViewModelIsRecipeClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, so the view model can only arrive through
        // setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGetValue = null;
        boolean viewModelShouldShowTooltipGetValueBoolean = false;
        boolean viewModelReloadButtonIsEnabledGetValueBoolean = false;
        boolean viewModelIsEnabledGetValueBoolean = false;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReloadButtonIsEnabled = null;
        com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemViewModel viewModel = mViewModel;
        boolean viewModelIsRecipeClickableGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowTooltip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecipeClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.Boolean viewModelShouldShowTooltipGetValue = null;
        java.lang.Boolean viewModelIsEnabledGetValue = null;
        java.lang.Boolean viewModelIsRecipeClickableGetValue = null;
        boolean viewModelIsAlreadyAdded = false;
        java.lang.Boolean viewModelReloadButtonIsEnabledGetValue = null;
        boolean viewModelAlreadyAddedViewModelGoneUnlessViewModelIsAlreadyAdded = false;

        // 0xff covers every bit; the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // isAlreadyAdded is a plain value, not a LiveData, so only a new view model or a full
            // refresh re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // With no view model, isAlreadyAdded stays false and its negation becomes
                    // true.
                    if (viewModel != null) {
                        // read viewModel.isAlreadyAdded()
                        viewModelIsAlreadyAdded = viewModel.isAlreadyAdded();
                    }


                    // read !(viewModel.isAlreadyAdded())
                    viewModelAlreadyAddedViewModelGoneUnlessViewModelIsAlreadyAdded = !viewModelIsAlreadyAdded;
            }
            // Example: a title change sets only 0x8, and 0x8 & 0xc1 is 0, so the image URL is not
            // re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that
                    // LiveData is null, so later changes reach onChangeViewModelImageUrl.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // A null view model, a null LiveData or a null value all end as false through
            // safeUnbox.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadButtonIsEnabled
                        viewModelReloadButtonIsEnabled = viewModel.getReloadButtonIsEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelReloadButtonIsEnabled);


                    if (viewModelReloadButtonIsEnabled != null) {
                        // read viewModel.reloadButtonIsEnabled.getValue()
                        viewModelReloadButtonIsEnabledGetValue = viewModelReloadButtonIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reloadButtonIsEnabled.getValue())
                    viewModelReloadButtonIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReloadButtonIsEnabledGetValue);
            }
            // With no tooltip value, the Boolean unboxes to false and the group's flag is false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowTooltip
                        viewModelShouldShowTooltip = viewModel.getShouldShowTooltip();
                    }
                    updateLiveDataRegistration(2, viewModelShouldShowTooltip);


                    if (viewModelShouldShowTooltip != null) {
                        // read viewModel.shouldShowTooltip.getValue()
                        viewModelShouldShowTooltipGetValue = viewModelShouldShowTooltip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowTooltip.getValue())
                    viewModelShouldShowTooltipGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowTooltipGetValue);
            }
            // A null title stays null and is passed to setText as it is.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // One isEnabled value drives three views further down.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue()
                        viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.getValue())
                    viewModelIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGetValue);
            }
            // This single value drives both the focusable state and the click setup of the root
            // view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecipeClickable
                        viewModelIsRecipeClickable = viewModel.isRecipeClickable();
                    }
                    updateLiveDataRegistration(5, viewModelIsRecipeClickable);


                    if (viewModelIsRecipeClickable != null) {
                        // read viewModel.isRecipeClickable.getValue()
                        viewModelIsRecipeClickableGetValue = viewModelIsRecipeClickable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecipeClickable.getValue())
                    viewModelIsRecipeClickableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecipeClickableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The refresh button and the subtitle get opposite flags from isAlreadyAdded, so only
            // one of them ever receives true.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.ibItemDinnersForTheWeekRefresh, viewModelAlreadyAddedViewModelGoneUnlessViewModelIsAlreadyAdded);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.tvItemDinnersForTheWeekSubtitle, viewModelIsAlreadyAdded);
        }
        // Bit 0x80 alone is tested here, so the refresh listener and clip setup run on full
        // invalidation but not on setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ibItemDinnersForTheWeekRefresh.setOnClickListener(mCallback116);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupClipToOutline(this.ivItemDinnersForTheWeek, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.ibItemDinnersForTheWeekRefresh, viewModelReloadButtonIsEnabledGetValueBoolean, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The same placeholder drawable is passed twice, and loadImage is called even when the
            // URL is null.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.loadImage(this.ivItemDinnersForTheWeek, viewModelImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemDinnersForTheWeek.getContext(), R.drawable.recipe_icon_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemDinnersForTheWeek.getContext(), R.drawable.recipe_icon_placeholder), null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.ivItemDinnersForTheWeek, viewModelIsEnabledGetValueBoolean, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tvItemDinnersForTheWeekSubtitle, viewModelIsEnabledGetValueBoolean, null);
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.setupAsEnabled(this.tvItemDinnersForTheWeekTitle, viewModelIsEnabledGetValueBoolean, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setFocusable(viewModelIsRecipeClickableGetValueBoolean);
            // ViewBindingAdapter.setOnClick attaches mCallback115 and makes the root clickable
            // only when isRecipeClickable is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback115, viewModelIsRecipeClickableGetValueBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A false or missing shouldShowTooltip flag is passed to the Group as false.
            com.melvero.flavormakers.common.bindings.CustomBindingsKt.goneUnless(this.mboundView3, viewModelShouldShowTooltipGetValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDinnersForTheWeekTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the root, 2 for the
        // refresh button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object; a click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Refresh-button click, source id 2.
                    viewModel.onReloadClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Root-view click, source id 1, attached only while isRecipeClickable is true.
                    viewModel.onRecipeClicked();
                }
                break;
            }
        }
    }
}
