/*
 * Single-method contract for whatever reacts to a button click.
 */
package com.melvero.flavormakers.tools

interface BaseButtonBehavior {
    fun onButtonClicked()
}
