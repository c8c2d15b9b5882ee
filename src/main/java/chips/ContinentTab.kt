package chips

import app.chips.ChipItemOwner

/** One of the explore tab's continent chips (d_2.j): the continent and its label. */
data class ContinentTab(val continent: ChipItemOwner, val label: String)
