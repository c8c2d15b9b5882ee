package ui

/** The user's answer to the consent notice. */
sealed interface ConsentAction

data object AcceptAllAction : ConsentAction

data object RejectAllAction : ConsentAction

data object SaveChoicesAction : ConsentAction
