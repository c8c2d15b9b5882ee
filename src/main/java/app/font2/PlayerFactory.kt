package app.font2

import android.content.Context
import android.graphics.Typeface
import com.bumptech.glide.e_2
import components.Component
import database.HelperCallback
import database.HelperConfig
import database.HelperFactory
import database.OpenHelper
import databaseimpl.DatabaseConfig
import geometry.ColorUtils
import geometry.OutlineProvider
import geometry.RectOutline
import services.Service
import styles.StyleResolver
import typeface.CompositionKey
import typeface.FlowMapper
import typeface.TypefaceProvider
import units.Direction
import units.ScreenDensity

class PlayerFactory(val kind: Int) : HelperFactory, TypefaceProvider, Service, Component, OutlineProvider {
    override fun defaultTypeface(weight: CompositionKey, style: Int): Typeface? = createTypeface(null, weight, style)

    override fun sansSerifTypeface(fontSource: FlowMapper, weight: CompositionKey, style: Int): Typeface? {
        // Weight is bucketed by hundreds, e.g. 300 -> 3 -> light, 500 -> medium. Weights above
        // 1099 fall back to plain sans-serif.
        val family = when (weight.value / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        return if (family.isEmpty()) {
            null
        } else {
            val variantTypeface = createTypeface(family, weight, style)
            val systemDefaultTypeface = Typeface.create(Typeface.DEFAULT, StyleResolver.resolveAudioState(weight, style))
            // The variant is kept only if it differs from both the system default and the plain
            // default for this weight and style. Otherwise the elvis falls back to plain
            // sans-serif.
            if (variantTypeface != systemDefaultTypeface &&
                variantTypeface != createTypeface(null, weight, style)
            ) {
                variantTypeface
            } else {
                null
            }
        } ?: createTypeface("sans-serif", weight, style)
    }

    override fun createFontFamily(
        familyName: HelperConfig
    ): OpenHelper {
        // Each cast throws if the config field is null or of another type.
        return DatabaseConfig(familyName.context as Context, familyName.name as String, familyName.callback as HelperCallback, familyName.primaryFlag, familyName.secondaryFlag)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 7 reports a fixed name. Other kinds use the default object string.
            7 -> "RectangleShape"
            else -> super.toString()
        }
    }

    override fun createShape(size: Long, layoutDirection: Direction, density: ScreenDensity): ColorUtils {
        // The outline ignores layout direction and density. Only size shapes it.
        return RectOutline(e_2.f(0L, size))
    }

    companion object {
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: CompositionKey,
            style: Int
        ): Typeface? {
            // Normal weight, style 0 and no family share the single Typeface.DEFAULT instance.
            if (style == 0 && weight == CompositionKey.NORMAL && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            val resolvedStyle = StyleResolver.resolveAudioState(weight, style)
            // An empty family name is treated like null and uses the default family.
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, resolvedStyle)
            } else {
                Typeface.defaultFromStyle(resolvedStyle)
            }
        }
    }
}
