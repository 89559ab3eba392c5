/*
 * Lets a button's click handling receive a Context to act on.
 */
package com.melvero.flavormakers.tools

import android.content.Context

interface ContextAwareButtonBehavior {
    /**
     * Implement the onButtonClick callback
     */
    fun onButtonClicked(appCompatActivity: Context)
}
