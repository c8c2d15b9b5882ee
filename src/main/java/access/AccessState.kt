package access

/** Whether the session may use a gated feature (premium content, ad-free listening). */
sealed interface AccessState

data object AccessGranted : AccessState

data object AccessDenied : AccessState
