package app.consentui

/** Run once the consent SDK is ready and its notice listener is attached. */
typealias ConsentCallback = () -> Unit
