// Minified androidx.window.layout names: c_2 FoldingFeature, k_2 WindowLayoutInfo (a = displayFeatures).
package i4

typealias c_2 = androidx.window.layout.FoldingFeature

typealias k_2 = androidx.window.layout.WindowLayoutInfo

val androidx.window.layout.WindowLayoutInfo.a: List<androidx.window.layout.DisplayFeature>
    get() = displayFeatures
