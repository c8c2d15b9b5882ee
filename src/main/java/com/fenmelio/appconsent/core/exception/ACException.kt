/*
 * Defines a closed set of unchecked errors; each subclass fixes its own message, so callers pass
 * at most a cause.
 */
package com.fenmelio.appconsent.core.exception

sealed class ACException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    /**
     * Takes no cause, unlike the other two subclasses.
     */
    class ACAppKeyNotFoundException : ACException(appKeyNotFoundMessage)

    class ACCertificationPathValidatorException(cause: Throwable? = null) :
        ACException(certificationPathValidationMessage, cause)

    class ACUnknownException(cause: Throwable? = null) :
        ACException("An unknown error has occurred", cause)

}
