/*
 * Helpers on Context, Activity and Intent. They cover system-service lookups through as? casts,
 * screen-reader detection, a camera output file, orientation and screen-on requests, and
 * system-bar visibility and colour. They also build the instant-app launch intent, whose extras
 * the last two functions read back. Each Activity helper sets only the window flag or request it
 * names, so callers pair them themselves, as with keepScreenOn and allowScreenToBeOff.
 */
package com.melvero.flavormakers.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The intent builder and both readers must use the same keys; a missing extra reads as false.
 */
private const val EXTRA_INSTANT_APP = "com.melvero.flavormakers.extra.INSTANT_APP"
private const val EXTRA_HIDE_RECIPE_PREPARATION = "com.melvero.flavormakers.extra.HIDE_RECIPE_PREPARATION"

/**
 * True while a spoken-feedback service (a screen reader) is on. Callers read it both as a
 * property and as a function.
 */
@get:JvmName("screenReaderOn")
val Context.isScreenReaderOn: Boolean
    get() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
        ?.let { it.isEnabled && it.isTouchExplorationEnabled } == true

/**
 * The property's getter would also compile to isScreenReaderOn(), so it is renamed for the JVM to
 * let this function exist beside it.
 */
fun Context.isScreenReaderOn(): Boolean = isScreenReaderOn

/**
 * The as? cast yields null when the service is missing or of another type.
 */
fun Context.getInputMethodService(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun Context.getSensorManager(): SensorManager? = getSystemService(Context.SENSOR_SERVICE) as? SensorManager

/**
 * An empty JPEG file in the app's pictures folder, for the camera to write into.
 */
fun Context.createTempImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    // createTempFile adds random characters after the prefix, so two calls within the same second
    // still get different files. A null directory, which happens when external storage is
    // unavailable, makes it use the system temp folder.
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
}

fun Context.getOrientation(): Int = resources.configuration.orientation

fun Activity.requestLandscapeOrientation() {
    // Sensor landscape lets the device turn between either landscape side.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.requestPortraitOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.requestUnspecifiedOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

fun Activity.keepScreenOn() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

fun Activity.allowScreenToBeOff() = window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

@Suppress("DEPRECATION")
fun Activity.hideSystemUi() {
    // Assigning replaces any earlier flags. The layout flags let content draw behind the bars, so
    // the view does not jump when sticky immersive mode briefly shows them.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

@Suppress("DEPRECATION")
fun Activity.showSystemUi() {
    // SYSTEM_UI_FLAG_VISIBLE is 0, so this also clears the layout flags that hideSystemUi set.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/**
 * A light status bar gets dark icons.
 */
fun Activity.setStatusBarAppearance(isLight: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
}

/**
 * Marks the intent that opens the full app after an instant-app install.
 */
fun Intent.setupInstantAppIntent(packageName: String, hideRecipePreparation: Boolean): Intent = apply {
    // ACTION_MAIN with the launcher category and a fixed package makes the intent resolve to that
    // package's launcher activity.
    action = Intent.ACTION_MAIN
    addCategory(Intent.CATEGORY_LAUNCHER)
    setPackage(packageName)
    putExtra(EXTRA_INSTANT_APP, true)
    putExtra(EXTRA_HIDE_RECIPE_PREPARATION, hideRecipePreparation)
}

fun Intent.isInstantAppIntent(): Boolean = getBooleanExtra(EXTRA_INSTANT_APP, false)

fun Intent.getHideRecipePreparationExtra(): Boolean = getBooleanExtra(EXTRA_HIDE_RECIPE_PREPARATION, false)
