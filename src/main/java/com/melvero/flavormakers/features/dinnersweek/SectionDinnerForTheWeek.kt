/*
 * Wraps one Dinner in a data class, which gives equality and copy based on that dinner.
 */
package com.melvero.flavormakers.features.dinnersweek

import com.melvero.flavormakers.domain.model.Dinner

data class SectionDinnerForTheWeek(val dinner: Dinner)
