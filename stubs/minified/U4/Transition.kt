// Minified coil name: a_2 CrossfadeTransition.Factory.
package U4

typealias a_2 = coil.transition.CrossfadeTransition.Factory
