/*
 * Declares the abstract data-binding base for the fragment_pantry layout. It keeps final
 * references to sixteen views supplied by a subclass constructor, plus a view model field that the
 * abstract setViewModel is expected to fill. Callers create it through inflate, which sends the
 * layout id to ViewDataBinding.inflateInternal detached from any parent. They read the model back
 * through getViewModel. Nothing here sets view state; binding logic lives in the subclass that
 * implements setViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;
import com.melvero.flavormakers.features.pantry.PantryViewModel;

public abstract class FragmentPantryBinding extends ViewDataBinding {
    /**
     * Public and mutable. getViewModel returns it directly, so it is null until an implementation
     * of setViewModel assigns it.
     */
    public PantryViewModel mViewModel;
    public final AppBarLayout ablPantrySubHeaderContainer;
    public final MaterialButton bPantryAddItem;
    public final MaterialButton bPantryScanItem;
    public final Button buttonAccessibilityRemoveSelectedItems;
    public final MaterialCheckBox cbPantrySelectAllSpices;
    public final ConstraintLayout clPantryRoot;
    public final ConstraintLayout clPantrySubHeaderContent;
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingToolbarLayout ctlPantrySubHeader;
    /**
     * The two groups are separate references of the same type; nothing in this class changes their
     * visibility, so showing one and hiding the other is up to the subclass or its callers.
     */
    public final Group gSubHeaderEditModeOff;
    public final Group gSubHeaderEditModeOn;
    public final View separator;
    public final MaterialToolbar tPantry;
    public final TabLayout tlPantry;
    public final TextView tvPantrySelectedSpicesCounter;
    public final NonSwipeableViewPager vpPantry;

    /**
     * Fields are assigned strictly in parameter order. Several arguments share a type (two
     * MaterialButtons, two ConstraintLayouts, two Groups), so a subclass that passes them in the
     * wrong order compiles but binds the wrong views. The int is forwarded unchanged to
     * ViewDataBinding.
     */
    public FragmentPantryBinding(Object obj, View view, int i, AppBarLayout ablPantrySubHeaderContainer, MaterialButton bPantryAddItem, MaterialButton bPantryScanItem, Button buttonAccessibilityRemoveSelectedItems, MaterialCheckBox cbPantrySelectAllSpices, ConstraintLayout clPantryRoot, ConstraintLayout clPantrySubHeaderContent, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctlPantrySubHeader, Group gSubHeaderEditModeOff, Group gSubHeaderEditModeOn, View separator, MaterialToolbar tPantry, TabLayout tlPantry, TextView tvPantrySelectedSpicesCounter, NonSwipeableViewPager vpPantry) {
        super(obj, view, i);
        this.ablPantrySubHeaderContainer = ablPantrySubHeaderContainer;
        this.bPantryAddItem = bPantryAddItem;
        this.bPantryScanItem = bPantryScanItem;
        this.buttonAccessibilityRemoveSelectedItems = buttonAccessibilityRemoveSelectedItems;
        this.cbPantrySelectAllSpices = cbPantrySelectAllSpices;
        this.clPantryRoot = clPantryRoot;
        this.clPantrySubHeaderContent = clPantrySubHeaderContent;
        this.coordinatorLayout = coordinatorLayout;
        this.ctlPantrySubHeader = ctlPantrySubHeader;
        this.gSubHeaderEditModeOff = gSubHeaderEditModeOff;
        this.gSubHeaderEditModeOn = gSubHeaderEditModeOn;
        this.separator = separator;
        this.tPantry = tPantry;
        this.tlPantry = tlPantry;
        this.tvPantrySelectedSpicesCounter = tvPantrySelectedSpicesCounter;
        this.vpPantry = vpPantry;
    }

    public static FragmentPantryBinding inflate(LayoutInflater layoutInflater) {
        // Forwards DataBindingUtil.getDefaultComponent() as the binding component to the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overload still does the inflating, and the one-argument form routes through
     * it.
     */
    @Deprecated
    public static FragmentPantryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Because the parent is null and attachToParent is false, the caller must attach the
        // returned root itself. The cast assumes the binding registered for
        // R.layout.fragment_pantry extends this class.
        return (FragmentPantryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pantry, null, false, obj);
    }

    /**
     * Implementations must write the argument into mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(PantryViewModel pantryViewModel);

    @Nullable
    public PantryViewModel getViewModel() {
        // Returns the stored reference without copying or validating it; the @Nullable tells
        // callers to expect null before setViewModel has run.
        return mViewModel;
    }
}
