package monitoring

/** The request tracker (see analytics.AnalyticsTracker). */
typealias AnalyticsTracker = analytics.AnalyticsTracker
