/*
 * Declares the views and the two variables for the competition rules layout: a toolbar, a title
 * text and a rules text, to be bound from a Rules object and a contest title string. The inflate
 * methods build the layout without a parent and return its binding.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.Rules;

public abstract class FragmentCompetitionRulesBinding extends ViewDataBinding {

    /**
     * The view arguments are stored as given; _localFieldCount is passed to the base class for its
     * observable slots.
     */
    public FragmentCompetitionRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbarContestRules, TextView tvCompetitionRulesText, TextView tvCompetitionRulesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContestRules = toolbarContestRules;
        this.tvCompetitionRulesText = tvCompetitionRulesText;
        this.tvCompetitionRulesTitle = tvCompetitionRulesTitle;
    }

    public abstract void setContestTitle(java.lang.String contestTitle);

    public abstract void setRules(com.melvero.flavormakers.domain.model.Rules rules);

    // views
    public final com.google.android.material.appbar.MaterialToolbar toolbarContestRules;
    public final android.widget.TextView tvCompetitionRulesText;
    public final android.widget.TextView tvCompetitionRulesTitle;
    // variables
    public Rules mRules;
    public String mContestTitle;

    /**
     * Inflates with no parent and attachToRoot false, using the default component, so the caller
     * must add the returned root view to a container itself.
     */
    public static FragmentCompetitionRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompetitionRulesBinding inflate(LayoutInflater inflater, Object component) {
        // The binding returned by inflateInternal is cast to this type.
        return (FragmentCompetitionRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_competition_rules, null, false, component);
    }
}
