// Minified lifecycle name: i2.c_2 is androidx.lifecycle.viewmodel.CreationExtras.
package i2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
