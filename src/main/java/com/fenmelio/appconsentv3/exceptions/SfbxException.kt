package com.fenmelio.appconsentv3.exceptions

/**
 * Thrown by the WithUiContext calls when they can't show the notice; [calledMethod] names the
 * call in the message.
 */
sealed class SfbxException(message: String) : RuntimeException(message) {

    class SfbxUiContextException(calledMethod: String) :
        SfbxException(SfbxExceptionKt.UI_CONTEXT_ERROR_MESSAGE.replace(CALLED_METHOD, calledMethod))

    class SfbxUiNotAliveException(calledMethod: String) :
        SfbxException(SfbxExceptionKt.UI_HOST_NOT_ALIVE_ERROR_MESSAGE.replace(CALLED_METHOD, calledMethod))

    private companion object {
        const val CALLED_METHOD = "<CalledMethod>"
    }
}
