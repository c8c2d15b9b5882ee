/*
 * Uses one class for many unrelated callback roles: the constructor picks a type number and an
 * untyped target, and each method casts target to the object it needs, so calling a method whose
 * target cast does not match throws ClassCastException. The type-only constructor gives type 11 an
 * ArrayDeque (the pool recycleEntry fills), leaves type 5 with no target, and gives every other
 * type a LinkedHashMap (the map cacheEntry uses); other targets are assigned to the public field
 * afterwards. Only g, d, then and toString branch on type. The payload methods run in a fixed
 * order: encryptPayload lays out the buffer, computeHmac fills the checksum, then xorKeystream
 * masks the keyword bytes, both keyed from the key object in target.
 */
package ads.adapter

import android.app.Activity
import android.util.Base64
import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.V_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.ShortBufferException
import kotlinx.coroutines.CompletableDeferred
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import U5.F_2
import U5.G_2
import U5.r_2
import U5.s_2
import U5.y_2

/**
 * The kinds of AdCallbackAdapter that copy library code (Glide's stream encoder, URI fetcher and
 * array pool, androidx.webkit's provider boundary, androidx.window's consumer adapter, Crashlytics'
 * settings transform, appcompat's menu callbacks, ViewPager2's accessibility action, Play Billing's
 * product details result, Firebase Tasks, Fragment's toString), moved out of the ad SDK's class,
 * with the SDK's payload encryption (encryptPayload and its HMAC helpers), which waits on
 * Z8.d_2.h (the payload's 16-byte prefix, only the minified build has it) and which nothing calls;
 * left out of the build (build/excluded.txt).
 */
