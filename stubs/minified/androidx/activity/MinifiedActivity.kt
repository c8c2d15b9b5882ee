// Minified activity name in its real package: l_2 is ComponentActivity (reportFullyDrawn, invalidateMenu).
package androidx.activity

typealias l_2 = ComponentActivity
