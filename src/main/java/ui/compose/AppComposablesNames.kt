package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.compose2.ComposeHelpers
import app.ui5.ComposeUiHelpers

// The names under which the source-form premium sheet (app.ui.steps.PaymentScreen,
// CategoryItemContent) calls the app's composables: the minified a_2 and the lowered forms the
// tree holds, each called with the current composer.

typealias AppComposables = a_2

/** A feature row: SectionHeader with the theme's icon size, description style and lines. */
@Composable
fun a_2.Companion.titledSection(modifier: Modifier, title: String, description: String, icon: ImageVector) =
    SectionHeader(modifier, icon, title, description, 0f, null, 3, Int.MAX_VALUE, currentComposer, 0)

/** The QR code of [content] (ComposeUiHelpers.QrCode), its shape, colour and padding the theme's. */
@Composable
fun a_2.Companion.qrCode(modifier: Modifier, content: String?) =
    ComposeUiHelpers.QrCode(modifier, content, null, 0L, 0f, currentComposer, 0)

/** The app's titled button (ComposeHelpers.titledButton). */
@Composable
fun a_2.Companion.renderTitledButton(modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit, text: String) =
    ComposeHelpers.titledButton(text, modifier, enabled, onClick, currentComposer, 0, 0)
