// Invented names for material3 types: Shapes, Typography, TextFieldColors.
package material

typealias Shapes = androidx.compose.material3.Shapes

typealias Typography = androidx.compose.material3.Typography

typealias TextFieldColors = androidx.compose.material3.TextFieldColors
