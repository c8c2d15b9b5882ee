// Invented name for material3's LocalTypography holder; see material.TypographyLocal.
package app.ui.material

typealias TypographyLocals = material.TypographyLocal
