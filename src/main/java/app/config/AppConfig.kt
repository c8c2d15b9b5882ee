/*
 * Lets code in app.config refer to NorrelorConfig by the name AppConfig.
 */
package app.config

typealias AppConfig = NorrelorConfig
