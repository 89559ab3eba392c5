/*
 * Models a parcelable contest whose start and end strings are parsed into GMT calendars and
 * compared with the device clock. resolveCurrentContestState turns that comparison into a code
 * from 1 to 3. resolveCurrentContestStateData maps the code to one of the three ContestState
 * texts, and currentContestState and isFinished build on it.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import com.melvero.flavormakers.common.extensions.isAfterOrSameDateTime
import com.melvero.flavormakers.common.extensions.isBeforeDateTime
import com.melvero.flavormakers.common.extensions.isIn24HoursDifference
import com.melvero.flavormakers.extensions.toCalendar
import com.melvero.flavormakers.extensions.toCalendarGMTTimeZone
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class Contest(
        val id: String?,
        val startDate: String,
        val endDate: String,
        val voteCountType: String,
        val featuredWeight: Int,
        val contestPreStart: ContestState,
        val contestStarted: ContestState,
        val contestFinished: ContestState,
        val shareSoftAsk: ShareSoftAsk,
        val persons: List<Person>,
        val rules: Rules,
        val recipes: List<RecipeContest>
) : Parcelable {

    /**
     * Both millis methods use the GMT-parsed calendars, the same ones the state check compares.
     */
    fun startDateInMillis(): Long = startDateToCalendar().timeInMillis

    fun finishDateInMillis(): Long = endDateToCalendar().timeInMillis

    fun startDateToCalendar(): Calendar = startDate.toCalendarGMTTimeZone()

    fun endDateToCalendar(): Calendar = endDate.toCalendarGMTTimeZone()

    /**
     * Recomputed on every read from the current clock, so two reads can differ around the start or
     * end time.
     */
    val currentContestState: ContestState
        get() = resolveCurrentContestStateData()

    /**
     * Case-insensitive match against the string form of VotingType.COUNT; any other value,
     * including an empty one, gives PERCENTAGE.
     */
    val votingType
        get() = if (voteCountType.equals(VotingType.COUNT.toString(), ignoreCase = true)) {
            VotingType.COUNT
        } else {
            VotingType.PERCENTAGE
        }


    /**
     * Parses with toCalendar and a fixed pattern, not with the GMT parser used by
     * startDateToCalendar.
     */
    fun isGoingToStartIn24Hours(): Boolean =
            isIn24HoursDifference(
                from = Calendar.getInstance(),
                to = startDate.toCalendar("yyyy-MM-dd'T'HH:mm:ss")
            )

    fun isFinished(): Boolean = resolveCurrentContestState() == 3

    fun isGoingToEndIn24Hours(): Boolean =
            isIn24HoursDifference(
                from = Calendar.getInstance(),
                to = endDate.toCalendar("yyyy-MM-dd'T'HH:mm:ss")
            )

    // 1 = not started yet, 2 = running, 3 = finished
    fun resolveCurrentContestState(): Int {
        val startStateDate = startDateToCalendar()
        val endStateDate = endDateToCalendar()
        val now = Calendar.getInstance()
        // The start comparison is tested first, so when it holds the result is 1 whatever the end
        // comparison says; 2 comes only when neither holds.
        val hasContestStarted = now.isBeforeDateTime(startStateDate)
        val hasContestFinished = now.isAfterOrSameDateTime(endStateDate)
        return when {
            hasContestStarted -> 1
            hasContestFinished -> 3
            else -> 2
        }
    }

    fun resolveCurrentContestStateData(): ContestState =
            when (val state = resolveCurrentContestState()) {
                1 -> contestPreStart
                2 -> contestStarted
                3 -> contestFinished
                else -> throw IllegalArgumentException("Unexpected state $state")
            }

}
