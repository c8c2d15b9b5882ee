package app.analytics

typealias NetworkStateSource = connectivity.NetworkStateSource
