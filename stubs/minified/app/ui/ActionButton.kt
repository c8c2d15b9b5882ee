// Invented name for media3's CommandButton: the session's custom command buttons.
package app.ui

typealias ActionButton = androidx.media3.session.CommandButton
