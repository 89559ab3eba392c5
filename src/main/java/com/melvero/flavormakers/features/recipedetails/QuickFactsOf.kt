/*
 * Gets a recipe's quick facts, passing EmptyQuickFacts, which supplies null, to ifEmpty as the
 * fallback.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.QuickFacts
import com.melvero.flavormakers.domain.model.ifEmpty

object QuickFactsOf : (DetailedRecipe) -> QuickFacts? {

    override fun invoke(it: DetailedRecipe) = it.quickFacts.ifEmpty(EmptyQuickFacts)
}
