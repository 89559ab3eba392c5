/*
 * Holds references to the toolbar, tab layout and NonSwipeableViewPager of the fragment_my_recipes
 * layout. It declares no variables, so nothing is bound from a view model and callers wire the
 * tabs and pager themselves. inflate produces the view tree without a parent, and the caller must
 * attach the returned root.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;

public abstract class FragmentMyRecipesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar tMyRecipes;

  @NonNull
  public final TabLayout tlMyRecipes;

  @NonNull
  public final NonSwipeableViewPager vpMyRecipes;

  /**
   * The Impl passes 0 observable fields, since nothing here is watched.
   */
  public FragmentMyRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar tMyRecipes, TabLayout tlMyRecipes, NonSwipeableViewPager vpMyRecipes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tMyRecipes = tMyRecipes;
    this.tlMyRecipes = tlMyRecipes;
    this.vpMyRecipes = vpMyRecipes;
  }

  @NonNull
  public static FragmentMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecipesBinding>inflateInternal(inflater, R.layout.fragment_my_recipes, null, false, component);
  }
}
