package app.player.state

import app.result.Failure
import app.result.Result
import app.catalog.StreamItem
import app.remote.content.StreamRemoteContent
import errors.AppError

/** The Result operations as plain functions, for callers that pass the result first. */
object FlowUtils {
    inline fun <T, R> mapSuccess(result: Result<T>, transform: (T) -> R): Result<R> = result.mapResult(transform)

    inline fun <T, R> mapResult(result: Result<T>, transform: (T) -> R): Result<R> = result.mapResult(transform)

    inline fun <T, R> handleResult(result: Result<T>, transform: (T) -> R): Result<R> = result.mapResult(transform)

    /** Continues with the next step when the result succeeded. */
    inline fun <T, R> andThen(result: Result<T>, next: (T) -> Result<R>): Result<R> = result.flatMapResult(next)

    inline fun <T> onSuccess(result: Result<T>, action: (T) -> Unit): Result<T> = result.onSuccess(action)

    inline fun <T> onFailure(result: Result<T>, action: (AppError) -> Unit): Result<T> = result.onFailure(action)

    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    fun failure(error: AppError): Result<Nothing> = Failure(error)

    fun failureOf(error: AppError): Result<Nothing> = Failure(error)

    fun httpFailure(error: AppError): Result<Nothing> = Failure(error)

    fun errorOf(error: AppError): Result<Nothing> = Failure(error)

    fun toFailure(error: AppError): Result<Nothing> = Failure(error)

    /** A page's stream as the player plays it: the URL is its permalink, its id the URL's hash. */
    @JvmStatic
    fun toStreamItem(stream: StreamRemoteContent): StreamItem = StreamItem(
        permalink = stream.url,
        logo = "",
        id = stream.url.hashCode(),
        name = stream.codec,
        format = stream.format,
        bitRate = stream.bitrate,
        width = 0,
        height = 0,
        official = false,
        bt = false,
    )

    /** The player's not-favourite icon (app.player.icons.IconButtonLambda): e_2.t's outline heart, beside e_2.s's filled one. */
    @JvmStatic
    fun getStateIcon(): androidx.compose.ui.graphics.vector.ImageVector = com.bumptech.glide.t()

    // The premium screen's no-ads icon, built once by premiumFeatures (PremiumExploreKt.kt)
    @JvmField
    var noAdsIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}
