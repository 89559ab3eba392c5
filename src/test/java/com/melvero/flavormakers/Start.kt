/*
 * Runs the app outside a device. main runs this class through JUnitCore, so Robolectric sets up
 * the app as for a test, then prints any failure traces. run launches the app, waits for main,
 * lets the looper run on, prints the texts before and after, and saves a screenshot. Native
 * graphics mode makes the decor view draw real pixels for the PNG.
 */
package com.melvero.flavormakers

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start (README): the backend stand-in, then the app as Android launches it, in Robolectric; prints the
 * texts on the screen once the main screen's feed shows, and writes a screenshot to the file named by the
 * system property "screenshot" (target/start.png). Robolectric runs it through JUnit; it is no test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val activity = AppHost.launch().get()
        println("Loading: " + AppHost.texts(activity))
        AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main }
        // done never holds, so this always runs the looper for the full 3 s of real time, giving
        // the feed time to show.
        AppHost.idleUntil(3_000) { false }
        println("Main screen: " + AppHost.texts(activity))
        // With no "screenshot" property, the file goes to target/start.png relative to the working
        // directory.
        val file = File(System.getProperty("screenshot", "target/start.png"))
        AppHost.screenshot(activity, file)
        println("Screenshot: " + file.absolutePath)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 when every test passed and 1 otherwise, so a script can check
            // it.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
