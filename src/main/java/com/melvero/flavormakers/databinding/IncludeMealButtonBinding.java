/*
 * Declares the handle for a meal toggle button: a root layout, a main image and a check image,
 * plus three bindable inputs for the behavior, a selector drawable and a title. The concrete
 * subclass implements the setters, stores each value in the matching public field and schedules a
 * rebind.
 */
package com.melvero.flavormakers.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior;

public abstract class IncludeMealButtonBinding extends ViewDataBinding {
    public final ConstraintLayout clMealButtonRoot;
    public final ImageView ivMealButton;
    public final ImageView ivMealCheck;
    /**
     * Read by both the bindings and the click handler; it may stay null, in which case clicks do
     * nothing.
     */
    public MealButtonBehavior mBehavior;
    public Drawable mSelector;
    public String mTitle;

    public IncludeMealButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMealButtonRoot, ImageView ivMealButton, ImageView ivMealCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMealButtonRoot = clMealButtonRoot;
        this.ivMealButton = ivMealButton;
        this.ivMealCheck = ivMealCheck;
    }

    public abstract void setBehavior(MealButtonBehavior behavior);

    public abstract void setSelector(Drawable selector);

    public abstract void setTitle(String title);
}
