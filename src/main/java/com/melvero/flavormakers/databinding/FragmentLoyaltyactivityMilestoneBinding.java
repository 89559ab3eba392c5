/*
 * Declares the typed view fields of the loyalty milestone layout, along with static inflate
 * helpers that build the binding from that layout resource. The fields are final and are set once
 * in the constructor from views a subclass has already found, so callers reach views through them
 * instead of looking ids up.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public abstract class FragmentLoyaltyactivityMilestoneBinding extends ViewDataBinding {

    public final MaterialButton bSeeTheRewards;
    public final MaterialButton bWaysToRedeem;
    public final ImageView ivMilestoneCoin;
    public final ImageView ivRedeemClose;
    public final TextView tvMilestoneSubtitle;
    public final TextView tvMilestoneTitle;

    /**
     * Each view passed in becomes the matching public field and cannot be replaced later.
     */
    public FragmentLoyaltyactivityMilestoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , MaterialButton bSeeTheRewards
        , MaterialButton bWaysToRedeem
        , ImageView ivMilestoneCoin
        , ImageView ivRedeemClose
        , TextView tvMilestoneSubtitle
        , TextView tvMilestoneTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSeeTheRewards = bSeeTheRewards;
        this.bWaysToRedeem = bWaysToRedeem;
        this.ivMilestoneCoin = ivMilestoneCoin;
        this.ivRedeemClose = ivRedeemClose;
        this.tvMilestoneSubtitle = tvMilestoneSubtitle;
        this.tvMilestoneTitle = tvMilestoneTitle;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static FragmentLoyaltyactivityMilestoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyactivityMilestoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast holds only because this layout resource yields this binding type.
        return (FragmentLoyaltyactivityMilestoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyaltyactivity_milestone, null, false, bindingComponent);
    }

}
