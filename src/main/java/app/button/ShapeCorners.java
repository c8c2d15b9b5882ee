/*
 * Holds one corner size for each of the four corners of a shape. A shared zero-size corner is kept
 * for reuse.
 */
package app.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCorners {
  public static final AbsoluteCornerSize zeroCorner = new AbsoluteCornerSize(0.0F);
  public final CornerSize topLeft;
  public final CornerSize topRight;
  public final CornerSize bottomRight;
  public final CornerSize bottomLeft;

  /**
   * The arguments run top-left, bottom-left, top-right, bottom-right, which is not the field
   * order, so callers must pass them in this order.
   */
  public ShapeCorners(
      CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }
}
