package app.settings.ui2

import androidx.compose.ui.graphics.Color
import app.countries.CategoryItemModel
import app.home.HomeState
import minified.packed

/** The home's selected country, under the name the tab label (SettingsItemLambda 2) reads it by. */
val HomeState.selectedLanguage: CategoryItemModel? get() = country

/** The home state holds no label colour: the tab label takes the theme's. */
val HomeState.labelColor: Long get() = Color.Unspecified.packed()
