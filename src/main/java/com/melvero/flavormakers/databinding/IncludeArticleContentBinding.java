/*
 * Holds the image and two text views of the article layout, assigned once in the constructor, plus
 * the Article they display. The subclass implements setArticle and fills the views from it.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.domain.model.Article;

/**
 * Binding for the layout that shows an article's image, title and description.
 */
public abstract class IncludeArticleContentBinding extends ViewDataBinding {
  public final ImageView ivArticle;

  public final TextView tvArticleDescription;

  public final TextView tvArticleTitle;

  /**
   * Holds the last value given to setArticle and is null until then. With null, the title and
   * description receive null text.
   */
  public Article mArticle;

  public IncludeArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticle, TextView tvArticleDescription, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticle = ivArticle;
    this.tvArticleDescription = tvArticleDescription;
    this.tvArticleTitle = tvArticleTitle;
  }

  public abstract void setArticle(Article article);
}
