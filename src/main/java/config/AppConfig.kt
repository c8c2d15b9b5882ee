/*
 * Lets the config package use app.config.NorrelorConfig under the name AppConfig.
 */
package config

typealias AppConfig = app.config.NorrelorConfig
