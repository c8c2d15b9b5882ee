package connect

import app.webkit.compat.ConnectionSession

/** What the service-connection callback stub tells: the watch manager's connection listener. */
class ServiceConnectCallbackHolder(@JvmField val session: ConnectionSession?)
