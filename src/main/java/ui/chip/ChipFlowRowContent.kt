/*
 * Draws one Material 3 FilterChip for each ChipItem, as a composable invoked like a function
 * inside a FlowRow. The chip whose position equals selectedIndex is shown as selected, and a click
 * passes that chip's ChipItem to onChipClick.
 */
package ui.chip

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.LocalDimens

class ChipFlowRowContent(
    private val chips: ArrayList<ChipItem>,
    private val selectedIndex: Int,
    private val onChipClick: (ChipItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: FlowRowScope
    ) {
        // Selection is by position. An index outside the list, such as -1, leaves every chip
        // unselected, and equal items are still told apart by their index.
        for ((index, chip) in chips.withIndex()) {
            // Unselected chips fill with primary at 0.1 alpha and use primary text, while the
            // selected chip fills with primary and uses onPrimary text. The border stays
            // transparent in both states, so only the fill marks selection.
            FilterChip(
                onClick = { onChipClick(chip) },
                label = { Text(chip.name) },
                modifier = Modifier.padding(LocalDimens.current.spacingSmall),
                selected = (index == selectedIndex),
                enabled = true,
                leadingIcon = null,
                trailingIcon = null,
                shape = RoundedCornerShape(LocalDimens.current.spacingSmall),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                    labelColor = MaterialTheme.colorScheme.primary,
                    selectedContainerColor = MaterialTheme.colorScheme.primary,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimary
                ),
                elevation = null,
                border = FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = (index == selectedIndex),
                    borderColor = Color.Transparent
                ),
                interactionSource = null,
            )
        }
    }
}
