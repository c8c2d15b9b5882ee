package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.player.state.failure
import app.player.state.toFailure
import app.result.Success
import errors.HttpError
import io.ktor.client.HttpClient
import result.Result
import dialog.ConfirmationDialog
import network.ApiException
import network.ApiRequest
import network.RequestOptions
import settings.ActionButton
import settings.SettingsUiState

// e_2.kt's b and p, moved out of that file unchanged. Left out of the build: nothing calls them,
// and b's settings.ActionButton, SettingsUiState.isActionEnabled and dialog.ConfirmationDialog
// and p's network.RequestOptions, ApiRequest and ApiException exist nowhere (p is the request
// pattern of auth.KtorAuthRepository, whose ExportHttpException holds details, not errors).

@Composable
fun b(settingsState: SettingsUiState, showDialog: MutableState<Boolean>, onConfirm: () -> Unit) {
    // The button only raises the flag, and dismiss lowers it. onConfirm leaves showDialog alone,
    // so the caller that owns the state decides whether the dialog closes on confirm.
    ActionButton(settingsState.isActionEnabled, { showDialog.value = true })
    if (showDialog.value) {
        ConfirmationDialog(onDismiss = { showDialog.value = false }, onConfirm = onConfirm)
    }
}

suspend fun p(client: HttpClient, options: RequestOptions, request: ApiRequest): Result<*> {
    // A disabled request never reaches the client and reports a 404 with no errors, so callers see
    // it as a missing resource.
    if (options.isDisabled) {
        return failure(HttpError(404, emptyList()))
    }
    return try {
        Success(request.invoke(client))
    } catch (e: ApiException) {
        failure(HttpError(e.status.value, e.errors))
    } catch (e: Exception) {
        e.toFailure()
    }
}
