package com.melvero.flavormakers.tools

import com.melvero.flavormakers.BuildConfig
import timber.log.Timber

/**
 * The app's log, handed on to Timber. Nothing is written until [init] plants a tree, which it
 * does on debug builds only; [dev] messages are dropped on other builds as well.
 */
object AppLog {

    fun init() {
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
    }

    fun d(msg: String = "") = Timber.d(msg)

    fun d(tag: String, msg: String) = Timber.tag(tag).d(msg)

    fun d(tag: String, throwable: Throwable) = Timber.tag(tag).d(throwable)

    fun i(msg: String) = Timber.i(msg)

    fun i(tag: String, msg: String) = Timber.tag(tag).i(msg)

    fun w(msg: String) = Timber.w(msg)

    fun w(tag: String, msg: String) = Timber.tag(tag).w(msg)

    fun e(msg: String) = Timber.e(msg)

    fun e(throwable: Throwable) = Timber.e(throwable)

    fun e(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)

    fun e(source: Any, throwable: Throwable) = Timber.tag(source.javaClass.simpleName).e(throwable)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        Timber.tag(tag).e(throwable, message)

    fun dev(tag: String, msg: String) {
        if (BuildConfig.DEBUG) Timber.tag(tag).d(msg)
    }
}
