/*
 * Lays out an empty list's placeholder as one centred column sized from the current Dimens: a
 * large illustration, a title and a message, then a hint row whose small icon sits before its
 * label.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.LocalDimens

/**
 * An empty list's placeholder (the favourites' tabs, e_2.c): the illustration, the title and the
 * message, then the hint of what to add, after its icon.
 */
@Composable
fun EmptyContent(
    modifier: Modifier,
    icon: ImageVector,
    title: String,
    message: String,
    actionIcon: ImageVector,
    actionLabel: String,
) {
    // Every size below comes from the provided Dimens, so with the defaults the illustration is
    // 120dp and the hint icon 16dp.
    val dimens = LocalDimens.current
    // spacedBy with CenterVertically keeps 8dp between children and centres the whole group when
    // the column has spare height.
    Column(
        modifier.padding(horizontal = dimens.horizontalPadding),
        Arrangement.spacedBy(dimens.spacingSmall, Alignment.CenterVertically),
        Alignment.CenterHorizontally
    ) {
        // Color.Unspecified draws the vector in its own colours instead of tinting it.
        Icon(icon, null, Modifier.size(dimens.gridItemSize), Color.Unspecified)
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(message, style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingTiny), verticalAlignment = Alignment.CenterVertically) {
            // The icon takes the spacing value (16dp by default) as its size.
            Icon(actionIcon, null, Modifier.size(dimens.spacing))
            Text(actionLabel, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
