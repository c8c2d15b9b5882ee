/*
 * Builds a layered background for a MaterialButton and then changes its layers in place.
 * rebuildBackground reads the public fields and makes a RippleDrawable. Its content is an
 * InsetDrawable around a LayerDrawable that holds a stroke-only shape and a filled, tinted shape,
 * and the ripple also gets a separate mask shape. getShapeDrawable and getForegroundShape find
 * those layers again, so updateShapeAppearance and updateStroke can change them. updatePadding
 * stores new vertical insets and moves the button's padding by the difference. Set the fields
 * before calling rebuildBackground, because it reads them only at that moment.
 */
package app.button;

import L1.c0_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import model.f_2;

public final class ButtonHelper {
  public final MaterialButton button;
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public ShapeAppearanceModel shapeAppearance;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList rippleColor;
  public ColorStateList strokeColor;
  public int strokeWidth;
  public int cornerRadius;
  public int elevation;
  public boolean useSurfaceColor = false;
  public RippleDrawable rippleDrawable;
  public MaterialShapeDrawable rippleMask;
  public boolean pressed = false;
  public boolean checked;
  public boolean visible = true;
  public boolean initialized = false;

  public ButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Picks the ripple's third layer when there are more than two, otherwise its second when there
   * are more than one, otherwise null. With the two-layer ripple built by rebuildBackground
   * (content plus mask), that is the mask. It returns null before the first rebuild.
   */
  public final Shapeable getForegroundShape() {
    RippleDrawable drawable = rippleDrawable;
    if (drawable != null) {
      return (drawable.getNumberOfLayers() > 1)
          ? ((rippleDrawable.getNumberOfLayers() > 2)
                  ? (Shapeable) rippleDrawable.getDrawable(2)
                  : (Shapeable) rippleDrawable.getDrawable(1))
          : null;
    } else {
      return null;
    }
  }

  /**
   * Follows ripple layer 0 to its InsetDrawable and then to the inner LayerDrawable. Index 0 is
   * the stroke-only shape and index 1 the filled background, which matches the array order in
   * rebuildBackground. Returns null before the first rebuild.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean onlyStroke) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      LayerDrawable layer =
          (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
      return (MaterialShapeDrawable) layer.getDrawable(onlyStroke ? 0 : 1);
    } else {
      return null;
    }
  }

  public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    // The model is stored first so that later rebuilds use it. Each getter gives null before a
    // rebuild, so this method can run before the background exists.
    this.shapeAppearance = shapeAppearance;
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getForegroundShape() != null) {
      getForegroundShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Example: padding top 20, old insetTop 6, new insetTop 10 gives a top padding of 20 + 10 - 6 =
   * 24. The content keeps its distance from the inset edge.
   */
  public final void updatePadding(int insetTop, int insetBottom) {
    // Loads the class that holds the view map.
    WeakHashMap viewMap = c0_2.a;
    int start = button.getPaddingStart();
    int top = button.getPaddingTop();
    int end = button.getPaddingEnd();
    int bottom = button.getPaddingBottom();

    // The old insets are read before they are overwritten, because the padding change is the
    // difference between old and new.
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    // The rebuild runs before the padding is set, so the new insets reach the InsetDrawable. Once
    // initialized is true, only the padding moves.
    if (!initialized) {
      rebuildBackground();
    }
    button.setPaddingRelative(
        start,
        top + insetTop - oldInsetTop,
        end,
        bottom + insetBottom - oldInsetBottom);
  }

  /**
   * Makes new drawables on every call and drops the previous ones. The fill gets its tint through
   * E1.a_2, and its tint mode only when backgroundTintMode is non-null.
   */
  public final void rebuildBackground() {
    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    backgroundDrawable.initializeElevationOverlay(button.getContext());
    E1.a_2.h(backgroundDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      E1.a_2.i(backgroundDrawable, backgroundTintMode);
    }
    backgroundDrawable.setStrokeWidth((float) strokeWidth);
    backgroundDrawable.setStrokeColor(strokeColor);

    // The stroke layer's fill tint is 0, which is transparent. Its stroke uses the same width as
    // the fill layer. The stroke colour is the theme's colorSurface when useSurfaceColor is set,
    // otherwise 0.
    MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearance);
    strokeDrawable.setTint(0);
    int surfaceColor = useSurfaceColor ? f_2.y(button, R.attr.colorSurface) : 0;
    strokeDrawable.setStrokeWidth((float) strokeWidth);
    strokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));

    // The mask is kept in a field. rippleColor goes through r7.a_2.c before it becomes the ripple
    // colour.
    rippleMask = new MaterialShapeDrawable(shapeAppearance);
    E1.a_2.g(rippleMask, -1);
    ColorStateList sanitizedRippleColor = r7.a_2.c(rippleColor);
    rippleDrawable =
        new RippleDrawable(
            sanitizedRippleColor,
            new InsetDrawable(
                new LayerDrawable(new Drawable[] {strokeDrawable, backgroundDrawable}),
                insetLeft,
                insetTop,
                insetRight,
                insetBottom),
            rippleMask);
    button.setInternalBackground(rippleDrawable);
    // Elevation and the button's current drawable state go on the fill layer, which is read back
    // through the installed ripple.
    MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(elevation);
      int[] drawableState = button.getDrawableState();
      shapeDrawable.setState(drawableState);
    }
  }

  /**
   * Repeats the stroke setup from rebuildBackground on the layers that already exist. It does
   * nothing before the first rebuild, and the stroke layer changes only when the fill layer is
   * present.
   */
  public final void updateStroke() {
    MaterialShapeDrawable backgroundDrawable = getShapeDrawable(false);
    MaterialShapeDrawable strokeDrawable = getShapeDrawable(true);
    if (backgroundDrawable != null) {
      backgroundDrawable.setStrokeWidth((float) strokeWidth);
      backgroundDrawable.setStrokeColor(strokeColor);
      if (strokeDrawable != null) {
        int surfaceColor = useSurfaceColor ? f_2.y(button, R.attr.colorSurface) : 0;
        strokeDrawable.setStrokeWidth((float) strokeWidth);
        strokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
      }
    }
  }
}
