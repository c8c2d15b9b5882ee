// Invented name for material3 Text(String) with the `$default` mask; see material.TextsForwarder.
package app.compose.material

typealias AppText = material.TextsForwarder
