/*
 * Draws a rewind button (kind 0) or a skip-forward button (any other kind) inside a Compose
 * composition. Each branch first checks whether the composer may skip, then takes its ImageVector
 * from a static cache field, building it from three filled path shapes on the first composition
 * that finds the field null. It then remembers one ActionFunction per distinct onAction, code 11
 * for rewind and 12 for skip-forward, and passes icon, margin modifier and that handler to
 * AppUi.ClickableButton. The cache fields are static, so a vector built once serves every later
 * button of that kind.
 */
package app.player.icons;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

import l0.m;
import androidx.compose.ui.Modifier;

import s0.E_2;
import s0.GraphicsKt;
import androidx.compose.ui.graphics.SolidColor;

import actions.ActionFunction;

import glyphs.SkipForwardIcon;

import icons.RewindIcon;

import theme.Dimens;
import theme.ThemeLocals;

import app.proxy.AppUi;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Holds only the branch selector and the action callback; the vectors live in the static cache
 * fields, not in the instance.
 */
public final class SeekIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the rewind branch; every other value, negatives included, takes the skip-forward
     * branch.
     */
    public final int kind;
    /**
     * Wrapped in an ActionFunction inside invoke; passing a different callback makes
     * composer.changed report true and the handler is rebuilt on that composition.
     */
    public final kotlin.jvm.functions.Function1 onAction;

    public SeekIconLambda(int kind, kotlin.jvm.functions.Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * Called with a Composer and an int-valued Number of change bits; it returns Unit and emits
     * the button through the composer.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // If the low two bits of the second argument equal 2 and the composer allows
                    // skipping, the whole branch, cache check included, is bypassed and the
                    // earlier output is kept.
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The regular margin, not the small one, is read from the theme on each
                        // composition; both kinds use this same value.
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(m.a, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).getMargin());
                        // The field is assigned only after construction finishes, so it holds
                        // either null or a complete vector.
                        androidx.compose.ui.graphics.vector.ImageVector icon = RewindIcon.cachedIcon;
                        // Build the vector once and cache it.
                        if (icon == null) {
                            float width;
                            // One 161.0 value fills both locals, and the builder also gets 161.0F
                            // for its next two float arguments, so all four sizes match.
                            float height = width = (float) 161.0;
                            // Only the name string differs between the two kinds; the zero, false
                            // and 224 arguments are the same for both vectors.
                            y0.e_2 builder = new y0.e_2("Rewind", width, height, 161.0F, 161.0F, 0L, 0, false, 224);
                            // Each of the three shapes gets its own SolidColor built from the same
                            // constant, so all three share one fill.
                            SolidColor fill = GraphicsKt.K_2(E_2.d(4294967295L));
                            // Every command below is relative: its offsets are added to the pen
                            // position left by the previous command, and a fresh PathBuilder
                            // starts at the origin.
                            PathBuilder path = new PathBuilder();
                            // Because the pen starts at the origin, this relative move puts it at
                            // absolute (49.542, 73.954).
                            path.moveToRelative(49.542F, 73.954F);
                            // In each curveToRelative the last pair is the endpoint offset and the
                            // first two pairs are control points, all relative to the current pen;
                            // here the end lands at (49.542 - 1.818, 73.954 + 9.819) = (47.724,
                            // 83.773).
                            path.curveToRelative(-1.091F, 3.273F, -1.818F, 6.546F, -1.818F, 9.819F);
                            path.curveToRelative(0.0F, 4.0F, 0.364F, 8.365F, 1.818F, 12.001F);
                            path.curveToRelative(3.273F, 9.456F, 10.547F, 16.729F, 20.002F, 20.002F);
                            path.curveToRelative(3.637F, 1.091F, 7.274F, 1.818F, 10.91F, 1.818F);
                            path.curveToRelative(4.364F, 0.0F, 9.092F, -1.091F, 13.092F, -2.909F);
                            path.curveToRelative(8.365F, -3.637F, 14.911F, -10.547F, 17.82F, -18.911F);
                            path.curveToRelative(2.909F, -8.365F, 2.546F, -17.093F, -1.455F, -25.094F);
                            path.curveToRelative(-4.001F, -8.001F, -10.183F, -13.82F, -18.548F, -16.729F);
                            path.curveToRelative(-3.273F, -1.091F, -6.183F, -1.818F, -9.456F, -1.818F);
                            // Straight segments are interleaved with the curves; this one shifts
                            // the pen by (2.909, -2.546) from wherever the preceding curve ended.
                            path.lineToRelative(2.909F, -2.546F);
                            path.curveToRelative(1.455F, -1.455F, 1.455F, -3.637F, 0.0F, -5.091F);
                            path.curveToRelative(-1.455F, -1.455F, -3.637F, -1.455F, -5.091F, 0.0F);
                            path.lineToRelative(-10.183F, 9.092F);
                            path.curveToRelative(-0.364F, 0.727F, -1.091F, 1.455F, -1.091F, 2.546F);
                            path.curveToRelative(0.0F, 1.091F, 0.364F, 1.818F, 1.091F, 2.546F);
                            path.lineToRelative(10.183F, 9.819F);
                            path.curveToRelative(0.727F, 0.727F, 1.455F, 1.091F, 2.546F, 1.091F);
                            path.curveToRelative(1.091F, 0.0F, 1.818F, -0.364F, 2.546F, -1.091F);
                            path.curveToRelative(1.455F, -1.455F, 1.455F, -3.637F, 0.0F, -5.091F);
                            path.lineToRelative(-4.364F, -4.001F);
                            path.curveToRelative(2.909F, 0.0F, 5.455F, 0.364F, 8.365F, 1.455F);
                            path.curveToRelative(6.546F, 2.182F, 11.638F, 6.91F, 14.547F, 13.092F);
                            path.curveToRelative(2.909F, 6.182F, 3.273F, 13.092F, 1.091F, 19.639F);
                            path.curveToRelative(-2.182F, 6.546F, -7.274F, 12.001F, -13.82F, 14.911F);
                            path.curveToRelative(-5.819F, 2.546F, -12.365F, 2.909F, -18.548F, 0.727F);
                            path.curveToRelative(-7.274F, -2.546F, -13.092F, -8.365F, -15.638F, -15.638F);
                            path.curveToRelative(-1.091F, -3.273F, -1.455F, -6.546F, -1.455F, -9.819F);
                            path.curveToRelative(0.0F, -2.546F, 0.727F, -5.091F, 1.455F, -7.637F);
                            path.curveToRelative(0.727F, -1.818F, -0.364F, -4.0F, -2.182F, -4.728F);
                            path.curveToRelative(-1.818F, -0.364F, -4.001F, 0.727F, -4.728F, 2.546F);
                            // close joins the pen back to the start point (49.542, 73.954) so the
                            // fill covers a closed region.
                            path.close();
                            // The first shape's nodes and fill go to y0.e_2.b together with the
                            // builder; the remaining arguments repeat unchanged for all three
                            // shapes.
                            y0.e_2.b(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            SolidColor fill1 = GraphicsKt.K_2(E_2.d(4294967295L));
                            // The second shape is written as explicit PathNode objects instead of
                            // through PathBuilder; both yield a node list passed to y0.e_2.b the
                            // same way.
                            ArrayList nodes = new ArrayList<>(32);
                            // Tracing the offsets: start (74.635, 96.506), up 20.73 to y 75.776,
                            // left 8.001 to x 66.634, down 4.364 to y 80.14, right 2.909 to x
                            // 69.543, down 16.365 to y 96.505, right 5.091 to x 74.634, about
                            // 0.001 from the start.
                            nodes.add(new PathNode.RelativeMoveTo(74.635F, 96.506F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, -20.73F));
                            nodes.add(new PathNode.RelativeLineTo(-8.001F, 0.0F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, 4.364F));
                            nodes.add(new PathNode.RelativeLineTo(2.909F, 0.0F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, 16.365F));
                            nodes.add(new PathNode.RelativeLineTo(5.091F, 0.0F));
                            // y0.j_2.c is appended as the eighth node, after the seven relative
                            // steps.
                            nodes.add(y0.j_2.c);
                            y0.e_2.b(builder, nodes, 0, fill1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            SolidColor fill2 = GraphicsKt.K_2(E_2.d(4294967295L));
                            // A fresh PathBuilder, so the third shape starts from the origin again
                            // and its first move lands at absolute (86.636, 92.869).
                            PathBuilder path1 = new PathBuilder();
                            path1.moveToRelative(86.636F, 92.869F);
                            path1.curveToRelative(-0.727F, 0.0F, -1.455F, -0.364F, -1.818F, -0.727F);
                            path1.curveToRelative(-0.364F, -0.364F, -0.727F, -0.727F, -0.727F, -1.455F);
                            path1.lineToRelative(-4.728F, 0.0F);
                            path1.curveToRelative(0.0F, 1.091F, 0.364F, 2.182F, 1.091F, 3.273F);
                            path1.curveToRelative(0.727F, 1.091F, 1.455F, 1.818F, 2.546F, 2.182F);
                            path1.curveToRelative(1.091F, 0.364F, 2.546F, 0.727F, 4.001F, 0.727F);
                            path1.curveToRelative(2.182F, 0.0F, 4.001F, -0.727F, 5.455F, -1.818F);
                            path1.curveToRelative(1.455F, -1.455F, 1.818F, -2.909F, 1.818F, -5.455F);
                            path1.curveToRelative(0.0F, -1.091F, -0.364F, -2.182F, -0.727F, -3.273F);
                            path1.curveToRelative(-0.364F, -1.091F, -1.091F, -1.818F, -2.182F, -2.546F);
                            path1.curveToRelative(-1.091F, -0.727F, -2.182F, -1.091F, -3.637F, -1.091F);
                            path1.curveToRelative(-0.727F, 0.0F, -1.455F, 0.0F, -2.182F, 0.364F);
                            path1.curveToRelative(-0.727F, 0.364F, -1.091F, 0.727F, -1.455F, 1.091F);
                            // These six straight steps net dx 9.092 - 13.456 + 4.364 = 0 and dy
                            // -4.001 - 4.364 + 12.365 = 4.0, so the run ends 4.0 units directly
                            // below where it began.
                            path1.lineToRelative(0.0F, -4.001F);
                            path1.lineToRelative(9.092F, 0.0F);
                            path1.lineToRelative(0.0F, -4.364F);
                            path1.lineToRelative(-13.456F, 0.0F);
                            path1.lineToRelative(0.0F, 12.365F);
                            path1.lineToRelative(4.364F, 0.0F);
                            path1.curveToRelative(0.0F, -0.364F, 0.364F, -1.091F, 0.727F, -1.091F);
                            path1.curveToRelative(0.364F, -0.364F, 1.091F, -0.364F, 1.455F, -0.364F);
                            path1.curveToRelative(0.727F, 0.0F, 1.455F, 0.364F, 2.182F, 0.727F);
                            path1.curveToRelative(0.727F, 0.364F, 0.727F, 1.091F, 0.727F, 2.182F);
                            path1.curveToRelative(0.0F, 1.091F, -0.364F, 1.818F, -0.727F, 2.182F);
                            path1.curveToRelative(0.0F, 1.091F, -0.727F, 1.091F, -1.818F, 1.091F);
                            path1.close();
                            y0.e_2.b(builder, path1.getNodes(), 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            // builder.c() runs only after all three shapes were passed to
                            // y0.e_2.b, and its ImageVector becomes both the local icon and the
                            // cached value.
                            icon = builder.c();
                            // From this store on, later compositions of any rewind button find the
                            // field non-null and reuse this vector.
                            RewindIcon.cachedIcon = icon;
                        }
                        // Key for a replace group that must close with endReplaceGroup before the
                        // button is emitted; the two branches use different keys.
                        composer.startReplaceGroup(1338409204);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        // A new ActionFunction with code 11 is made only when onAction differs
                        // from the value seen at the previous composition or the slot holds
                        // Z.l_2.a; otherwise the remembered instance is reused.
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Z.l_2.a) {
                            remembered = new ActionFunction(11, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The two false values, 0L, null, 0 and 60 are identical in both branches;
                        // only the icon and the click handler differ between rewind and
                        // skip-forward.
                        AppUi.ClickableButton(icon, modifier, false, false, 0L, null, onClick, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    // Same skip test as the rewind branch; when it passes, even the
                    // SkipForwardIcon cache is not consulted.
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(m.a, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).getMargin());
                        // A separate static field from the rewind cache, so building one vector
                        // never fills the other.
                        androidx.compose.ui.graphics.vector.ImageVector icon = SkipForwardIcon.cachedIcon;
                        // Build the vector once and cache it.
                        if (icon == null) {
                            float width;
                            float height = width = (float) 161.0;
                            y0.e_2 builder = new y0.e_2("SkipForward", width, height, 161.0F, 161.0F, 0L, 0, false, 224);
                            SolidColor fill = GraphicsKt.K_2(E_2.d(4294967295L));
                            PathBuilder path = new PathBuilder();
                            // The first shape starts at absolute (67.462, 114.7); its first curve
                            // ends at (67.462 + 13.028, 114.7 + 2.895) = (80.49, 117.595).
                            path.moveToRelative(67.462F, 114.7F);
                            path.curveToRelative(4.343F, 1.809F, 8.686F, 2.895F, 13.028F, 2.895F);
                            path.curveToRelative(3.619F, 0.0F, 7.238F, -0.724F, 10.857F, -1.809F);
                            path.curveToRelative(9.41F, -3.257F, 16.647F, -10.495F, 19.905F, -19.905F);
                            path.curveToRelative(1.448F, -3.619F, 1.809F, -7.962F, 1.809F, -11.943F);
                            path.curveToRelative(0.0F, -3.257F, -0.724F, -6.514F, -1.809F, -9.771F);
                            path.curveToRelative(-0.724F, -1.809F, -2.895F, -2.895F, -4.705F, -2.171F);
                            path.curveToRelative(-1.809F, 0.724F, -2.895F, 2.895F, -2.171F, 4.705F);
                            path.curveToRelative(0.724F, 2.533F, 1.448F, 5.067F, 1.448F, 7.6F);
                            path.curveToRelative(0.0F, 3.257F, -0.362F, 6.514F, -1.448F, 9.409F);
                            path.curveToRelative(-2.533F, 7.238F, -8.324F, 13.028F, -15.562F, 15.562F);
                            path.curveToRelative(-6.152F, 2.171F, -12.667F, 1.81F, -18.457F, -0.724F);
                            path.curveToRelative(-6.514F, -2.895F, -11.219F, -7.962F, -13.752F, -14.838F);
                            // Even a long step like this end offset (15.562, -32.571) is measured
                            // from the current pen position, not from the origin.
                            path.curveToRelative(-4.705F, -13.39F, 2.171F, -27.867F, 15.562F, -32.571F);
                            path.curveToRelative(2.533F, -1.086F, 5.429F, -1.448F, 8.324F, -1.448F);
                            path.lineToRelative(-4.343F, 3.981F);
                            path.curveToRelative(-1.448F, 1.448F, -1.448F, 3.619F, 0.0F, 5.067F);
                            path.curveToRelative(0.724F, 0.724F, 1.809F, 1.086F, 2.533F, 1.086F);
                            path.curveToRelative(1.086F, 0.0F, 1.809F, -0.362F, 2.533F, -1.086F);
                            path.lineToRelative(10.133F, -9.771F);
                            path.curveToRelative(0.724F, -0.724F, 1.086F, -1.809F, 1.086F, -2.533F);
                            path.curveToRelative(0.0F, -0.724F, -0.724F, -1.809F, -1.086F, -2.533F);
                            path.lineToRelative(-9.771F, -9.41F);
                            path.curveToRelative(-1.448F, -1.448F, -3.619F, -1.448F, -5.067F, 0.0F);
                            path.curveToRelative(-1.448F, 1.448F, -1.448F, 3.619F, 0.0F, 5.067F);
                            path.lineToRelative(2.895F, 2.533F);
                            path.curveToRelative(-3.619F, 0.362F, -6.514F, 1.086F, -9.771F, 2.171F);
                            path.curveToRelative(-17.01F, 6.152F, -25.695F, 24.609F, -19.905F, 41.619F);
                            path.curveToRelative(2.895F, 8.324F, 9.41F, 15.2F, 17.733F, 18.819F);
                            path.close();
                            y0.e_2.b(builder, path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            SolidColor fill1 = GraphicsKt.K_2(E_2.d(4294967295L));
                            ArrayList nodes = new ArrayList<>(32);
                            // Traced like the rewind list: start (74.699, 96.612), up 20.628 to y
                            // 75.984, left 7.962 to x 66.737, down 4.343 to y 80.327, right 2.895
                            // to x 69.632, down 16.286 to y 96.613, right 5.067 to x 74.699.
                            nodes.add(new PathNode.RelativeMoveTo(74.699F, 96.612F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, -20.628F));
                            nodes.add(new PathNode.RelativeLineTo(-7.962F, 0.0F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, 4.343F));
                            nodes.add(new PathNode.RelativeLineTo(2.895F, 0.0F));
                            nodes.add(new PathNode.RelativeLineTo(0.0F, 16.286F));
                            nodes.add(new PathNode.RelativeLineTo(5.067F, 0.0F));
                            nodes.add(y0.j_2.c);
                            y0.e_2.b(builder, nodes, 0, fill1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            SolidColor fill2 = GraphicsKt.K_2(E_2.d(4294967295L));
                            PathBuilder path1 = new PathBuilder();
                            // The third shape repeats the rewind third shape with close offsets,
                            // e.g. -4.705 here against -4.728 there, starting from absolute
                            // (86.641, 92.993).
                            path1.moveToRelative(86.641F, 92.993F);
                            path1.curveToRelative(-0.724F, 0.0F, -1.448F, -0.362F, -1.809F, -0.724F);
                            path1.curveToRelative(-0.362F, -0.362F, -0.724F, -0.724F, -0.724F, -1.448F);
                            path1.lineToRelative(-4.705F, 0.0F);
                            path1.curveToRelative(0.0F, 1.086F, 0.362F, 2.171F, 1.086F, 3.257F);
                            path1.curveToRelative(0.724F, 1.086F, 1.448F, 1.809F, 2.533F, 2.171F);
                            path1.curveToRelative(1.086F, 0.362F, 2.533F, 0.724F, 3.981F, 0.724F);
                            path1.curveToRelative(2.171F, 0.0F, 3.981F, -0.724F, 5.429F, -1.81F);
                            path1.curveToRelative(1.448F, -1.448F, 1.809F, -2.895F, 1.809F, -5.429F);
                            path1.curveToRelative(0.0F, -1.086F, -0.362F, -2.171F, -0.724F, -3.257F);
                            path1.curveToRelative(-0.362F, -1.086F, -1.086F, -1.809F, -2.171F, -2.533F);
                            path1.curveToRelative(-1.086F, -0.724F, -2.171F, -1.086F, -3.619F, -1.086F);
                            path1.curveToRelative(-0.724F, 0.0F, -1.448F, 0.0F, -2.171F, 0.362F);
                            path1.curveToRelative(-0.724F, 0.362F, -1.086F, 0.724F, -1.448F, 1.086F);
                            // As in rewind, the six straight steps net dx 9.048 - 13.39 + 4.343 =
                            // 0.001 and dy -3.981 - 4.343 + 12.305 = 3.981, ending almost directly
                            // below where they began.
                            path1.lineToRelative(0.0F, -3.981F);
                            path1.lineToRelative(9.048F, 0.0F);
                            path1.lineToRelative(0.0F, -4.343F);
                            path1.lineToRelative(-13.39F, 0.0F);
                            path1.lineToRelative(0.0F, 12.305F);
                            path1.lineToRelative(4.343F, 0.0F);
                            path1.curveToRelative(0.0F, -0.362F, 0.362F, -1.086F, 0.724F, -1.086F);
                            path1.curveToRelative(0.362F, -0.362F, 1.086F, -0.362F, 1.448F, -0.362F);
                            path1.curveToRelative(0.724F, 0.0F, 1.448F, 0.362F, 2.171F, 0.724F);
                            path1.curveToRelative(0.724F, 0.362F, 0.724F, 1.086F, 0.724F, 2.171F);
                            path1.curveToRelative(0.0F, 1.086F, -0.362F, 1.809F, -0.724F, 2.171F);
                            path1.curveToRelative(0.0F, 1.086F, -0.724F, 1.086F, -1.809F, 1.086F);
                            path1.close();
                            y0.e_2.b(builder, path1.getNodes(), 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            // The vector is assembled only after all three shapes, then stored in
                            // SkipForwardIcon.cachedIcon for later compositions.
                            icon = builder.c();
                            SkipForwardIcon.cachedIcon = icon;
                        }
                        // A different group key and ActionFunction code 12 keep this handler apart
                        // from the rewind handler's code 11.
                        composer.startReplaceGroup(1338419193);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Z.l_2.a) {
                            remembered = new ActionFunction(12, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        AppUi.ClickableButton(icon, modifier, false, false, 0L, null, onClick, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
