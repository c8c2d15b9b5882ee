package exceptions

/** The SDK config JSON could not be read. */
class ConfigurationParsingException(message: String?, cause: Throwable?) : Exception(message, cause)
