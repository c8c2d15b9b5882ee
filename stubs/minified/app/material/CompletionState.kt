// Invented name for material3's SheetState; isActive() reads isVisible.
package app.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias CompletionState = SheetState

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.isActive(): Boolean = isVisible
