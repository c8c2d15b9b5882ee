package dialogs

/** ComposeHelpers.mainScreen's name for the flag-clearing lambda (kind 9: the sleep timer picker's dismiss). */
typealias DismissLambda = statelambdas.FlagSetter
