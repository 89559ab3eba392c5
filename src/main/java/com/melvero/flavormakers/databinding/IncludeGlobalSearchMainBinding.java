/*
 * Holds typed references to the views of the global search main layout, plus a bindable
 * GlobalSearchViewModel slot. The constructor takes views a subclass has already located and
 * stores each one, after passing the binding component, the root and the observed-field count to
 * ViewDataBinding. Setting the view model is left abstract, so the concrete subclass decides how a
 * new model reaches the views and their click handling.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel;

/**
 * Being abstract, this class is never built directly. Callers get an
 * IncludeGlobalSearchMainBindingImpl, whose constructor supplies every view argument below, and
 * code typed to this class reads the views without knowing how they were found.
 */
public abstract class IncludeGlobalSearchMainBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bGlobalSearchMainAllRecipes;

    @NonNull
    public final AppCompatButton bGlobalSearchMainAsian;

    @NonNull
    public final AppCompatButton bGlobalSearchMainCocktails;

    @NonNull
    public final AppCompatButton bGlobalSearchMainDessert;

    /**
     * The two Barrier fields and the four Guideline fields only take part in layout.
     * IncludeGlobalSearchMainBindingImpl attaches no listener to them.
     */
    @NonNull
    public final Barrier bGlobalSearchMainDiscoverNewFlavorsOptionsFirstLine;

    @NonNull
    public final Barrier bGlobalSearchMainDiscoverNewFlavorsOptionsSecondLine;

    @NonNull
    public final AppCompatButton bGlobalSearchMainItalian;

    @NonNull
    public final AppCompatButton bGlobalSearchMainThai;

    @NonNull
    public final AppCompatButton bGlobalSearchMainVegetarian;

    @NonNull
    public final ChipGroup cgGlobalSearchRecommendedTagsFirstLine;

    @NonNull
    public final ConstraintLayout clGlobalSearchMain;

    /**
     * Despite its cl prefix this field is a ScrollView. IncludeGlobalSearchMainBindingImpl passes
     * bindings[0] here, the root of the inflated layout.
     */
    @NonNull
    public final ScrollView clGlobalSearchMainScrollView;

    @NonNull
    public final Guideline gGlobalSearchMainEndMargin;

    @NonNull
    public final Guideline gGlobalSearchMainOneThird;

    @NonNull
    public final Guideline gGlobalSearchMainStartMargin;

    @NonNull
    public final Guideline gGlobalSearchMainTwoThirds;

    @NonNull
    public final NestedScrollView hsvGlobalSearchMainRecommendedTagsOptions;

    @NonNull
    public final TextView tvGlobalSearchMainCategoriesTitle;

    @NonNull
    public final TextView tvGlobalSearchMainDiscoverNewFlavorsTitle;

    @NonNull
    public final TextView tvGlobalSearchMainRecommendedTagsTitle;

    @NonNull
    public final View vGlobalSearchMainCategoriesDivider;

    /**
     * Public and mutable. setViewModel in the subclass writes it, and the click handler reads it
     * on every tap. Whatever value it holds at click time receives the event, and null turns
     * clicks into no-ops.
     */
    @Bindable
    public GlobalSearchViewModel mViewModel;

    /**
     * Parameter order must match the order of the bindings-array casts in
     * IncludeGlobalSearchMainBindingImpl. Swapping two parameters of the same type, such as two
     * AppCompatButtons, would still compile but would store the wrong view in each field.
     */
    public IncludeGlobalSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton bGlobalSearchMainAllRecipes, AppCompatButton bGlobalSearchMainAsian,
            AppCompatButton bGlobalSearchMainCocktails, AppCompatButton bGlobalSearchMainDessert,
            Barrier bGlobalSearchMainDiscoverNewFlavorsOptionsFirstLine,
            Barrier bGlobalSearchMainDiscoverNewFlavorsOptionsSecondLine,
            AppCompatButton bGlobalSearchMainItalian, AppCompatButton bGlobalSearchMainThai,
            AppCompatButton bGlobalSearchMainVegetarian, ChipGroup cgGlobalSearchRecommendedTagsFirstLine,
            ConstraintLayout clGlobalSearchMain, ScrollView clGlobalSearchMainScrollView,
            Guideline gGlobalSearchMainEndMargin, Guideline gGlobalSearchMainOneThird,
            Guideline gGlobalSearchMainStartMargin, Guideline gGlobalSearchMainTwoThirds,
            NestedScrollView hsvGlobalSearchMainRecommendedTagsOptions, TextView tvGlobalSearchMainCategoriesTitle,
            TextView tvGlobalSearchMainDiscoverNewFlavorsTitle, TextView tvGlobalSearchMainRecommendedTagsTitle,
            View vGlobalSearchMainCategoriesDivider) {
        // Java requires this call to come first. _localFieldCount tells ViewDataBinding how many
        // observable fields to track, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bGlobalSearchMainAllRecipes = bGlobalSearchMainAllRecipes;
        this.bGlobalSearchMainAsian = bGlobalSearchMainAsian;
        this.bGlobalSearchMainCocktails = bGlobalSearchMainCocktails;
        this.bGlobalSearchMainDessert = bGlobalSearchMainDessert;
        this.bGlobalSearchMainDiscoverNewFlavorsOptionsFirstLine = bGlobalSearchMainDiscoverNewFlavorsOptionsFirstLine;
        this.bGlobalSearchMainDiscoverNewFlavorsOptionsSecondLine = bGlobalSearchMainDiscoverNewFlavorsOptionsSecondLine;
        this.bGlobalSearchMainItalian = bGlobalSearchMainItalian;
        this.bGlobalSearchMainThai = bGlobalSearchMainThai;
        this.bGlobalSearchMainVegetarian = bGlobalSearchMainVegetarian;
        this.cgGlobalSearchRecommendedTagsFirstLine = cgGlobalSearchRecommendedTagsFirstLine;
        this.clGlobalSearchMain = clGlobalSearchMain;
        this.clGlobalSearchMainScrollView = clGlobalSearchMainScrollView;
        this.gGlobalSearchMainEndMargin = gGlobalSearchMainEndMargin;
        this.gGlobalSearchMainOneThird = gGlobalSearchMainOneThird;
        this.gGlobalSearchMainStartMargin = gGlobalSearchMainStartMargin;
        this.gGlobalSearchMainTwoThirds = gGlobalSearchMainTwoThirds;
        this.hsvGlobalSearchMainRecommendedTagsOptions = hsvGlobalSearchMainRecommendedTagsOptions;
        this.tvGlobalSearchMainCategoriesTitle = tvGlobalSearchMainCategoriesTitle;
        this.tvGlobalSearchMainDiscoverNewFlavorsTitle = tvGlobalSearchMainDiscoverNewFlavorsTitle;
        this.tvGlobalSearchMainRecommendedTagsTitle = tvGlobalSearchMainRecommendedTagsTitle;
        this.vGlobalSearchMainCategoriesDivider = vGlobalSearchMainCategoriesDivider;
    }

    /**
     * Left abstract so the subclass can mark its dirty flags and request a rebind. Null is
     * accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable GlobalSearchViewModel viewModel);
}
