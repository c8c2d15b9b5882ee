// Invented name for Guava's FutureCallback (onSuccess, onFailure), over any result.
package tasks

typealias CompletionCallback = com.google.common.util.concurrent.FutureCallback<Any?>
