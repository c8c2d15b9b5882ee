/*
 * Talks to the consent server over Ktor. Each call builds its URL from baseUrl and adds headers in
 * auth, and request maps TLS failures. checked then rejects non-2xx statuses before decode reads
 * the protobuf body. hello and the save calls go through the shared post helper, while getNotice
 * and getConfiguration are plain GETs.
 */
package com.fenmelio.appconsent.core.repository

import ac.AcError
import com.fenmelio.appconsent.core.exception.ACException
import com.fenmelio.appconsent.core.model.FloatingConsent
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import com.fenmelio.appconsent.core.model.api.proto.HelloRequest
import com.fenmelio.appconsent.core.model.reducer.State
import com.fenmelio.appconsent.core.provider.ConfigurationProvider
import com.fenmelio.appconsent.core.provider.UserProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.protobuf.ProtoBuf
import javax.net.ssl.SSLHandshakeException

/**
 * The consent server's client. [baseUrl] is a setting (see CoreInjector); every request carries
 * the app key, and the user's uuid once the server has issued one. Bodies, both ways, are the
 * SDK's messages in protobuf.
 */
@OptIn(ExperimentalSerializationApi::class)
class ConsentRepository internal constructor(
    private val client: HttpClient,
    private val baseUrl: String,
    private val appKey: String,
    private val configurationProvider: ConfigurationProvider,
    private val userProvider: UserProvider,
) {

    suspend fun hello(): HelloReply =
        post("hello", HelloRequest.serializer(), HelloRequest(appKey, userProvider.uuid), HelloReply.serializer())

    /**
     * Asks the server for the current configuration hash; when the server can't be reached, the
     * last reply stands in for it.
     */
    suspend fun checkForUpdateWithCache(): HelloReply =
        try {
            hello().also { configurationProvider.helloReply = it }
        } catch (e: Exception) {
            // Any exception, including a missing app key, falls back to the cached reply; when
            // nothing is cached, the original exception is rethrown.
            configurationProvider.helloReply ?: throw e
        }

    // The notice: consentables, stacks, vendors and data categories, all unanswered
    suspend fun getNotice(): State = decode(request { client.get(url("notice")) { auth() } }, State.serializer())

    suspend fun getConfiguration(): Configuration =
        decode(request { client.get(url("configuration")) { auth() } }, Configuration.serializer())

    /**
     * The reply body is not decoded; a non-2xx status throws ACUnknownException from checked.
     */
    suspend fun saveConsents(state: State): Boolean =
        checked(request {
            client.post(url("consents")) {
                auth()
                contentType(PROTOBUF)
                setBody(ProtoBuf.encodeToByteArray(State.serializer(), state))
            }
        }).status.isSuccess()

    /**
     * Both save calls decode even a successful reply as AcError.ErrorResponse and hand its
     * contents to the caller.
     */
    suspend fun saveExternalIds(externalIds: Map<String, String>): AcError.ErrorResponse =
        post("external-ids", MapSerializer(String.serializer(), String.serializer()), externalIds,
            AcError.ErrorResponse.serializer())

    suspend fun saveFloatingPurposes(consents: List<FloatingConsent>): AcError.ErrorResponse =
        post("floating-purposes", ListSerializer(FloatingConsent.serializer()), consents,
            AcError.ErrorResponse.serializer())

    /**
     * The shared path for protobuf POSTs: it encodes body with bodySerializer, sends it with the
     * auth headers and decodes the 2xx reply with replySerializer.
     */
    private suspend fun <T, R> post(path: String, bodySerializer: KSerializer<T>, body: T, replySerializer: KSerializer<R>): R =
        decode(request {
            client.post(url(path)) {
                auth()
                contentType(PROTOBUF)
                setBody(ProtoBuf.encodeToByteArray(bodySerializer, body))
            }
        }, replySerializer)

    /**
     * Runs inside the request builder, so a blank app key throws before anything is sent. The uuid
     * header is left out until the server has issued one, which lets hello ask for a first uuid.
     */
    private fun io.ktor.client.request.HttpRequestBuilder.auth() {
        if (appKey.isBlank()) throw ACException.ACAppKeyNotFoundException()
        header(HEADER_APP_KEY, appKey)
        userProvider.uuid.takeIf { it.isNotBlank() }?.let { header(HEADER_UUID, it) }
    }

    /**
     * ACException from auth passes through unchanged, and a TLS handshake failure becomes
     * ACCertificationPathValidatorException. Every other exception propagates as thrown.
     */
    private suspend fun request(block: suspend () -> HttpResponse): HttpResponse =
        try {
            block()
        } catch (e: ACException) {
            throw e
        } catch (e: SSLHandshakeException) {
            throw ACException.ACCertificationPathValidatorException(e)
        }

    /**
     * The status is checked before the body is read, so an error page is never fed to the protobuf
     * decoder.
     */
    private suspend fun <R> decode(response: HttpResponse, serializer: KSerializer<R>): R =
        ProtoBuf.decodeFromByteArray(serializer, checked(response).readBytes())

    private fun checked(response: HttpResponse): HttpResponse {
        if (!response.status.isSuccess()) {
            throw ACException.ACUnknownException(Throwable("HTTP ${response.status.value} for ${response.call.request.url}"))
        }
        return response
    }

    /**
     * Trailing slashes are trimmed first so that base and path join with one slash: appconsent/
     * plus notice gives appconsent/notice.
     */
    private fun url(path: String) = baseUrl.trimEnd('/') + "/" + path

    private companion object {
        const val HEADER_APP_KEY = "App-Key"
        const val HEADER_UUID = "Consent-Uuid"
        val PROTOBUF = ContentType("application", "x-protobuf")
    }
}
