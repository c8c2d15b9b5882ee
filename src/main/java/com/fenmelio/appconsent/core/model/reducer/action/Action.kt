package com.fenmelio.appconsent.core.model.reducer.action

/**
 * A change the user makes to the consent state; State.reduce applies it.
 */
sealed interface Action
