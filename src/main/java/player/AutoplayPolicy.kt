/*
 * Refers to autoplay.AppSettings as AutoplayPolicy inside player; no new type is made.
 */
package player

typealias AutoplayPolicy = autoplay.AppSettings
