/*
 * Declares the view fields and view-model slot of the article component layout binding. Its static
 * inflate methods return the concrete binding that ViewDataBinding.inflateInternal creates for
 * R.layout.fragment_article_component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel;

public abstract class FragmentArticleComponentBinding extends ViewDataBinding {
  @NonNull
  public final Button bViewAllArticles;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvArticlesTitle;

  /**
   * Assigned by the implementing setViewModel and read during binding passes and clicks.
   */
  public ArticleComponentViewModel mViewModel;

  public FragmentArticleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bViewAllArticles, RecyclerView rvArticles, TextView tvArticlesTitle) {
    // _localFieldCount tells the base class how many observable fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bViewAllArticles = bViewAllArticles;
    this.rvArticles = rvArticles;
    this.tvArticlesTitle = tvArticlesTitle;
  }

  public abstract void setViewModel(@Nullable ArticleComponentViewModel viewModel);

  @NonNull
  public static FragmentArticleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (FragmentArticleComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_component, null, false, component);
  }
}
