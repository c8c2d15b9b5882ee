package app.navigation

typealias NavController = androidx.navigation.NavController
