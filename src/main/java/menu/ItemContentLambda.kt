package menu

import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.runtime.Composable

// Empty item content
val ItemContentLambda: @Composable B_2.() -> Unit = {}
