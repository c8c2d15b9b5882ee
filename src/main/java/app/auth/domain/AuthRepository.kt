package app.auth.domain

typealias AuthRepository = auth.AuthRepository
