package app.webkit.compat

import watch.HuaweiWatchManager

/** The watch manager's listener for the Wear Engine service connection (see CallbackStub). */
class ConnectionSession(@JvmField val manager: HuaweiWatchManager)
