package monitoring

typealias NetworkStateSource = app.analytics.NetworkStateSource
