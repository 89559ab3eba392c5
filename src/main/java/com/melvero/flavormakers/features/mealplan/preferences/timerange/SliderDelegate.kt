package com.melvero.flavormakers.features.mealplan.preferences.timerange

import android.view.View
import android.view.accessibility.AccessibilityEvent

// Suppresses the slider's content-change and selection events so they are not announced
internal class SliderDelegate : View.AccessibilityDelegate() {

    /**
     * Every other event type is forwarded unchanged.
     */
    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED && event.eventType != AccessibilityEvent.TYPE_VIEW_SELECTED) {
            super.sendAccessibilityEventUnchecked(host, event)
        }
    }
}
