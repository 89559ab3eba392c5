/*
 * Declares the typed binding for the recipe details content layout. It holds the root coordinator
 * layout, the close button, image, title and ingredient list views, two included bindings (share
 * button and quick facts), and a recipe variable. A concrete subclass implements setRecipe and
 * maps the recipe's fields onto these views. The dialog binding calls it with the recipe taken
 * from the view model's state.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvero.flavormakers.common.databinding.IncludeShareButtonBinding;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

public abstract class DialogRecipeDetailsContentBinding extends ViewDataBinding {

    public final CoordinatorLayout clRecipeDetailsRoot;

    public final IncludeShareButtonBinding efabRecipeDetailsShareButton;

    public final FloatingActionButton fabRecipeDetailsClose;

    public final IncludeRecipeQuickFactsBinding iRecipeDetailsQuickFacts;

    public final ImageView ivRecipeDetails;

    public final RecyclerView rvRecipeDetailsIngredients;

    public final TextView tvRecipeDetailsTitle;

    public DetailedRecipe mRecipe;

    /**
     * Each view reference is final and set once here, from views the subclass found in the
     * inflated tree.
     */
    public DialogRecipeDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout clRecipeDetailsRoot, IncludeShareButtonBinding efabRecipeDetailsShareButton,
            FloatingActionButton fabRecipeDetailsClose, IncludeRecipeQuickFactsBinding iRecipeDetailsQuickFacts,
            ImageView ivRecipeDetails, RecyclerView rvRecipeDetailsIngredients, TextView tvRecipeDetailsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecipeDetailsRoot = clRecipeDetailsRoot;
        this.efabRecipeDetailsShareButton = efabRecipeDetailsShareButton;
        this.fabRecipeDetailsClose = fabRecipeDetailsClose;
        this.iRecipeDetailsQuickFacts = iRecipeDetailsQuickFacts;
        this.ivRecipeDetails = ivRecipeDetails;
        this.rvRecipeDetailsIngredients = rvRecipeDetailsIngredients;
        this.tvRecipeDetailsTitle = tvRecipeDetailsTitle;
    }

    /**
     * The implementation shown stores the recipe, null included, and schedules a rebind rather
     * than updating views at once.
     */
    public abstract void setRecipe(DetailedRecipe recipe);
}
