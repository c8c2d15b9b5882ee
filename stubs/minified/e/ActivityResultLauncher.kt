// Minified host e.h_2: androidx.activity's ActivityResultLauncher; a is launch.
package e

import androidx.activity.result.ActivityResultLauncher

typealias h_2<I> = ActivityResultLauncher<I>

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
