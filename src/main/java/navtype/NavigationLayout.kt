/*
 * Gives NavigationType, the choice of side rail or bottom bar, a second name.
 */
package navtype

typealias NavigationLayout = navigation.NavigationType
