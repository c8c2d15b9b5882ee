// Minified Glide names (com.bumptech.glide.load.model): s_2 ModelLoaderFactory, y_2 MultiModelLoaderFactory,
// r_2 ModelLoader, F_2 UriLoader.LocalUriFetcherFactory, G_2 UriLoader.
package U5

typealias s_2<T, Y> = com.bumptech.glide.load.model.ModelLoaderFactory<T, Y>

typealias y_2 = com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias r_2<T, Y> = com.bumptech.glide.load.model.ModelLoader<T, Y>

typealias F_2<Data> = com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<Data>

typealias G_2<Data> = com.bumptech.glide.load.model.UriLoader<Data>
