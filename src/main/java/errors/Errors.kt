package errors

// The errors that calls fail with; each is carried by a Failure.

/** A failure whose text is shown to the user. */
data class MessageError(val text: String?) : AppError

data class ServiceError(val message: String? = null) : AppError

/** A value in a state the code does not expect; thrown, or carried by a Failure. */
class InvalidStateError : IllegalStateException(), AppError {
    override fun toThrowable(): Throwable = this
}

data class UnsupportedContentError(val message: String) : AppError

/** No signed-in session is ready. */
class NotReadyError : AppError

class AccessError : AppError

class NotAllowedError : AppError

class PremiumRequiredError : AppError

class LoginForContentError : AppError

class RegisterForContentError : AppError

data class MissingTokenError(val message: String) : AppError

data class GenericError(val message: String) : AppError

data class ErrorInfo(val message: String?) : AppError

/** A value of another type than the one expected; both given by class name. */
data class UnexpectedTypeError(val actual: String?, val expected: String?) : AppError
