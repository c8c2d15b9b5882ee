// Invented name for material3's LocalTypography holder; see material.TypographyLocal.
package app.compose.material

typealias TypographyLocals = material.TypographyLocal
