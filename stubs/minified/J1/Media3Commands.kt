// Minified media3 name: J1.h_2 is androidx.media3.common.Player.Commands.Builder.
package J1

typealias h_2 = androidx.media3.common.Player.Commands.Builder
