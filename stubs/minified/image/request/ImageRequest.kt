// Invented library name: the keyer's image.request.ImageRequest is Coil's request Options.
package image.request

typealias ImageRequest = coil.request.Options
