package app.services

/** A linked music service (see auth.AuthAction). */
typealias AuthAction = auth.AuthAction
