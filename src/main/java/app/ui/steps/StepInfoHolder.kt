/*
 * Holds an icon and two Int values, with equality and copy generated over all three.
 */
package app.ui.steps

import y0.f_2

data class StepInfoHolder(
    val icon: f_2,
    val titleRes: Int,
    val descriptionRes: Int,
)
