package app.auth.state

typealias BrowserAction = auth.BrowserAction
