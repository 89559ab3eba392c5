/*
 * Declares the binding for a custom-item fragment layout: it holds final references to the
 * layout's views and to the nested binding iCustomItemDone, plus the current CustomItemViewModel.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal, and the
 * returned instance is a concrete subclass that implements setViewModel. Callers read views
 * through the public fields and the model through getViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.customitem.CustomItemViewModel;

public abstract class FragmentCustomItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
     */
    public CustomItemViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the slots for observed fields. Every other
     * argument is stored once in the matching final field.
     */
    public FragmentCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bCustomItemSkip
        , ConstraintLayout clCustomItemImage
        , CoordinatorLayout clCustomItemRoot
        , EditText etCustomItemNote
        , Guideline gCustomItemEndMargin
        , Guideline gCustomItemStartMargin
        , IncludeSecondaryProgressButtonBinding iCustomItemDone
        , ImageView ivCustomItemImage
        , ImageView ivCustomItemImageCameraIcon
        , RecyclerView rvCustomItemCategories
        , TextInputEditText tietCustomItemName
        , TextInputLayout tilCustomItemName
        , TextView tvCustomItemCategoriesLabel
        , TextView tvCustomItemImageLabel
        , TextView tvCustomItemTitle
        , View vCustomItemImageBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bCustomItemSkip = bCustomItemSkip;
        this.clCustomItemImage = clCustomItemImage;
        this.clCustomItemRoot = clCustomItemRoot;
        this.etCustomItemNote = etCustomItemNote;
        this.gCustomItemEndMargin = gCustomItemEndMargin;
        this.gCustomItemStartMargin = gCustomItemStartMargin;
        this.iCustomItemDone = iCustomItemDone;
        this.ivCustomItemImage = ivCustomItemImage;
        this.ivCustomItemImageCameraIcon = ivCustomItemImageCameraIcon;
        this.rvCustomItemCategories = rvCustomItemCategories;
        this.tietCustomItemName = tietCustomItemName;
        this.tilCustomItemName = tilCustomItemName;
        this.tvCustomItemCategoriesLabel = tvCustomItemCategoriesLabel;
        this.tvCustomItemImageLabel = tvCustomItemImageLabel;
        this.tvCustomItemTitle = tvCustomItemTitle;
        this.vCustomItemImageBackground = vCustomItemImageBackground;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static FragmentCustomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but takes an explicit binding component, typed as Object.
     */
    @Deprecated
    public static FragmentCustomItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToParent false leaves the root view unattached, so the caller
        // must add it to a container. The cast relies on inflateInternal returning this layout's
        // binding for R.layout.fragment_custom_item.
        return (FragmentCustomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_item,
            null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding. Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable CustomItemViewModel CustomItemViewModel);

    @Nullable
    public CustomItemViewModel getViewModel() {
        // Returns null if no view model has been set.
        return mViewModel;
    }

    public final Button bCustomItemSkip;
    public final ConstraintLayout clCustomItemImage;
    public final CoordinatorLayout clCustomItemRoot;
    public final EditText etCustomItemNote;
    /**
     * Guidelines that mark the layout's start and end margins, kept alongside the visible views.
     */
    public final Guideline gCustomItemEndMargin;
    public final Guideline gCustomItemStartMargin;
    /**
     * A binding for an included layout rather than a View. Its own views are reached through this
     * object.
     */
    public final IncludeSecondaryProgressButtonBinding iCustomItemDone;
    public final ImageView ivCustomItemImage;
    public final ImageView ivCustomItemImageCameraIcon;
    public final RecyclerView rvCustomItemCategories;
    public final TextInputEditText tietCustomItemName;
    public final TextInputLayout tilCustomItemName;
    public final TextView tvCustomItemCategoriesLabel;
    public final TextView tvCustomItemImageLabel;
    public final TextView tvCustomItemTitle;
    public final View vCustomItemImageBackground;

}
