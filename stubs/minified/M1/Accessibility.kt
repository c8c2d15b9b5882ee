// Minified androidx.core.view.accessibility names: j_2 AccessibilityNodeInfoCompat (l = setCollectionItemInfo),
// i_2 CollectionItemInfoCompat (a = obtain).
package M1

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat

typealias j_2 = AccessibilityNodeInfoCompat

fun AccessibilityNodeInfoCompat.l(collectionItemInfo: Any?) =
    setCollectionItemInfo(collectionItemInfo as CollectionItemInfoCompat?)

object i_2 {
    @JvmStatic
    fun a(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, heading: Boolean, selected: Boolean): CollectionItemInfoCompat =
        CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
}
