/*
 * Supplies a new DefaultProvider on each create call and adds two static helpers: parseTimestamp
 * turns a timestamp string into a ParseResult and, on any exception, falls back to one built from
 * the current UTC instant; marshallBundles packs the items and a save time into one Bundle and
 * returns its Parcel bytes.
 */
package ads.vast.tracking

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import app.runner.RunnerChecks
import app.serialization.FallbackValue
import app.serialization.InstantTime
import app.serialization.ParseResult
import app.serialization.ResultParser
import bundle.BundleItem
import collection.ItemList
import com.bumptech.glide.e_2
import factory.ProviderFactory
import provider.DefaultProvider
import java.io.ByteArrayOutputStream
import java.time.Clock

/**
 * The parts of TrackerDispatcher that copy library code (a provider factory, kotlinx-datetime's
 * instant parsing, a saved-state bundle marshaller), moved out of the ad SDK's class and left out of
 * the build (build/excluded.txt).
 */
class TrackerDispatcherLibraryKinds : ProviderFactory {

    override fun create(): Any {
        return DefaultProvider()
    }

    companion object {
        @JvmStatic
        fun parseTimestamp(timestamp: String): ParseResult {
            try {
                return ResultParser.parse(timestamp)
            } catch (e: Exception) {
                e.printStackTrace()
                return e_2.E(InstantTime(Clock.systemUTC().instant()), FallbackValue.DEFAULT)
            }
        }

        @JvmStatic
        fun marshallBundles(list: ItemList<BundleItem>, savedAt: Long): ByteArray {
            val parcelables = ArrayList<Bundle>(list.size)
            for (item in list) {
                val bundle = item.toBundle()
                val bitmap: Bitmap? = item.bitmap
                if (bitmap != null) {
                    val bytes = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 is ignored; compress reports
                    // success as a boolean, which goes to RunnerChecks.check.
                    RunnerChecks.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes))
                    bundle.putByteArray(BundleItem.KEY_BITMAP, bytes.toByteArray())
                }
                parcelables.add(bundle)
            }
            val savedStateBundle = Bundle()
            // Keys "c" and "d" hold the item bundles and savedAt, so whatever reads these bytes
            // must use the same keys.
            savedStateBundle.putParcelableArrayList("c", parcelables)
            savedStateBundle.putLong("d", savedAt)
            val parcel = Parcel.obtain()
            parcel.writeBundle(savedStateBundle)
            // marshall copies the bytes out of the parcel, so the parcel can go back to its pool
            // before the result is returned.
            val result = parcel.marshall()
            parcel.recycle()
            return result
        }
    }
}
