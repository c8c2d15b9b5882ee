// Minified Koin name: Jh.a_2 is org.koin.viewmodel.factory.KoinViewModelFactory.
package Jh

typealias a_2 = org.koin.viewmodel.factory.KoinViewModelFactory
