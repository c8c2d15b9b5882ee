package com.zalnelia.bluestack.initialization

/** Told once BlueStack.initialize has loaded its config and started its adapters. */
interface InitializationListener {
    fun onInitialized(initializationStatus: InitializationStatus)
}
