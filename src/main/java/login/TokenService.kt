/*
 * TokenService is auth.session.LoginUseCase, the type LoginViewModel calls login on.
 */
package login

typealias TokenService = auth.session.LoginUseCase
