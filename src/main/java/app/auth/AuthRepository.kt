package app.auth

typealias AuthRepository = auth.AuthRepository
