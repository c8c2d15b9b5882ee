/*
 * Abstract base of a color space. Subclasses supply component ranges, XYZ packing, luminance and
 * conversion. The base validates the id and name when an instance is built, and bases equality and
 * hashing on id, name and model.
 */
package app.colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel

public abstract class ColorSpace(
    public val id: Int,
    public val model: ColorModel,
    public val name: String
) {
    public abstract fun getMinValue(component: Int): Float

    public abstract fun getMaxValue(component: Int): Float

    public open val isWideGamut: Boolean
        get() = false

    public abstract fun packXyz(x: Float, y: Float, z: Float): Long

    public abstract fun computeLuminance(r: Float, g: Float, b: Float): Float

    public abstract fun convert(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means instances of two different subclasses are never equal, even
        // with matching id, name and model.
        if (other == null || javaClass != other.javaClass) return false
        other as ColorSpace
        if (id != other.id) return false
        if (name != other.name) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String {
        return "$name (id=$id, model=$model)"
    }

    /**
     * Runs after the constructor properties are set, so an empty name or an id outside -1..63, for
     * example 64, is rejected with IllegalArgumentException.
     */
    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and must " + "contain at least 1 character")
        }
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }
}
