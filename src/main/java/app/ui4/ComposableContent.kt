/*
 * Factory functions capture a text or URL and return composable lambdas typed for the receiver
 * scope of the slot they fill. visibilityContent passes cardContent as the card body, so its URL
 * shows as an image filling a transparent card sized from LocalDimens. constraintsContent places a
 * centered square QR code sized from the space the box measures.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.image.ImageContent
import app.style.Elevation
import theme.LocalDimens
import app.ui5.QrCodeContent

object ComposableContent {
    fun textButtonContent(text: String): @Composable RowScope.() -> Unit = { Text(text) }

    /**
     * The text spans the full item width and uses the bodyMedium style.
     */
    fun textButtonLabel(text: String): @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

    /**
     * The image fills the whole card, because Card gives its content a ColumnScope.
     */
    fun cardContent(url: String): @Composable ColumnScope.() -> Unit =
        {
            ImageContent(url, null, Modifier.fillMaxSize())
        }

    /**
     * LocalDimens.current is read when the lambda composes, so the card size follows whatever
     * dimens are provided at that point.
     */
    fun visibilityContent(url: String): @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Card(
                modifier = Modifier.size(LocalDimens.current.cardSize),
                shape = MaterialTheme.shapes.large,
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                elevation = CardDefaults.cardElevation(defaultElevation = Elevation.card),
                content = cardContent(url),
            )
        }

    /**
     * maxWidth and maxHeight come from the BoxWithConstraintsScope receiver.
     */
    fun constraintsContent(url: String): @Composable (BoxWithConstraintsScope.() -> Unit) =
        {
            val base = Modifier
            // Limit the shorter side to half of the available space.
            val sized =
                if (maxWidth > maxHeight) {
                    // In landscape, for example 800 by 400, the height is halved to 200, and
                    // aspectRatio(1f) then makes the width 200 too.
                    base.fillMaxHeight(0.5f)
                } else {
                    // Square or portrait space halves the width, since equal sides fail the strict
                    // comparison.
                    base.fillMaxWidth(0.5f)
                }
            QrCodeContent(sized.aspectRatio(1f).align(Alignment.Center), url, null, 0L, 0f)
        }
}
