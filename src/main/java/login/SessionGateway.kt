/*
 * Lets login code name auth.session.SessionGateway without importing that package.
 */
package login

typealias SessionGateway = auth.session.SessionGateway
