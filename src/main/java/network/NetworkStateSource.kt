package network

typealias NetworkStateSource = app.analytics.NetworkStateSource