class AdCallbackAdapterLibraryKinds :
    O5.b_2,
    s_2,
    F_2,
    Continuation<Any?, Any?>,
    H1.d_2,
    q.h_2,
    d6.n_2,
    d7.h_2,
    M1.s_2,
    g4.p_2 {

    /**
     * Fixed at construction; g and d take their type 9 branch, then its type 2 branch and toString
     * its type 25 branch, and every other value falls to the else branch.
     */
    @JvmField
    val type: Int

    /**
     * Public and reassignable so a caller can supply the object after construction; each method
     * assumes the class it casts to.
     */
    @JvmField
    var target: Any? = null

    /**
     * Always type 6; the holder's b must be a zzai or the cast throws.
     */
    constructor(holder: V5.a_2) {
        type = 6
        target = holder.b as zzai
    }

    constructor(type: Int) {
        this.type = type
        // Type 11 gets the deque recycleEntry offers into; type 5 keeps a null target; any other
        // value gets a map.
        when (type) {
            5 -> {}
            11 -> {
                k6.m.a
                target = ArrayDeque<Any?>(0)
            }
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Copies the InputStream into the file through a buffer borrowed from the array pool in
     * target; returns true only when the whole copy and the close succeed, and false after any
     * IOException, which is logged at DEBUG (level 3) when that level is enabled.
     */
    override fun i(
        data: Any?,
        file: File,
        options: O5.i_2,
    ): Boolean {
        val inputStream = data as InputStream
        val arrayPool = target as J.m
        // Asks the pool for 65536 bytes; the loop reads up to whatever length the returned array
        // has.
        val byteBuffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var success: Boolean? = null
        try {
            val fileOutputStream = FileOutputStream(file)
            try {
                while (true) {
                    // Loops until read returns -1; a 100000-byte stream is written as 65536 bytes
                    // and then 34464 bytes.
                    val read = inputStream.read(byteBuffer)
                    if (read == -1) break
                    fileOutputStream.write(byteBuffer, 0, read)
                }
                // Closing inside the try lets a failed flush or close raise IOException and give
                // false; the close in finally is then a quiet repeat.
                fileOutputStream.close()
                success = true
            } finally {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            success = false
        } finally {
            // The buffer goes back to the pool on every path, including failure.
            arrayPool.i(byteBuffer)
        }
        // success stays null only if an exception escapes, so this turns the nullable flag into a
        // plain Boolean.
        return success == true
    }

    override fun onCancel() {
        val commands = target as Z3.p_2
        commands.d()
    }

    /**
     * Wraps the raw factory's WebView object by passing it with the boundary interface class to
     * yh.b_2.m and casting the result.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        val rawProviderBoundaryInterface = target as WebViewProviderFactoryBoundaryInterface
        return yh.b_2.m(
            WebViewProviderBoundaryInterface::class.java,
            rawProviderBoundaryInterface.createWebView(webView),
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Ignores the config and returns a new G_2 around this adapter.
     */
    override fun f(config: y_2): r_2 {
        return G_2(this)
    }

    /**
     * Registers for window layout updates entirely by reflection: a dynamic proxy implementing the
     * Consumer class loaded through target, with h4.c_2 as its invocation handler, is passed to
     * addWindowLayoutInfoListener, and the returned h4.d_2 keeps the remove method, the info
     * object and that same proxy so the listener can later be removed with the identical instance.
     */
    fun registerWindowLayoutListener(
        windowLayoutInfo: Any,
        clazz: kotlin.jvm.internal.h_2,
        activity: Activity,
        callback: k4.c_2,
    ): h4.d_2 {
        val adWindowLayoutInfoConsumer = h4.c_2(clazz, callback)
        val computeLimit = consumerClass()
        // Here target must be the ClassLoader that can see java.util.function.Consumer.
        val consumerProxy = Proxy.newProxyInstance(
            target as ClassLoader,
            arrayOf(computeLimit),
            adWindowLayoutInfoConsumer,
        )
        val addWindowLayoutInfoListenerMethod = windowLayoutInfo.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            consumerClass(),
        )
        addWindowLayoutInfoListenerMethod.invoke(windowLayoutInfo, activity, consumerProxy)
        val removeWindowLayoutInfoListenerMethod = windowLayoutInfo.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            consumerClass(),
        )
        return h4.d_2(removeWindowLayoutInfoListenerMethod, windowLayoutInfo, consumerProxy)
    }

    /**
     * Loads Consumer through the ClassLoader in target on every call, so
     * registerWindowLayoutListener loads it three times; throws ClassNotFoundException if it is
     * missing.
     */
    @Throws(ClassNotFoundException::class)
    fun consumerClass(): Class<*> {
        val consumer = (target as ClassLoader).loadClass("java.util.function.Consumer")
        return consumer
    }

    /**
     * Picks the settings transform by settings_version: 3 uses ub.r_2, any other version logs an
     * error and falls back to u7.f_2; getInt throws JSONException when the key is missing or not a
     * number. target must be the Ob.a_2 handed to the transform.
     */
    @Throws(JSONException::class)
    fun parseSettings(configuration: JSONObject): c8.c_2 {
        val settingsJsonObject = configuration
        val settingsResponseJson = settingsJsonObject.getInt("settings_version")
        val transformer: c8.d_2 =
            if (settingsResponseJson != 3) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version $settingsResponseJson. Using default settings values.",
                    null as Throwable?,
                )
                u7.f_2()
            } else {
                ub.r_2()
            }
        val transformer1 = transformer
        val provider = target as Ob.a_2
        return transformer1.a(provider, settingsJsonObject)
    }

    /**
     * Type 9 forwards to the ActionMenuView's q when it is set; otherwise target is a Toolbar
     * whose registered providers are each called with s when its presenter a_4.e is absent or its
     * h() is false, and whose b0 presenter, if present, then gets g.
     */
    override fun g(toolbar: q.j_2) {
        when (type) {
            9 -> {
                val overflowMenuButton =
                    (target as ActionMenuView).q
                overflowMenuButton?.g(toolbar)
                return
            }
            else -> {
                val toolbarObj = target as Toolbar
                val menuPresenter = toolbarObj.a_4.e
                if (menuPresenter == null || !menuPresenter.h()) {
                    // Iterates a CopyOnWriteArrayList, so providers added or removed during the
                    // loop do not disturb it; each entry must be a V_2.
                    for (provider in toolbarObj.Q.b as CopyOnWriteArrayList<L1.s_2>) {
                        (provider as V_2).a.s(toolbar)
                    }
                }
                val actionMenuPresenter = toolbarObj.b0
                if (actionMenuPresenter != null) {
                    actionMenuPresenter.g(toolbar)
                }
                return
            }
        }
    }

    /**
     * Type 9 returns true only when the toolbar's Q.a handles the item or its click listener
     * chain's onMenuItemSelected(0, item) does; it returns false when v is null. Every other type
     * returns false.
     */
    override fun d(menu: q.j_2, menuItem: MenuItem): Boolean {
        when (type) {
            9 -> {
                var result = false
                val overflowMenuButton =
                    (target as ActionMenuView).v
                if (overflowMenuButton != null) {
                    val handler = (overflowMenuButton as V5.a_2).b as Toolbar
                    val handled =
                        if (handler.Q.a(menuItem)) {
                            true
                        } else {
                            val clickListener = handler.S
                            if (clickListener != null) {
                                ((clickListener as g4.i_2).a as l.F_2).b.a.onMenuItemSelected(
                                    0,
                                    menuItem,
                                )
                            } else {
                                false
                            }
                        }
                    if (handled) {
                        result = true
                    }
                }
                return result
            }
            else -> {
                val menuItemClickListener =
                    (target as Toolbar).b0
                return false
            }
        }
    }

    /**
     * Clears b and c so pooled entries hold no references, then offers the entry to the type 11
     * deque; synchronized because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun recycleEntry(entry: N5.c_2) {
        entry.b = null
        entry.c = null
        (target as ArrayDeque<N5.c_2>).offer(entry)
    }

    /**
     * Completes the deferred in target with a W4.k_2; a null result throws NullPointerException at
     * the !!, while a null list is passed on as is.
     */
    fun completeDeferred(
        result: W4.d_2?,
        list: ArrayList<*>?,
    ) {
        val complete = target as CompletableDeferred<W4.k_2>
        complete.complete(W4.k_2(result!!, list as List<com.android.billingclient.api.ProductDetails>?))
    }

    /**
     * Caches an entry under the first value of its e list; an empty list is skipped and the first
     * entry stored for a key stays, so a later entry whose e also starts with 7 leaves the earlier
     * one in place.
     */
    fun cacheEntry(entry: W2.k_2) {
        val preferredCacheEntries = entry.e
        if (preferredCacheEntries.size > 0) {
            val cache = target as MutableMap<Long, W2.k_2>
            if (!cache.containsKey(preferredCacheEntries[0])) {
                cache.put(entry.e[0], entry)
            }
        }
    }

    /**
     * Reads the current item from the given view but moves the pager held in target's d to that
     * item plus one with smooth scrolling, and only when its B flag is set; it reports the action
     * handled in every case.
     */
    override fun e(view: View): Boolean {
        val viewPager = view as ViewPager2
        val currentItem = viewPager.getCurrentItem()
        val viewPager2 =
            (target as x4.i_2).d as ViewPager2
        val isUserInputEnabled = viewPager2.B
        if (isUserInputEnabled) {
            viewPager2.d(currentItem + 1, true)
        }
        return true
    }

    /**
     * Same wrapping as createWebView, for the statics object.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val rawProviderBoundaryInterface =
            target as WebViewProviderFactoryBoundaryInterface
        return yh.b_2.m(
            StaticsBoundaryInterface::class.java,
            rawProviderBoundaryInterface.getStatics(),
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val rawProviderBoundaryInterface =
            target as WebViewProviderFactoryBoundaryInterface
        return yh.b_2.m(
            WebkitToCompatConverterBoundaryInterface::class.java,
            rawProviderBoundaryInterface.getWebkitToCompatConverter(),
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Returns the feature names straight from the raw factory, with no wrapping.
     */
    override fun h(): Array<String> {
        val rawProviderBoundaryInterface =
            target as WebViewProviderFactoryBoundaryInterface
        return rawProviderBoundaryInterface.getSupportedFeatures()
    }

    /**
     * Builds the fetcher from 1, the URI and the ContentResolver in target.
     */
    override fun m(
        uri: Uri,
    ): com.bumptech.glide.load.data.e_2 {
        val selector = target as ContentResolver
        return com.bumptech.glide.load.data.m(
            1,
            uri,
            selector,
        )
    }

    /**
     * Type 2 ignores the task and returns the Callable's result, letting its exceptions propagate;
     * any other type copies the finished task's result or exception into the TaskCompletionSource
     * held in K7.s_2's c and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            2 -> {
                return (target as Callable<*>).call()
            }
            else -> {
                val successful = task.isSuccessful()
                val targetWrapper = target as K7.s_2
                if (successful) {
                    (targetWrapper.c as TaskCompletionSource<Any?>).setResult(task.getResult())
                } else {
                    (targetWrapper.c as TaskCompletionSource<Any?>).setException(task.getException()!!)
                }
                return null
            }
        }
    }

    /**
     * Type 25 appends the fragment in target to the default text.
     */
    override fun toString(): String {
        when (type) {
            25 -> {
                val fragment = target as d6.l_2
                return super.toString() + "{fragment=" + fragment + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Builds a 16-byte prefix, the keyword bytes and a 4-byte HMAC checksum,
     * masks the keyword part and returns the whole buffer as Base64.
     */
    fun encryptPayload(keyword: String): String {
        // Only the first 16 bytes of the prefix are kept; a shorter prefix leaves the rest of that
        // region zero.
        val prefix = Z8.d_2.h()
        // For a 3-byte keyword this gives 23 bytes: prefix at 0..15, keyword at 16..18, checksum
        // at 19..22.
        val buffer = buildPaddedBuffer(keyword.toByteArray().size, prefix)
        // toByteArray encodes as UTF-8, so lengths count bytes, not characters.
        System.arraycopy(keyword.toByteArray(), 0, buffer, 16, keyword.toByteArray().size)
        val payload = buffer.clone()
        val byteBuffer = ByteBuffer.wrap(payload)
        val checksum = computeHmac(payload)
        // Writes the checksum big-endian into the last four bytes; it is computed before masking,
        // so it covers the unmasked keyword.
        byteBuffer.putInt(payload.size - 4, checksum)
        // Masks only the keyword bytes; prefix and checksum stay as written.
        xorKeystream(payload)
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks.
        return Base64.encodeToString(payload, 0)
    }

    /** HMAC-SHA1 over the payload followed by the 16-byte prefix; returns the first four bytes as an int. */
    fun computeHmac(buffer: ByteArray): Int {
        try {
            val mac = try {
                Mac.getInstance("HmacSHA1")
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            }
            val key = target as com.soltebex.util.encrypt.a_2
            mac.init(key.b)
            mac.update(buffer, 16, buffer.size - 20)
            mac.update(buffer, 0, 16)
            val result = mac.doFinal()
            // result[0] needs no mask because shifting it left by 24 pushes its sign-extended high
            // bits out of the int.
            return (result[3].toInt() and 255) or (
                (result[0].toInt() shl 24) or
                    ((result[1].toInt() and 255) shl 16) or
                    ((result[2].toInt() and 255) shl 8)
            )
        } catch (e: InvalidKeyException) {
            throw IllegalStateException(e)
        }
    }

    /**
     * XORs the payload (between the 16-byte prefix and the 4-byte checksum) in place
     * with 20-byte HMAC-SHA1 blocks keyed on the prefix and a growing counter.
     */
    fun xorKeystream(buffer: ByteArray) {
        val length = buffer.size
        val payloadLength = length - 20
        // For a non-empty keyword this is the number of 20-byte blocks rounded up: a 3-byte
        // keyword gives 22 / 20 = 1 block, a 21-byte one 40 / 20 = 2, and an empty keyword 0,
        // which masks nothing.
        val blockCount = (length - 1) / 20
        val mac = try {
            Mac.getInstance("HmacSHA1")
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(e)
        }
        // Bytes 0..19 receive each 20-byte digest; bytes from 20 on hold the counter fed after the
        // prefix.
        val keystream = ByteArray(23)
        // How many counter bytes go into the MAC; the first block uses none.
        var counterLength = 0
        for (block in 0 until blockCount) {
            val offset = block * 20
            val count = Math.min(payloadLength - offset, 20)
            try {
                mac.reset()
                // Every block re-keys with the key object's a, a different field from the
                // checksum's b.
                mac.init((target as com.soltebex.util.encrypt.a_2).a)
                mac.update(buffer, 0, 16)
                if (counterLength != 0) {
                    mac.update(keystream, 20, counterLength)
                }
                mac.doFinal(keystream, 0)
            } catch (e: ShortBufferException) {
                throw IllegalStateException(e)
            } catch (e: InvalidKeyException) {
                throw IllegalStateException(e)
            }
            for (index in 0 until count) {
                buffer[offset + 16 + index] =
                    (buffer[offset + 16 + index].toInt() xor keystream[index].toInt()).toByte()
            }
            // Clears the used digest bytes but keeps the counter bytes at 20 and up.
            Arrays.fill(keystream, 0, 20, 0.toByte())
            // Traced: block 0 has no counter, block 1 uses one byte 0x00, block 2 uses 0x01, and
            // so on; when that byte wraps to zero the counter grows to two bytes starting at 0x00
            // 0x00.
            if (counterLength == 0) {
                counterLength++
            } else {
                keystream[counterLength + 19]++
                if (keystream[counterLength + 19] == 0.toByte()) {
                    counterLength++
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPaddedBuffer(length: Int, prefix: ByteArray): ByteArray {
            val buf = ByteArray(length + 20)
            System.arraycopy(prefix, 0, buf, 0, Math.min(16, prefix.size))
            return buf
        }
    }
}
