// Minified coil-compose names: x_2 SubcomposeAsyncImageScope (b its painter), i_2
// AsyncImagePainter.State (a() its painter); A the painter's state (read only, as a State).
package I4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

typealias x_2 = SubcomposeAsyncImageScope

typealias i_2 = AsyncImagePainter.State

val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter

val AsyncImagePainter.A: MutableState<Any?> get() = mutableStateOf(state)

fun AsyncImagePainter.State.a(): Painter? = painter
