package T9

/** ComposeUiHelpers.LtrMiniPlayer's content: the mini player's buttons, LoginComposeLambda 2 (its (state, eventHandler) constructor). */
typealias c_2 = app.login.ui.LoginComposeLambda
