/*
 * Stops a Lottie animation and rewinds it to its first frame.
 */
package com.melvero.flavormakers.extensions

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.endAnimation() {
    cancelAnimation()
    progress = 0f
}
