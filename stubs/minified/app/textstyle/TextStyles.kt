// Invented name for material3 Typography; see material.TextStyles.
package app.textstyle

typealias TextStyles = androidx.compose.material3.Typography
