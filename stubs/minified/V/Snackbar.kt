// Minified name V.q2_2: material3 SnackbarHostState (ScreenContentLambda hands it to SnackbarHost).
package V

typealias q2_2 = androidx.compose.material3.SnackbarHostState
