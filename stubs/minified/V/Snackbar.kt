// Minified names V.q2_2 and V.o2_2: material3 SnackbarHostState (ScreenContentLambda hands it to SnackbarHost) and SnackbarData.
package V

typealias q2_2 = androidx.compose.material3.SnackbarHostState

typealias o2_2 = androidx.compose.material3.SnackbarData

/** SnackbarData.visuals. */
val androidx.compose.material3.SnackbarData.a: androidx.compose.material3.SnackbarVisuals get() = visuals

/** SnackbarHostState.showSnackbar(visuals). */
suspend fun androidx.compose.material3.SnackbarHostState.a(visuals: androidx.compose.material3.SnackbarVisuals): androidx.compose.material3.SnackbarResult =
    showSnackbar(visuals)
