// Minified lifecycle name: k2.a_2 is the viewModelScope's CloseableCoroutineScope, used as a CoroutineScope.
package k2

typealias a_2 = kotlinx.coroutines.CoroutineScope
