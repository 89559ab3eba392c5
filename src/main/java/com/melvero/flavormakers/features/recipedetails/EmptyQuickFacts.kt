/*
 * Supplies a null QuickFacts on every call, taking no input.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.QuickFacts

object EmptyQuickFacts : () -> QuickFacts? {

    override fun invoke(): QuickFacts? = null
}
