/*
 * Makes consent.CmpState usable from app.consent under the same simple name.
 */
package app.consent

typealias CmpState = consent.CmpState
