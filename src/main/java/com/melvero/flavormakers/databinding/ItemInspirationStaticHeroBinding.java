/*
 * Declares the binding for the static hero list item: an included hero-content binding plus one
 * image view, with inflate building it from item_inspiration_static_hero.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.R;

public abstract class ItemInspirationStaticHeroBinding extends ViewDataBinding {
    public final IncludeInspirationHeroContentBinding iItemInspirationStaticHero;
    public final ImageView ivItemInspirationStaticHero;

    public ItemInspirationStaticHeroBinding(Object object, View view, int n, IncludeInspirationHeroContentBinding includeInspirationHeroContentBinding, ImageView imageView) {
        super(object, view, n);
        this.iItemInspirationStaticHero = includeInspirationHeroContentBinding;
        // Linking the include as a contained binding ties its rebinds to this binding; a null
        // include is simply stored.
        if (includeInspirationHeroContentBinding != null) {
            setContainedBinding(includeInspirationHeroContentBinding);
        }
        this.ivItemInspirationStaticHero = imageView;
    }

    public static ItemInspirationStaticHeroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Uses the default binding component; bl decides whether the inflated view is attached to
        // viewGroup.
        return (ItemInspirationStaticHeroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_inspiration_static_hero, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }
}
