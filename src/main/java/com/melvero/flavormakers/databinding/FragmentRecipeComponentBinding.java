/*
 * Exposes three views of the recipe component layout as fields: the view-all Button, the recipe
 * RecyclerView and the title TextView. It also holds a RecipeComponentViewModel variable that a
 * subclass applies through setViewModel. inflate loads R.layout.fragment_recipe_component with no
 * parent and returns it cast to this type, so the caller attaches the root to its own container.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.recipe.RecipeComponentViewModel;

public abstract class FragmentRecipeComponentBinding extends ViewDataBinding {
  public final Button bRecipeComponentViewAll;

  public final RecyclerView rvRecipeComponent;

  public final TextView tvRecipeComponentTitle;

  public RecipeComponentViewModel mViewModel;

  public FragmentRecipeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRecipeComponentViewAll, RecyclerView rvRecipeComponent,
      TextView tvRecipeComponentTitle) {
    // The parent is built first with the count of observed fields. Each view reference is then
    // stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bRecipeComponentViewAll = bRecipeComponentViewAll;
    this.rvRecipeComponent = rvRecipeComponent;
    this.tvRecipeComponentTitle = tvRecipeComponentTitle;
  }

  public abstract void setViewModel(RecipeComponentViewModel viewModel);

  public static FragmentRecipeComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentRecipeComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_component, null, false, component);
  }
}
