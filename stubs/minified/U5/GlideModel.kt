// Minified Glide names (com.bumptech.glide.load.model): s_2 ModelLoaderFactory, y_2 MultiModelLoaderFactory,
// r_2 ModelLoader, F_2 UriLoader.LocalUriFetcherFactory, G_2 UriLoader. The callers use them raw, for the
// one Uri -> InputStream loader (UriLoader.StreamFactory), so the aliases carry those type arguments.
package U5

import android.net.Uri
import java.io.InputStream

typealias s_2 = com.bumptech.glide.load.model.ModelLoaderFactory<Uri, InputStream>

typealias y_2 = com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias r_2 = com.bumptech.glide.load.model.ModelLoader<Uri, InputStream>

typealias F_2 = com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<InputStream>

typealias G_2 = com.bumptech.glide.load.model.UriLoader<InputStream>
