// Invented name for Compose's GraphicsLayerScope and its property setters.
package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias LayerScope = GraphicsLayerScope

fun GraphicsLayerScope.translateX(value: Float) {
    translationX = value
}

fun GraphicsLayerScope.translateY(value: Float) {
    translationY = value
}

fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}
