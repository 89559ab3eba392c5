/*
 * Registers the view model as a Koin factory, so each lookup builds a new one from the given
 * NutritionInformation.
 */
package com.melvero.flavormakers.features.nutritioninformation

import com.melvero.flavormakers.domain.model.NutritionInformation
import org.koin.dsl.module

val nutritionInformationModule = module {
    factory { (nutritionalInformation: NutritionInformation) ->
        NutritionInformationViewModel(
            nutritionalInformation
        )
    }
}
