/*
 * Fills the loyalty points dialog from its view model's loyaltyPointsResolution and sends both of
 * its buttons to the same dismiss handler. No LiveData is observed, so the title, points and
 * description are read only when setViewModel or invalidateAll sets a dirty bit and
 * executeBindings then runs. Each missing text falls back: the title and description to string
 * resources and the points to "0". The points are shown with a leading plus sign. Click listeners
 * are attached only on a full bind.
 */
package com.melvero.flavormakers.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.generated.callback.OnClickListener;

public class FragmentLoyaltyReceivedPointsBindingImpl extends FragmentLoyaltyReceivedPointsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding expression, so it gets its own slot, 6, in the
        // 7-slot array; no layouts are included.
        sViewsWithIds.put(R.id.loyalty_points_container, 6);
    }
    public final View.OnClickListener mCallback79;
    public final View.OnClickListener mCallback80;

    public FragmentLoyaltyReceivedPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLoyaltyReceivedPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches an onFieldChange that reports no change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.loyaltyConfirmButton.setTag(null);
        this.loyaltyModal.setTag(null);
        this.loyaltyPointsCancelButton.setTag(null);
        this.loyaltyPointsDescription.setTag(null);
        this.loyaltyPointsLabel.setTag(null);
        this.loyaltyPointsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 2);
        // Starts with a full bind so the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, and executeBindings masks the texts with 0x3, so this
                // also refreshes them.
                mDirtyFlags = 0x2L;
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

    public void setViewModel(com.melvero.flavormakers.features.loyalty.LoyaltyReceivedPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read loyaltyPointsResolution from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a rebind is never scheduled from here.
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
        // Copied and cleared under the lock, so bits set during the update are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvero.flavormakers.domain.model.LoyaltyPointsResolution viewModelLoyaltyPointsResolution = null;
        java.lang.String viewModelLoyaltyPointsResolutionTitle = null;
        java.lang.String viewModelLoyaltyPointsResolutionPoints = null;
        java.lang.String viewModelLoyaltyPointsResolutionDescription = null;
        com.melvero.flavormakers.features.loyalty.LoyaltyReceivedPointsViewModel viewModel = mViewModel;
        boolean viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNull = false;
        boolean viewModelLoyaltyPointsResolutionJavaLangObjectNull = false;
        boolean viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull = false;
        boolean viewModelLoyaltyPointsResolutionTitleJavaLangObjectNull = false;
        java.lang.String viewModelLoyaltyPointsResolutionTitleJavaLangObjectNullViewModelLoyaltyPointsTitleResourcesGetStringR_string_loyalty_default_title = null;
        java.lang.String viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull0 = null;
        java.lang.String javaLangStringConcatViewModelLoyaltyPointsResolutionPoints = null;
        java.lang.String viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNullViewModelLoyaltyPointsDescriptionResourcesGetStringR_string_loyalty_default_description = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // read viewModel.loyaltyPointsResolution
            viewModelLoyaltyPointsResolution = null;
            // With no view model or a null resolution, all three values stay null and each falls
            // back to its default below.
            if (viewModel != null) {
                // read viewModel.loyaltyPointsResolution
                viewModelLoyaltyPointsResolution = viewModel.getLoyaltyPointsResolution();
            }


            // read viewModel.loyaltyPointsResolution != null
            viewModelLoyaltyPointsResolutionJavaLangObjectNull = (viewModelLoyaltyPointsResolution) != (null);
            if (viewModelLoyaltyPointsResolutionJavaLangObjectNull) {


                // read viewModel.loyaltyPointsResolution.title
                viewModelLoyaltyPointsResolutionTitle = viewModelLoyaltyPointsResolution.getTitle();
                // read viewModel.loyaltyPointsResolution.points
                viewModelLoyaltyPointsResolutionPoints = viewModelLoyaltyPointsResolution.getPoints();
                // read viewModel.loyaltyPointsResolution.description
                viewModelLoyaltyPointsResolutionDescription = viewModelLoyaltyPointsResolution.getDescription();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.loyaltyPointsResolution.title == null
                viewModelLoyaltyPointsResolutionTitleJavaLangObjectNull = (viewModelLoyaltyPointsResolutionTitle) == (null);
                // read viewModel.loyaltyPointsResolution.points == null
                viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull = (viewModelLoyaltyPointsResolutionPoints) == (null);
                // read viewModel.loyaltyPointsResolution.description == null
                viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNull = (viewModelLoyaltyPointsResolutionDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoyaltyPointsResolutionTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only null brings in the default title string; any other value is shown as it is.
            if (viewModelLoyaltyPointsResolutionTitleJavaLangObjectNull) {
                    viewModelLoyaltyPointsResolutionTitleJavaLangObjectNullViewModelLoyaltyPointsTitleResourcesGetStringR_string_loyalty_default_title = this.loyaltyPointsTitle.getResources().getString(R.string.loyalty_default_title);
            } else {
                    viewModelLoyaltyPointsResolutionTitleJavaLangObjectNullViewModelLoyaltyPointsTitleResourcesGetStringR_string_loyalty_default_title = viewModelLoyaltyPointsResolutionTitle;
            }
            // Example: points "120" gives the label "+120", and null points give "0" and so "+0".
            if (viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull) {
                    viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull0 = "0";
            } else {
                    viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull0 = viewModelLoyaltyPointsResolutionPoints;
            }
            if (viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNull) {
                    viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNullViewModelLoyaltyPointsDescriptionResourcesGetStringR_string_loyalty_default_description = this.loyaltyPointsDescription.getResources().getString(R.string.loyalty_default_description);
            } else {
                    viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNullViewModelLoyaltyPointsDescriptionResourcesGetStringR_string_loyalty_default_description = viewModelLoyaltyPointsResolutionDescription;
            }

                javaLangStringConcatViewModelLoyaltyPointsResolutionPoints = ("+") + (viewModelLoyaltyPointsResolutionPointsJavaLangObjectNull0);
        }
        // Listeners are attached only on a full bind; setting a view model alone (0x1) leaves them
        // as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loyaltyConfirmButton.setOnClickListener(mCallback80);
            this.loyaltyPointsCancelButton.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All three texts are written together whenever 0x1 or 0x2 is set, even if only
                // one of them changed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loyaltyPointsDescription, viewModelLoyaltyPointsResolutionDescriptionJavaLangObjectNullViewModelLoyaltyPointsDescriptionResourcesGetStringR_string_loyalty_default_description);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loyaltyPointsLabel, javaLangStringConcatViewModelLoyaltyPointsResolutionPoints);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loyaltyPointsTitle, viewModelLoyaltyPointsResolutionTitleJavaLangObjectNullViewModelLoyaltyPointsTitleResourcesGetStringR_string_loyalty_default_title);
        }
    }
    // callback impls
    private final void mCallback80(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.loyalty.LoyaltyReceivedPointsViewModel viewModel = mViewModel;



        // A click before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDismissButtonClick();
        }
    }
    private final void mCallback79(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvero.flavormakers.features.loyalty.LoyaltyReceivedPointsViewModel viewModel = mViewModel;



        // Same handler as the confirm button, so cancel also dismisses through
        // onDismissButtonClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDismissButtonClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call onDismissButtonClick, so the view model is not told which button was
        // pressed.
        switch(sourceId) {
            case 1: {

                this.mCallback79(sourceId, callbackArg_0);
                break;
            }
            case 2: {

                this.mCallback80(sourceId, callbackArg_0);
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.loyaltyPointsResolution.title != null
        flag 3 (0x8L): viewModel.loyaltyPointsResolution.title == null
        flag 4 (0x10L): viewModel.loyaltyPointsResolution.points != null
        flag 5 (0x20L): viewModel.loyaltyPointsResolution.points == null
        flag 6 (0x40L): viewModel.loyaltyPointsResolution.description != null
        flag 7 (0x80L): viewModel.loyaltyPointsResolution.description == null
    flag mapping end*/
}
