package app.state3

// What StateCollector starts when a service's link flow turns pending: that flow's loading flag
// (EnableFirstFlagLambda, EnableSecondFlagLambda).

suspend fun primaryStateHandler(model: StateViewModel) {
    model.primaryLoading.value = true
}

suspend fun secondaryStateHandler(model: StateViewModel) {
    model.secondaryLoading.value = true
}
