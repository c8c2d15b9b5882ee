/*
 * Makes app.config.ConfigStore available here under the same name.
 */
package app.storage

typealias ConfigStore = app.config.ConfigStore
