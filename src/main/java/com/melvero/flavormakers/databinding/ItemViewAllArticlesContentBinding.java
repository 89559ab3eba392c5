/*
 * Abstract binding for an article list item, with two bindable variables: the Article to show and
 * the ViewAllArticlesViewModel that is told about clicks. It declares no view fields; the concrete
 * subclass reaches the content through an included layout's binding. Instances come from inflate,
 * which passes the item layout resource to ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Article;
import com.melvero.flavormakers.features.viewallarticles.ViewAllArticlesViewModel;

public abstract class ItemViewAllArticlesContentBinding extends ViewDataBinding {
  /**
   * Written by setArticle and handed to the included content binding on rebind; may be null.
   */
  @Bindable
  public Article mArticle;

  /**
   * Read only when the card is clicked; when null, the click is ignored.
   */
  @Bindable
  public ViewAllArticlesViewModel mViewModel;

  public ItemViewAllArticlesContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticle(@Nullable Article article);

  public abstract void setViewModel(@Nullable ViewAllArticlesViewModel viewModel);

  @NonNull
  public static ItemViewAllArticlesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemViewAllArticlesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemViewAllArticlesContentBinding>inflateInternal(inflater, R.layout.item_view_all_articles_content, root, attachToRoot, dataBindingComponent);
  }
}
