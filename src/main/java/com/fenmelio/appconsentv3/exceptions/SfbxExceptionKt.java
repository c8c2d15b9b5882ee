/*
 * Holds two error-message texts: one for when a call needs a UI context but gets none, one for
 * when its host activity is finishing or destroyed; each contains the literal token
 * <CalledMethod>.
 */
package com.fenmelio.appconsentv3.exceptions;

public final class SfbxExceptionKt {

    static final String UI_CONTEXT_ERROR_MESSAGE = "FATAL: <CalledMethod>WithUiContext requires a UI Context, but none was found.\nThe provided context is likely an Application or Service context.\nPlease use the <CalledMethod>() method for non-UI calls.";
    static final String UI_HOST_NOT_ALIVE_ERROR_MESSAGE = "ERROR: <CalledMethod>WithUiContext was called, but the host Activity is finishing or destroyed.\nAborting to prevent a crash.";
}
