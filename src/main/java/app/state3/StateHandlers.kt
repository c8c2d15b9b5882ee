package app.state3

// What StateCollector starts when a service's link flow goes from its sign-in page to linked: that
// flow's flag, which the screen shows as Success (EnableFirstFlagLambda, EnableSecondFlagLambda).

suspend fun primaryStateHandler(model: StateViewModel) {
    model.primaryLoading.value = true
}

suspend fun secondaryStateHandler(model: StateViewModel) {
    model.secondaryLoading.value = true
}
