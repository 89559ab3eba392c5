/*
 * Turns raw instruction strings into numbered steps.
 */
package com.melvero.flavormakers.features.recipedetails

import androidx.lifecycle.ViewModel

class InstructionsViewModel(
    instructions: List<String>
) : ViewModel() {

    /**
     * For example, ["Chop", "Fry"] becomes [(1, "Chop"), (2, "Fry")].
     */
    val steps = instructions.mapIndexed { index, step -> index + 1 to step }
}
