/*
 * Initializes the Criteo adapter. It reads its JSON parameters, checks that the Criteo class and
 * the bridge class exist, and then creates the bridge by reflection. The returned flow emits at
 * most one status per collection. That status is NOT_READY with a reason when a check or setup
 * step fails, and UNKNOWN after the bridge is built. An emitting flag separates setup failures
 * from exceptions raised while emitting.
 */
package com.soltebex.initialization.criteo

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.enumeration.BlueStackAdapterInitializationState
import com.soltebex.initialization.AdapterInitializer
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject

internal class CriteoAdapterInitializer : AdapterInitializer {

    override fun initialize(
        context: Context,
        adapterInitConfig: AdapterInitConfig
    ): Flow<BlueStackAdapterStatus> {
        return flow {
            // Set just before each emit so the catch block can tell setup failures from exceptions
            // thrown by emit or the collector. A flow must not emit again after its collector has
            // failed.
            var emitting = false
            try {

                val adapterInitParams: JsonObject = adapterInitConfig.params
                // The kotlinx JsonObject is serialized and reparsed as an org.json object so its
                // opt accessors can be used.
                val jsonString = Json.encodeToString(adapterInitParams)
                val adapterInitParamsJson = JSONObject(jsonString)
                // A missing publisherId comes back as an empty string, which the next check
                // rejects.
                val publisherIdCriteo: String = adapterInitParamsJson.optString("publisherId")
                // This is null when adunits is absent or not an array, and the null is passed to
                // the bridge constructor as is.
                val bidFloors: JSONArray? = adapterInitParamsJson.optJSONArray("adunits")
                if (publisherIdCriteo.isEmpty()) {
                    val adapterStatus = BlueStackAdapterStatus(
                        BlueStackAdapterInitializationState.NOT_READY, adapterInitConfig.name,
                        "Criteo publisher id can not be empty"
                    )
                    emitting = true
                    emit(adapterStatus)
                    return@flow
                }
                // Each missing class gets its own NOT_READY reason instead of falling into the
                // generic catch.
                if (!MNGUtils.isClass("com.criteo.publisher.Criteo")) {
                    val adapterStatus = BlueStackAdapterStatus(
                        BlueStackAdapterInitializationState.NOT_READY, adapterInitConfig.name,
                        "Criteo class not found"
                    )
                    emitting = true
                    emit(adapterStatus)
                    return@flow
                }
                if (!MNGUtils.isClass("com.zalnelia.bluestack.mediation.criteo.BluestackCriteoInit")) {
                    val adapterStatus = BlueStackAdapterStatus(
                        BlueStackAdapterInitializationState.NOT_READY, adapterInitConfig.name,
                        "BluestackCriteoInit class not found"
                    )
                    emitting = true
                    emit(adapterStatus)
                    return@flow
                }


                // The constructor must take exactly (String, Context, JSONArray). The instance is
                // discarded, so building it is the whole initialization step.
                Class.forName("com.zalnelia.bluestack.mediation.criteo.BluestackCriteoInit")
                    .getConstructor(String::class.java, Context::class.java, JSONArray::class.java)
                    .newInstance(publisherIdCriteo, context, bidFloors)


                // Nothing after construction reports readiness, so the state stays UNKNOWN.
                val adapterStatus = BlueStackAdapterStatus(
                    BlueStackAdapterInitializationState.UNKNOWN, adapterInitConfig.name,
                    "Adapter Criteo has init state UNKNOWN"
                )
                emitting = true
                emit(adapterStatus)


            } catch (e: Exception) {
                // Exceptions that arrive after emitting began come from emit or downstream, so
                // they are rethrown unchanged.
                if (emitting) throw e
                MNGDebugLog.d(TAG, "Criteo Exception $e")
                val adapterStatus = BlueStackAdapterStatus(
                    BlueStackAdapterInitializationState.NOT_READY, adapterInitConfig.name,
                    e.message
                )
                // e.message may be null, in which case the status carries no description.
                emit(adapterStatus)
            }
        }
    }

    companion object {
        const val TAG = "CriteoAdapterInitializer"
    }

}
