package ui.gesture;

/**
 * Plain mutable holder; fields start as null or 0.
 */
public final class DragInfo {
    public Object payload;
    public h1.m pointer;
    public h1.c_2 scroll;
    public V0.L_2 selection;
    public long startOffset;
    public Z0.n_2 focus;
}
