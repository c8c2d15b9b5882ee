// Minified host T4.f_2: coil's size Scale.
package T4

typealias f_2 = coil.size.Scale
