// Minified Guava name: F7.i_2 is com.google.common.base.Supplier.
package F7

typealias i_2<T> = com.google.common.base.Supplier<T>
