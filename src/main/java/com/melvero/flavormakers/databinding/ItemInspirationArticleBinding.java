/*
 * Declares the binding for an inspiration article card: an ArticleViewModel variable with an
 * abstract setter, and an inflate helper for item_inspiration_article.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.article.ArticleViewModel;

@SuppressWarnings("all")
public abstract class ItemInspirationArticleBinding extends ViewDataBinding {

  /**
   * The subclass's click handler reads this at tap time, and a null value makes taps do nothing.
   */
  public ArticleViewModel mViewModel;

  public ItemInspirationArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemInspirationArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component and casts the result to this binding type.
    return (ItemInspirationArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_inspiration_article, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(ArticleViewModel articleViewModel);
}
