/*
 * Wraps a Context so that each call returns a fresh Koin parameter holder whose only value is that
 * Context.
 */
package com.melvero.flavormakers.features.mealplan

import android.content.Context

import kotlin.jvm.functions.Function0

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ContextParametersProvider(private val context: Context) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder =
            parametersOf(context)
}
