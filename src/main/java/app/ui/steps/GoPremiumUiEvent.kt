package app.ui.steps

/** What the premium sheet sends to GoPremiumViewModel.eventHandler (app.premium.PremiumEvent). */
typealias GoPremiumUiEvent = app.premium.PremiumEvent
