package images

/** Gives the local file an image url is cached in (app.flow2.ImageUrlCache). */
interface MapProvider {
    suspend fun getMap(url: String): String
}
