/*
 * Acts as both an SQLite open-helper factory and a Compose shape. create hands the configuration
 * to the framework helper factory, and createOutline returns the same rectangle whatever the
 * layout direction or density. toString returns the name RectangleShape only when kind is 7.
 */
package app.font2

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect

class PlayerFactory(val kind: Int) : SupportSQLiteOpenHelper.Factory, Shape {
    override fun create(
        familyName: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper {
        // The framework helper for the configuration's context, name and callback.
        return FrameworkSQLiteOpenHelperFactory().create(familyName)
    }

    override fun toString(): String {
        return when (kind) {
            7 -> "RectangleShape"
            else -> super.toString()
        }
    }

    /**
     * The outline spans the full size from the origin. For example, a 100x40 size yields Rect(0,
     * 0, 100, 40).
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Rectangle(Rect(Offset.Zero, size))
    }
}
