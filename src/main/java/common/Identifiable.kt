package common

/** See app.common.Identifiable. */
typealias Identifiable = app.common.Identifiable
