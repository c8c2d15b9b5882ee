/*
 * Exposes app.session.ReadyState under the account package; no wrapper or conversion involved.
 */
package account

typealias ReadyState = app.session.ReadyState
