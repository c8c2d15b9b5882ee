/*
 * Gives KoinModuleLambda a second name within package app.di6.
 */
package app.di6

typealias ClientConfigLambda = KoinModuleLambda
