package mediarow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrelor.android.resources.R
import minified.composeWith

/** The fixed lambdas of UiHelpers.MediaItemRow. */
object MediaItemRowLambdas {
    /** The more button's icon, which opens the episode sheet. */
    val moreIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.common_label_more)) }

    /** The mark of a played episode beside its title: a plain bar in the primary colour. */
    val playedMark: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeWith(composer) { Box(Modifier.width(12.dp).fillMaxHeight().background(MaterialTheme.colorScheme.primary, CircleShape)) }
    }
}
