// Stand-in for androidx.ads:ads-identifier's androidx.ads.identifier.AdvertisingIdClient (served
// only by Google's own repository). It finds providers as the library does; binding to one is not
// possible here, so the id lookup fails and callers take their own fallback.
package androidx.ads.identifier

import android.content.Context
import android.content.Intent
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException

object AdvertisingIdClient {
    /** The intent action that advertising id provider services answer. */
    private const val GET_AD_ID_ACTION = "androidx.ads.identifier.provider.GET_AD_ID"

    @JvmStatic
    fun isAdvertisingIdProviderAvailable(context: Context): Boolean =
        context.packageManager.queryIntentServices(Intent(GET_AD_ID_ACTION), 0).isNotEmpty()

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): ListenableFuture<AdvertisingIdInfo> =
        Futures.immediateFailedFuture(IOException("No compatible AndroidX Advertising ID Provider available."))
}
