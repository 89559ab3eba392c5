/*
 * Declares the binding type for the view-all-articles layout, exposing its article list and
 * toolbar as final fields. The inflate methods build it from R.layout.fragment_view_all_articles
 * without a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;

public abstract class FragmentViewAllArticlesBinding extends ViewDataBinding {
    public final RecyclerView rvViewAllArticles;
    public final MaterialToolbar tViewAllArticles;

    /**
     * Receives the views already located by the subclass; _localFieldCount is forwarded so the
     * base class can size its observed slots.
     */
    public FragmentViewAllArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvViewAllArticles
        , MaterialToolbar tViewAllArticles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvViewAllArticles = rvViewAllArticles;
        this.tViewAllArticles = tViewAllArticles;
    }

    public static FragmentViewAllArticlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewAllArticlesBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // Passing a null parent with attachToParent false leaves the inflated root detached; the
        // caller must add it to a container.
        return (FragmentViewAllArticlesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_all_articles, null, false, bindingComponent);
    }
}
