// Invented name for Compose's Composer (runtime).
package Z

typealias Composer = androidx.compose.runtime.Composer
