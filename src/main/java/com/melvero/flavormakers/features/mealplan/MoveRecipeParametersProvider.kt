/*
 * Supplies lookup parameters on each call: the value true followed by the stored date string
 * converted with toCalendar.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.extensions.toCalendar

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MoveRecipeParametersProvider(private val oldDate: String) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder =
            parametersOf(true, oldDate.toCalendar())
}
