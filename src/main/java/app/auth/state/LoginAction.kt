package app.auth.state

typealias LoginAction = auth.LoginAction
