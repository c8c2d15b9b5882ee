package app.button;

import u7.a_2;
import u7.d_2;

public final class ShapeCorners {
  public static final a_2 zeroCorner = new a_2(0.0F);
  public final d_2 topLeft;
  public final d_2 topRight;
  public final d_2 bottomRight;
  public final d_2 bottomLeft;

  /**
   * Parameter order differs from field order: the second argument is bottomLeft and the third is
   * topRight.
   */
  public ShapeCorners(
      d_2 topLeft, d_2 bottomLeft, d_2 topRight, d_2 bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }
}
