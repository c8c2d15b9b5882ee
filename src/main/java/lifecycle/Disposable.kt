package lifecycle

/** An optional Koin binding that some definitions refuse to be built beside; nothing registers one. */
interface Disposable
