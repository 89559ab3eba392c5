/*
 * Keeps an Android Context given at construction and declares no members.
 */
package com.melvero.flavormakers.tools

import android.content.Context

class AccessibilityManager(private val context: Context) {
}
