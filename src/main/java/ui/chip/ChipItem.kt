/*
 * Pairs a ChipItemOwner with the label text shown on its chip.
 */
package ui.chip

import model.ChipItemOwner

data class ChipItem (
    val item: ChipItemOwner,
    @JvmField val name: String
)
