/*
 * Abstract binding for the edit-recipe-bookmark layout. It holds references to two
 * MaterialButtons, the root ConstraintLayout and the title TextView, plus the view model that a
 * subclass stores through setViewModel. The static inflate methods create the layout and return it
 * cast to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkViewModel;

public abstract class FragmentEditRecipeBookmarkBinding extends ViewDataBinding {
  public final MaterialButton bEditRecipeBookmarkAddToCollection;

  public final MaterialButton bEditRecipeBookmarkToggleFavoriteStatus;

  public final ConstraintLayout colEditRecipeBookmarkRoot;

  public final TextView tvEditRecipeBookmarkTitle;

  public EditRecipeBookmarkViewModel mViewModel;

  public FragmentEditRecipeBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bEditRecipeBookmarkAddToCollection,
      MaterialButton bEditRecipeBookmarkToggleFavoriteStatus,
      ConstraintLayout colEditRecipeBookmarkRoot, TextView tvEditRecipeBookmarkTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown here
    // passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.bEditRecipeBookmarkAddToCollection = bEditRecipeBookmarkAddToCollection;
    this.bEditRecipeBookmarkToggleFavoriteStatus = bEditRecipeBookmarkToggleFavoriteStatus;
    this.colEditRecipeBookmarkRoot = colEditRecipeBookmarkRoot;
    this.tvEditRecipeBookmarkTitle = tvEditRecipeBookmarkTitle;
  }

  public abstract void setViewModel(EditRecipeBookmarkViewModel viewModel);

  public static FragmentEditRecipeBookmarkBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRecipeBookmarkBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must place the returned
    // root into a view hierarchy.
    return (FragmentEditRecipeBookmarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_recipe_bookmark, null, false, component);
  }
}
