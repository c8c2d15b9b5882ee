// Minified host K7.x_2: Guava's ListenableFuture.
package K7

typealias x_2 = com.google.common.util.concurrent.ListenableFuture<*>
