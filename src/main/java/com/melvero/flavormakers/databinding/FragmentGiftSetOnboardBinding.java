/*
 * Declares the view references for the gift set onboarding screen and one bindable view model,
 * leaving setViewModel abstract. It holds two included layouts as their own binding objects, plus
 * the content image, title and description text. It also holds three presentation buttons in a
 * container, a loading-state view, a screen container and a toolbar. The inflate overloads build
 * the layout fragment_gift_set_onboard through ViewDataBinding, and the constructor only stores
 * the views it receives.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardViewModel;

public abstract class FragmentGiftSetOnboardBinding extends ViewDataBinding {
    /**
     * Typed as the binding of an included layout rather than a plain view, so that layout's own
     * views are reached through this object.
     */
    @NonNull
    public final IncludeProgressBuyTheTenButtonBinding bBuyTheTen;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final View giftSetOnboardLoadingState;
    /**
     * Also an included layout's binding, with its views reached the same way.
     */
    @NonNull
    public final IncludeProgressStartExploringButtonBinding iStartExploring;
    @NonNull
    public final LinearLayout presentationButtonContainer;
    @NonNull
    public final MaterialButton presentationButtonJoin;
    @NonNull
    public final MaterialButton presentationButtonOpenCamera;
    @NonNull
    public final MaterialButton presentationButtonRegister;
    @NonNull
    public final TextView presentationDescription;
    @NonNull
    public final TextView presentationTitle;
    @NonNull
    public final ConstraintLayout tGiftSetPresentationScreen;
    @NonNull
    public final MaterialToolbar tGiftsetPresentation;
    /**
     * Starts null and changes only through setViewModel.
     */
    public GiftSetOnboardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass needs; the views arrive
     * already cast.
     */
    public FragmentGiftSetOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeProgressBuyTheTenButtonBinding bBuyTheTen, ImageView contentImage, View giftSetOnboardLoadingState, IncludeProgressStartExploringButtonBinding iStartExploring, LinearLayout presentationButtonContainer, MaterialButton presentationButtonJoin, MaterialButton presentationButtonOpenCamera, MaterialButton presentationButtonRegister, TextView presentationDescription, TextView presentationTitle, ConstraintLayout tGiftSetPresentationScreen, MaterialToolbar tGiftsetPresentation
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBuyTheTen = bBuyTheTen;
        this.contentImage = contentImage;
        this.giftSetOnboardLoadingState = giftSetOnboardLoadingState;
        this.iStartExploring = iStartExploring;
        this.presentationButtonContainer = presentationButtonContainer;
        this.presentationButtonJoin = presentationButtonJoin;
        this.presentationButtonOpenCamera = presentationButtonOpenCamera;
        this.presentationButtonRegister = presentationButtonRegister;
        this.presentationDescription = presentationDescription;
        this.presentationTitle = presentationTitle;
        this.tGiftSetPresentationScreen = tGiftSetPresentationScreen;
        this.tGiftsetPresentation = tGiftsetPresentation;
    }

    /**
     * Accepts null for the view model.
     */
    public abstract void setViewModel(@Nullable GiftSetOnboardViewModel viewModel);

    @NonNull
    public static FragmentGiftSetOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftSetOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the fixed layout resource; the optional component is passed through as given.
        return ViewDataBinding.<FragmentGiftSetOnboardBinding>inflateInternal(inflater, R.layout.fragment_gift_set_onboard, root, attachToRoot, component);
    }

}
