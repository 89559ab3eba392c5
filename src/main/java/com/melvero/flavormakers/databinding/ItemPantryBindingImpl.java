/*
 * Keeps a pantry item card in step with a PantryItemViewModel and an optional
 * ImageRequestListener. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the flags and refreshes only the views whose
 * inputs changed. Two LiveData values from the view model, the sync state and the edit-mode
 * switch, are observed in local field slots 0 and 1, and every pass triggered by a new view model
 * registers them again. A tap on the card calls onProductClicked on whichever view model is
 * current at that moment.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.CustomBindingsKt;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.pantry.category.PantryItemViewModel;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class ItemPantryBindingImpl extends ItemPantryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider line has an id without a binding; it takes slot 5 of the six-entry
        // bindings array.
        sViewsWithIds.put(R.id.v_item_pantry_line, 5);
    }
    public final View.OnClickListener mCallback67;
    /**
     * Bits: 0x1 isSynchronized value changed, 0x2 editModeIsOn value changed, 0x4 listener set,
     * 0x8 view model set, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemPantryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPantryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, used for the isSynchronized and editModeIsOn
        // LiveData.
        super(bindingComponent, root, 2
                , (MaterialCheckBox) bindings[2]
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.cbItemPantry.setTag(null);
        this.cvItemPantry.setTag(null);
        this.ivItemPantry.setTag(null);
        this.ivItemPantrySyncStatus.setTag(null);
        this.tvItemPantryTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone gives a full pass, because every mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ImageRequestListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PantryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the indices passed to updateLiveDataRegistration; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSynchronized((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditModeIsOn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSynchronized(LiveData<Boolean> ViewModelIsSynchronized, int fieldId) {
        // Only a notification with fieldId 0 sets the bit and returns true, which makes the
        // binding schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditModeIsOn(LiveData<Boolean> ViewModelEditModeIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageRequestListener listener = mListener;
        Boolean viewModelIsSynchronizedGetValue = null;
        String viewModelImageUrl = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconLoadingPlaceholder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSynchronized = null;
        boolean viewModelIsSynchronizedGetValue1 = false;
        Boolean viewModelEditModeIsOnGetValue = null;
        boolean viewModelEditModeIsOnGetValue1 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconErrorPlaceholder = null;
        boolean viewModelProductIsChecked = false;
        PantryItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditModeIsOn = null;
        String viewModelTitle = null;

        // Mask 0x1f covers every bit, and each nested mask limits reading to the values a given
        // change can affect. For example, setListener alone gives 0x4, which matches only 0x1c, so
        // only the image URL is read and the image reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
            // The checked state and the title depend only on the view model, so mask 0x18 leaves
            // out the LiveData and listener bits.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getProductIsChecked()
                        viewModelProductIsChecked = viewModel.getProductIsChecked();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Mask 0x19 reads the value again when the LiveData changed, or when a new view model
            // may bring a different LiveData instance.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSynchronized()
                            viewModelIsSynchronized = viewModel.isSynchronized();
                        }
                        // Called even when the LiveData is null, so a view model without it drops
                        // the old registration. Updates reach onFieldChange as slot 0 once a
                        // lifecycle owner has been set on the binding.
                        updateLiveDataRegistration(0, viewModelIsSynchronized);

                        if (viewModelIsSynchronized != null) {
                            // read viewModel.isSynchronized().getValue()
                            viewModelIsSynchronizedGetValue = viewModelIsSynchronized.getValue();
                        }
                        // safeUnbox turns a null value into false, so an unset LiveData passes
                        // false to goneUnless.
                        viewModelIsSynchronizedGetValue1 = ViewDataBinding.safeUnbox(viewModelIsSynchronizedGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEditModeIsOn()
                            viewModelEditModeIsOn = viewModel.getEditModeIsOn();
                        }
                        updateLiveDataRegistration(1, viewModelEditModeIsOn);

                        if (viewModelEditModeIsOn != null) {
                            // read viewModel.getEditModeIsOn().getValue()
                            viewModelEditModeIsOnGetValue = viewModelEditModeIsOn.getValue();
                        }
                        viewModelEditModeIsOnGetValue1 = ViewDataBinding.safeUnbox(viewModelEditModeIsOnGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The edit-mode value alone drives the checkbox's goneUnless call, separately from its
            // checked state.
            CustomBindingsKt.goneUnless(this.cbItemPantry, viewModelEditModeIsOnGetValue1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemPantry, viewModelProductIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPantryTitle, viewModelTitle);
        }
        // The card's click listener is attached only on a full invalidation; it reads mViewModel
        // when the tap happens, so a later view model change needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cvItemPantry.setOnClickListener(this.mCallback67);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both drawables are fetched from the image view's context on every pass that reloads
            // the image. They are passed to loadImage together with the URL, a null, and the
            // current listener, which may itself be null.
            androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconLoadingPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemPantry.getContext(), R.drawable.product_icon_loading_placeholder);
            androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconErrorPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivItemPantry.getContext(), R.drawable.product_icon_error_placeholder);

            CustomBindingsKt.loadImage(this.ivItemPantry, viewModelImageUrl, androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconLoadingPlaceholder, androidxAppcompatContentResResA2DContextIvItemPantryContextDrawableProductIconErrorPlaceholder, null, listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CustomBindingsKt.goneUnless(this.ivItemPantrySyncStatus, viewModelIsSynchronizedGetValue1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PantryItemViewModel viewModel = mViewModel;
        boolean viewModelIsNotNull = viewModel != null;

        if (viewModelIsNotNull) {
            viewModel.onProductClicked();
        }
    }
}
