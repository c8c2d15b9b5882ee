/*
 * Mutable holder of six public fields with no behavior; every field starts at its Java default.
 */
package ui.gesture;

public final class DragInfo {
    public Object payload;
    public androidx.compose.ui.unit.LayoutDirection pointer;
    public androidx.compose.ui.unit.Density scroll;
    public androidx.compose.ui.text.TextStyle selection;
    public long startOffset;
    public androidx.compose.ui.text.font.FontFamily.Resolver focus;
}
