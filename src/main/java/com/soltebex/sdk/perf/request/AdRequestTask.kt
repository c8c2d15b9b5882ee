package com.soltebex.sdk.perf.request

import com.soltebex.sdk.perf.vast.VastRequest
import org.json.JSONObject

/**
 * Requests one ad on its own thread: the builder's URL and the JSON answer. The listener hears
 * on that thread (its views are made on the main thread), and nothing once cancel() has run.
 */
class AdRequestTask(private val builder: MNGRequestBuilder, private val listener: d_2) : BaseRequest() {
    @Volatile
    private var cancelled = false
    private var thread: Thread? = null

    fun start() {
        thread = Thread({ execute() }, "AdRequestTask").also { it.start() }
    }

    fun cancel() {
        cancelled = true
        thread?.interrupt()
    }

    override fun execute(): Any? {
        try {
            val response = request(builder.buildUrl(), builder) as MNGRequestAdResponse
            if (!cancelled) listener.onTaskSucceed(response)
            return response
        } catch (e: Exception) {
            // The listeners read every failure as the SDK's RequestException (f_2).
            if (!cancelled) listener.onTaskFailed(e as? RequestException ?: RequestException(e.message, e))
            return null
        }
    }

    override fun fetchConfiguration(data: String?, builder: MNGRequestBuilder?): Any? {
        val json = JSONObject(data ?: "")
        // The server answers one ad, either alone or as the first of "ads".
        val ad = json.optJSONArray("ads")?.optJSONObject(0) ?: json
        val response = MNGRequestAdResponse(ad, builder)
        if (response.isVast) {
            // The ad's content is the VAST document; VastRequest follows its wrappers to a media file.
            response.vastConfiguration = VastRequest().fetchConfiguration(response.content, builder)
                ?: throw RequestException("No playable VAST ad")
        }
        return response
    }
}
