/*
 * Returns true when today's date, with its time removed, is later than the stored first-usage day;
 * otherwise it stores today as that day and returns false.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.common.extensions.removeTime
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import java.util.Calendar

class CheckShowRateAppFlowSecondDayUseCase(private val preferenceRepository: IPreferenceRepository) {
    fun execute(): Boolean {
        val today = Calendar.getInstance().removeTime().timeInMillis
        // The elvis binds tighter than the comparison, so a missing day compares against
        // Long.MAX_VALUE, fails, and today is recorded; a later call on the same day rewrites the
        // same value.
        if (today > preferenceRepository.rateAppFirstDayAppUsage ?: Long.MAX_VALUE) {
            return true
        } else {
            preferenceRepository.rateAppFirstDayAppUsage = today
        }
        return false
    }
}
