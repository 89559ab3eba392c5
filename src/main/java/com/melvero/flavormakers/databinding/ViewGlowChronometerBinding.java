/*
 * Abstract base that exposes a chronometer, an animation view and their constraint layout root as
 * final fields. The constructor assigns each field from the view its subclass passes in.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGlowChronometerBinding extends ViewDataBinding {
    public final android.widget.Chronometer chronometer;
    public final com.airbnb.lottie.LottieAnimationView lottieClockAnimation;


    public ViewGlowChronometerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Chronometer chronometer
        , com.airbnb.lottie.LottieAnimationView lottieClockAnimation
        , androidx.constraintlayout.widget.ConstraintLayout viewAnimatedChronometer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.lottieClockAnimation = lottieClockAnimation;
        this.viewAnimatedChronometer = viewAnimatedChronometer;
    }
    /**
     * This field is declared after the constructor but is still assigned there, which Java allows
     * for final fields.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout viewAnimatedChronometer;
}
