// Minified names of foundation interaction: j_2 Interaction; d_2/e_2 FocusInteraction.Focus/Unfocus,
// h_2/i_2 HoverInteraction.Enter/Exit, m/n_2/l_2 PressInteraction.Press/Release/Cancel
// (field a of an ending interaction is the one it ends).
package E

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias j_2 = Interaction

typealias d_2 = FocusInteraction.Focus

typealias e_2 = FocusInteraction.Unfocus

typealias h_2 = HoverInteraction.Enter

typealias i_2 = HoverInteraction.Exit

typealias m = PressInteraction.Press

typealias n_2 = PressInteraction.Release

typealias l_2 = PressInteraction.Cancel

val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter

val PressInteraction.Release.a: PressInteraction.Press get() = press

val PressInteraction.Cancel.a: PressInteraction.Press get() = press
