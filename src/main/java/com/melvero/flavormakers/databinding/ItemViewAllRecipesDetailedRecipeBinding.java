/*
 * Exposes the views of the detailed-recipe list item layout and the two variables it binds: a
 * RecipeViewModel and an ImageRequestListener. The constructor receives views the subclass has
 * already located and keeps them in final fields, so they stay fixed for the binding's life.
 * Callers get an instance through inflate, which passes the layout resource to ViewDataBinding and
 * returns the concrete subclass. The subclass implements setListener and setViewModel, which write
 * mListener and mViewModel and schedule a rebind.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.bindings.ImageRequestListener;
import com.melvero.flavormakers.features.recipe.RecipeViewModel;

public abstract class ItemViewAllRecipesDetailedRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibItemViewAllRecipesDetailedRecipeSave;

  @NonNull
  public final ImageView ivItemViewAllRecipesDetailedRecipe;

  @NonNull
  public final TextView tvExclusivePill;

  @NonNull
  public final TextView tvItemViewAllRecipesDetailedRecipeDescription;

  @NonNull
  public final TextView tvItemViewAllRecipesDetailedRecipeTitle;

  /**
   * Written by setListener and read each time the image is loaded, so changing it reloads the
   * image with the new listener.
   */
  public ImageRequestListener mListener;

  /**
   * Written by setViewModel and may be null; in that case the bound texts become null and clicks
   * are ignored.
   */
  public RecipeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored as received.
   */
  public ItemViewAllRecipesDetailedRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibItemViewAllRecipesDetailedRecipeSave,
      ImageView ivItemViewAllRecipesDetailedRecipe, TextView tvExclusivePill,
      TextView tvItemViewAllRecipesDetailedRecipeDescription,
      TextView tvItemViewAllRecipesDetailedRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemViewAllRecipesDetailedRecipeSave = ibItemViewAllRecipesDetailedRecipeSave;
    this.ivItemViewAllRecipesDetailedRecipe = ivItemViewAllRecipesDetailedRecipe;
    this.tvExclusivePill = tvExclusivePill;
    this.tvItemViewAllRecipesDetailedRecipeDescription = tvItemViewAllRecipesDetailedRecipeDescription;
    this.tvItemViewAllRecipesDetailedRecipeTitle = tvItemViewAllRecipesDetailedRecipeTitle;
  }

  public abstract void setListener(@Nullable ImageRequestListener listener);

  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);

  @NonNull
  public static ItemViewAllRecipesDetailedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllRecipesDetailedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root when attachToRoot is true. The result is cast to
    // this type, so the layout must map to this binding class.
    return ViewDataBinding.<ItemViewAllRecipesDetailedRecipeBinding>inflateInternal(inflater, R.layout.item_view_all_recipes_detailed_recipe, root, attachToRoot, component);
  }
}
