/*
 * Re-exports app.loaders.CoroutineScopeHolder under the coroutine package.
 */
package coroutine

typealias CoroutineScopeHolder = app.loaders.CoroutineScopeHolder
