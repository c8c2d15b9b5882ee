/*
 * Renders one premium-feature row of a lazy list: the index picks an entry of premiumFeatures, and
 * its title, description and icon fill a full-width titled section.
 */
package app.ui.steps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import ui.compose.AppComposables
import ui.compose.titledSection

/**
 * The index must be below premiumFeatures.size, which PaymentScreen's items(count = ...) ensures.
 */
val CategoryItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    val feature = premiumFeatures[it]
    AppComposables.titledSection(modifier = Modifier.Companion.fillMaxWidth(), title = stringResource(feature.titleRes), description = stringResource(feature.descriptionRes), icon = feature.icon)
}
