/*
 * Declares the binding for the item_article layout: one included article-content binding plus
 * Article and ArticleComponentViewModel variables. It inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Article;
import com.melvero.flavormakers.features.feed.components.article.ArticleComponentViewModel;

public abstract class ItemArticleBinding extends ViewDataBinding {

    /**
     * The binding of the included article-content layout; the concrete class hands the article
     * down to it and rebinds it together with this one.
     */
    public final IncludeArticleContentBinding icArticleContent;

    public Article mArticle;

    /**
     * No view is bound to it; the concrete class reads it only when the card is clicked.
     */
    public ArticleComponentViewModel mViewModel;

    public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 IncludeArticleContentBinding icArticleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArticleContent = icArticleContent;
    }

    public abstract void setArticle(Article article);

    public abstract void setViewModel(ArticleComponentViewModel viewModel);

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload takes it explicitly.
     */
    public static ItemArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_article with the given component and returns the binding for it.
     */
    @Deprecated
    public static ItemArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
    }

}
