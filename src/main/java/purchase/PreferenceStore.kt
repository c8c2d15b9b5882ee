package purchase

/** The settings view model's purchase source: the billing manager (its purchases flow). */
typealias PreferenceStore = app.billing.PremiumPurchaseManager
