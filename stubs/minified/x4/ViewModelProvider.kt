// Minified lifecycle name: x4.m is androidx.lifecycle.ViewModelProvider; D(class, key) is get(key, class)
// with the arguments in the minifier's order.
package x4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

typealias m = ViewModelProvider

// The callers hold the view model class untyped.
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.D(modelClass: KClass<*>, key: String): ViewModel = get(key, modelClass as KClass<ViewModel>)
