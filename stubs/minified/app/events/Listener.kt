// Invented name for Compose's Modifier, as app.main.DispatchingLambda types its composables'
// modifier slots.
package app.events

typealias Listener = androidx.compose.ui.Modifier
