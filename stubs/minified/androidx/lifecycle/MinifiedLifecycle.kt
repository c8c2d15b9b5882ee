// Minified lifecycle names in their real package: r0_2 ViewModel, w0_2 ViewModelStore,
// t0_2 ViewModelProvider.Factory.
package androidx.lifecycle

typealias r0_2 = ViewModel

typealias w0_2 = ViewModelStore

typealias t0_2 = ViewModelProvider.Factory

// G_2 is LifecycleOwner (LocalLifecycleOwner's value).
typealias G_2 = LifecycleOwner

// x_2 is Lifecycle.Event; O_2 is LiveData.
typealias x_2 = Lifecycle.Event

typealias O_2<T> = LiveData<T>
