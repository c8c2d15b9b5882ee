/*
 * Builds the app's five navigation entries, each pairing a KnownTypeEntry destination, a string
 * resource label and two ImageVectors. The static items list is filled during class initialization
 * by calling the private icon builders here plus helpers from other classes. Each builder reads a
 * static cached field on its own icon class and returns it if set. Otherwise it draws a path,
 * hands the nodes to e_2, stores the result of c() in that field and returns it, so later calls
 * reuse one instance. Home and Favorites get different first and second icons; Search and Offline
 * repeat one icon in both slots.
 */
package app.navigation4;

import V.j2_2;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.dispatch.ComposeException;

import app.proxy.AppUiKt;

import com.norrelor.android.resources.R;

import favoriteicons.FavoritesFilledIcon;

import homeicons.HomeIcon;

import java.util.List;

import navicons.FavoritesIcon;
import navicons.HomeFilledIcon;

import offlineicons.OfflineIcon;

import s0.E_2;
import s0.GraphicsKt;
import androidx.compose.ui.graphics.SolidColor;

import searchicons.IoUtils;

import model.ProgressIndicatorComposable;

import y0.e_2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Navigation items with their vector icons.
 */
public abstract class NavigationItems {

    /**
     * List order follows the array, from Home at index 0 to Settings at index 4. Settings takes
     * its two icons from AppUiKt and ProgressIndicatorComposable rather than from builders in this
     * class.
     */
    public static final List<NavigationItem> items = kotlin.collections.CollectionsKt.listOf(new NavigationItem[]{
            new NavigationItem(KnownTypeEntry.Home, R.string.navigation_home,
                    homeIcon(), filledHomeIcon()),
            new NavigationItem(KnownTypeEntry.Favorites, R.string.navigation_favorites,
                    favoritesIcon(), filledFavoritesIcon()),
            itemWithIcon(KnownTypeEntry.Search, R.string.navigation_search,
                    IoUtils.searchIcon()),
            itemWithIcon(KnownTypeEntry.Offline, R.string.navigation_offline,
                    offlineIcon()),
            new NavigationItem(KnownTypeEntry.Settings, R.string.navigation_settings,
                    AppUiKt.buildSettingsIcon(), ProgressIndicatorComposable.progressIcon())
    });

    // The same icon is used for both states of the item.
    private static NavigationItem itemWithIcon(KnownTypeEntry destination, int label, ImageVector icon) {
        // Passing the same instance twice means both slots share one cached vector; for example,
        // the Offline item holds OfflineIcon.cached in both.
        return new NavigationItem(destination, label, icon, icon);
    }

    /**
     * Outline variant used as the Home item's first icon. Every coordinate fits inside 0 to 33,
     * the size passed to the e_2 constructor four times.
     */
    private static ImageVector homeIcon() {
        // Built once, then taken from the shared cache.
        ImageVector v = HomeIcon.cached;
        if (v != null) return v;

        {
            float f = (float) 33.0;
            e_2 vectorBuilder = new e_2("Home", f, f, 33.0f, 33.0f, 0L, 0, false, 224);
            SolidColor n = GraphicsKt.K_2(E_2.c(0));

            SolidColor n2 = GraphicsKt.K_2(E_2.d(4294967295L));

            PathBuilder pathBuilder = new PathBuilder();
            // First subpath is an open horizontal segment at y 23.5751 from x 13.5888 to 19.6958,
            // about 6.11 wide, and it is never closed.
            pathBuilder.moveTo(13.5888f, 23.5751f);
            pathBuilder.horizontalLineTo(19.6958f);
            // Second subpath starts at bottom centre x 16.6423, the midpoint of the walls at
            // 6.5353 and 26.7494. It runs clockwise on screen: left along the bottom, up the left
            // wall, over a peak near y 5.21, down the right wall and back.
            pathBuilder.moveTo(16.6423f, 28.4903f);
            // Two collinear steps, to 11.5888 and then 8.5353, trace the same line one step would;
            // the right side repeats this split before close.
            pathBuilder.horizontalLineTo(11.5888f);
            pathBuilder.horizontalLineTo(8.5353f);
            // Each curveTo rounds a corner; this one turns from the bottom edge at (8.5353,
            // 28.4903) onto the left wall at x 6.5353 with a radius of about 2.
            pathBuilder.curveTo(7.4307f, 28.4903f, 6.5353f, 27.5949f, 6.5353f, 26.4904f);
            pathBuilder.lineTo(6.5352f, 14.5127f);
            pathBuilder.curveTo(6.5352f, 13.9461f, 6.7755f, 13.4061f, 7.1964f, 13.0269f);
            pathBuilder.lineTo(15.3035f, 5.722f);
            pathBuilder.curveTo(16.0644f, 5.0364f, 17.2202f, 5.0364f, 17.9811f, 5.722f);
            pathBuilder.lineTo(26.0881f, 13.0269f);
            pathBuilder.curveTo(26.509f, 13.4062f, 26.7493f, 13.9461f, 26.7493f, 14.5127f);
            pathBuilder.lineTo(26.7494f, 26.4903f);
            pathBuilder.curveTo(26.7494f, 27.5949f, 25.8539f, 28.4903f, 24.7494f, 28.4903f);
            pathBuilder.horizontalLineTo(21.6958f);
            pathBuilder.horizontalLineTo(16.6423f);
            pathBuilder.close();
            // getNodes() is read after close(), so this single call receives both subpaths. It
            // passes 2.0f where filledHomeIcon passes 0.0f.
            e_2.b(vectorBuilder, pathBuilder.getNodes(), 0, n, 1.0f, n2, 1.0f, 2.0f, 1, 0, 4.0f);

            ImageVector result = vectorBuilder.c();
            // The field is assigned before returning, so the null check at the top hits on the
            // next call.
            HomeIcon.cached = result;
            return result;
        }
    }

    /**
     * Variant used as the Home item's second icon. Its size arguments are 60 by 61, not square,
     * and the coordinates stay within x 10.68 to 49.13 and y 8.91 to 53.56.
     */
    private static ImageVector filledHomeIcon() {
        // Built once, then taken from the shared cache.
        ImageVector v = HomeFilledIcon.cached;
        if (v != null) return v;

        {
            e_2 vectorBuilder = new e_2("Homefilled", (float) 60.0, (float) 61.0, 60.0f, 61.0f, 0L, 0, false, 224);
            SolidColor n = GraphicsKt.K_2(E_2.d(4294967295L));

            // The path starts at (47.9827, 24.2989), the upper-right corner. The calls that follow
            // walk down the right wall, along the bottom at y 53.5619, up the left wall and over
            // the top.
            PathBuilder pathBuilder = ComposeException.moveTo(47.9827f, 24.2989f);
            pathBuilder.curveTo(48.7112f, 24.9552f, 49.127f, 25.8897f, 49.127f, 26.8703f);
            pathBuilder.lineTo(49.1272f, 50.1005f);
            pathBuilder.curveTo(49.1272f, 52.0122f, 47.5775f, 53.5619f, 45.6659f, 53.5619f);
            pathBuilder.horizontalLineTo(14.1432f);
            pathBuilder.curveTo(12.2315f, 53.5619f, 10.6818f, 52.0122f, 10.6818f, 50.1006f);
            pathBuilder.lineTo(10.6816f, 26.8703f);
            pathBuilder.curveTo(10.6816f, 25.8898f, 11.0975f, 24.9552f, 11.826f, 24.2988f);
            pathBuilder.lineTo(27.5875f, 10.0969f);
            pathBuilder.curveTo(28.9043f, 8.9104f, 30.9047f, 8.9104f, 32.2216f, 10.0969f);
            // The arguments are the path's first point followed by (24.62, 41.5951), the point
            // where the next curves start.
            ComposeException.arcTo(pathBuilder, 47.9827f, 24.2989f, 24.62f, 41.5951f);
            // Inner bar from x 22.8893 to 36.92 and y 41.5951 to 45.0564, 3.4613 tall, with ends
            // rounded by radius about 1.73 (half the height). It runs the opposite way round from
            // the outer outline.
            pathBuilder.curveTo(23.6642f, 41.5951f, 22.8893f, 42.3699f, 22.8893f, 43.3258f);
            pathBuilder.curveTo(22.8893f, 44.2816f, 23.6642f, 45.0564f, 24.62f, 45.0564f);
            pathBuilder.horizontalLineTo(35.1893f);
            pathBuilder.curveTo(36.1451f, 45.0564f, 36.92f, 44.2816f, 36.92f, 43.3258f);
            pathBuilder.curveTo(36.92f, 42.3699f, 36.1451f, 41.5951f, 35.1893f, 41.5951f);
            pathBuilder.horizontalLineTo(24.62f);
            pathBuilder.close();
            // Here the slot after the nodes is 1 and the second SolidColor slot is null, where
            // homeIcon passes 0 and n2.
            e_2.b(vectorBuilder, pathBuilder.getNodes(), 1, n, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

            ImageVector result = vectorBuilder.c();
            HomeFilledIcon.cached = result;
            return result;
        }
    }

    /**
     * Outline variant for the Favorites item's first icon. Coordinates lie within x about 3.6 to
     * 56.5 and y 14.9 to 50.4 of the 60 by 60 size passed to e_2.
     */
    private static ImageVector favoritesIcon() {
        // Built once, then taken from the shared cache.
        ImageVector v = FavoritesIcon.cached;
        if (v != null) return v;

        {
            float f = (float) 60.0;
            e_2 vectorBuilder = new e_2("Favorites", f, f, 60.0f, 60.0f, 0L, 0, false, 224);
            SolidColor n = GraphicsKt.K_2(E_2.c(0));

            SolidColor n2 = GraphicsKt.K_2(E_2.d(4294967295L));

            // j2_2.c receives (50.1242, 32.6448), which the final lineTo returns to, and then
            // (50.141, 32.6289). The shape is close to a mirror image about x 29.99, with two
            // humps topping out at y 14.9266, a notch at (29.9879, 23.4074) and a bottom tip near
            // y 49.90.
            PathBuilder pathBuilder = j2_2.c(50.1242f, 32.6448f, 50.141f, 32.6289f);
            pathBuilder.lineTo(50.1573f, 32.6126f);
            pathBuilder.curveTo(56.4733f, 26.3015f, 52.0039f, 14.9266f, 42.8272f, 14.9266f);
            pathBuilder.curveTo(39.4134f, 14.9266f, 36.6587f, 16.7314f, 34.4547f, 18.7249f);
            pathBuilder.curveTo(33.3417f, 19.7316f, 32.311f, 20.8406f, 31.3668f, 21.8824f);
            pathBuilder.curveTo(31.1716f, 22.0978f, 30.9811f, 22.3092f, 30.7944f, 22.5163f);
            pathBuilder.curveTo(30.518f, 22.8231f, 30.25f, 23.1204f, 29.9879f, 23.4074f);
            pathBuilder.curveTo(29.7256f, 23.1203f, 29.4575f, 22.8228f, 29.1808f, 22.5159f);
            pathBuilder.curveTo(28.9942f, 22.3089f, 28.8037f, 22.0976f, 28.6085f, 21.8822f);
            pathBuilder.curveTo(27.6641f, 20.8403f, 26.6333f, 19.7314f, 25.5201f, 18.7247f);
            pathBuilder.curveTo(23.3158f, 16.7313f, 20.5608f, 14.9266f, 17.1468f, 14.9266f);
            // Short line steps under 0.02 units long, here near (9.9, 32.7) and at the start near
            // (50.14, 32.63), join the side curves to the straight edges that run down to the
            // bottom tip.
            pathBuilder.curveTo(7.8168f, 14.9266f, 3.6021f, 26.3953f, 9.8792f, 32.6725f);
            pathBuilder.lineTo(9.8959f, 32.6891f);
            pathBuilder.lineTo(9.913f, 32.7053f);
            pathBuilder.lineTo(26.6165f, 48.5567f);
            pathBuilder.curveTo(28.5072f, 50.3509f, 31.4716f, 50.3507f, 33.362f, 48.5563f);
            pathBuilder.lineTo(50.1242f, 32.6448f);
            pathBuilder.close();
            // Same argument layout as homeIcon, with 3.59987f in place of 2.0f and 0 in place of 1
            // two slots later.
            e_2.b(vectorBuilder, pathBuilder.getNodes(), 0, n, 1.0f, n2, 1.0f, 3.59987f, 0, 0, 4.0f);

            ImageVector result = vectorBuilder.c();
            FavoritesIcon.cached = result;
            return result;
        }
    }

    /**
     * Same shape as favoritesIcon with coordinates shifted by a few thousandths at most, for
     * example 42.8248 against 42.8272 at the right hump.
     */
    private static ImageVector filledFavoritesIcon() {
        // Built once, then taken from the shared cache.
        ImageVector v = FavoritesFilledIcon.cached;
        if (v != null) return v;

        {
            float f = (float) 60.0;
            e_2 vectorBuilder = new e_2("FavoritesFilled", f, f, 60.0f, 60.0f, 0L, 0, false, 224);
            // n here comes from E_2.d(4294967295L), the same call as n2, while the outline variant
            // builds n from E_2.c(0).
            SolidColor n = GraphicsKt.K_2(E_2.d(4294967295L));

            SolidColor n2 = GraphicsKt.K_2(E_2.d(4294967295L));

            PathBuilder pathBuilder = j2_2.c(50.1205f, 32.6458f, 50.1373f, 32.6299f);
            pathBuilder.lineTo(50.1536f, 32.6136f);
            pathBuilder.curveTo(56.4686f, 26.3036f, 51.9999f, 14.9305f, 42.8248f, 14.9305f);
            pathBuilder.curveTo(39.4115f, 14.9305f, 36.6572f, 16.735f, 34.4537f, 18.7281f);
            pathBuilder.curveTo(33.3409f, 19.7347f, 32.3104f, 20.8434f, 31.3664f, 21.885f);
            pathBuilder.curveTo(31.1712f, 22.1004f, 30.9807f, 22.3118f, 30.7941f, 22.5188f);
            pathBuilder.curveTo(30.5178f, 22.8254f, 30.25f, 23.1225f, 29.988f, 23.4094f);
            pathBuilder.curveTo(29.7259f, 23.1224f, 29.4579f, 22.8252f, 29.1814f, 22.5184f);
            pathBuilder.curveTo(28.9948f, 22.3114f, 28.8043f, 22.1002f, 28.6091f, 21.8848f);
            pathBuilder.curveTo(27.665f, 20.8432f, 26.6343f, 19.7345f, 25.5213f, 18.7279f);
            pathBuilder.curveTo(23.3175f, 16.7349f, 20.563f, 14.9305f, 17.1495f, 14.9305f);
            pathBuilder.curveTo(7.821f, 14.9305f, 3.6071f, 26.3973f, 9.8831f, 32.6734f);
            pathBuilder.lineTo(9.8998f, 32.6901f);
            pathBuilder.lineTo(9.9169f, 32.7063f);
            pathBuilder.lineTo(26.6166f, 48.5541f);
            pathBuilder.curveTo(28.5073f, 50.3483f, 31.4717f, 50.3481f, 33.3621f, 48.5536f);
            pathBuilder.lineTo(50.1205f, 32.6458f);
            pathBuilder.close();
            // These arguments match favoritesIcon exactly, so only the first SolidColor and the
            // tiny coordinate shifts separate the two vectors.
            e_2.b(vectorBuilder, pathBuilder.getNodes(), 0, n, 1.0f, n2, 1.0f, 3.59987f, 0, 0, 4.0f);

            ImageVector result = vectorBuilder.c();
            FavoritesFilledIcon.cached = result;
            return result;
        }
    }

    /**
     * Single icon used for both Offline slots. It is built inside a 40 by 41 size, with its
     * circles centred on (20.0013, 20.8568).
     */
    private static ImageVector offlineIcon() {
        // Built once, then taken from the shared cache.
        ImageVector v = OfflineIcon.cached;
        if (v != null) return v;

        {
            e_2 vectorBuilder = new e_2("NavigationOffline", (float) 40.0, (float) 41.0, 40.0f, 41.0f, 0L, 0, false, 224);
            SolidColor n = GraphicsKt.K_2(E_2.d(4294967295L));

            // Outer circle of radius about 15.49 (35.4909 minus 20.0013), drawn as four quarter
            // curves: left, top, right, bottom.
            PathBuilder pathBuilder = ComposeException.moveTo(4.5117f, 20.8568f);
            pathBuilder.curveTo(4.5117f, 12.3143f, 11.4588f, 5.3672f, 20.0013f, 5.3672f);
            pathBuilder.curveTo(28.5438f, 5.3672f, 35.4909f, 12.3143f, 35.4909f, 20.8568f);
            pathBuilder.curveTo(35.4909f, 29.3993f, 28.5438f, 36.3464f, 20.0013f, 36.3464f);
            pathBuilder.curveTo(11.4588f, 36.3464f, 4.5117f, 29.3993f, 4.5117f, 20.8568f);
            pathBuilder.close();
            // Inner circle of radius about 13.17 (33.1674 minus 20.0013) goes left, bottom, right,
            // top, the reverse of the outer one. The 2.32-wide band between them is therefore a
            // ring under either the nonzero or the even-odd fill rule.
            pathBuilder.moveTo(6.8352f, 20.8568f);
            pathBuilder.curveTo(6.8352f, 28.1136f, 12.7444f, 34.0229f, 20.0013f, 34.0229f);
            pathBuilder.curveTo(27.2582f, 34.0229f, 33.1674f, 28.1136f, 33.1674f, 20.8568f);
            pathBuilder.curveTo(33.1674f, 13.5999f, 27.2582f, 7.6906f, 20.0013f, 7.6906f);
            pathBuilder.curveTo(12.7444f, 7.6906f, 6.8352f, 13.5999f, 6.8352f, 20.8568f);
            pathBuilder.close();
            // Third subpath is a shaft 2.32 wide (x 18.84 to 21.1634) from y 12.3379 to 25.4576.
            // Two diagonals reach out to x 27.4057 and 12.5977 and meet in a rounded tip at
            // (20.0017, 29.0976), all inside the inner circle.
            pathBuilder.moveTo(21.1634f, 12.3379f);
            pathBuilder.verticalLineTo(25.4576f);
            pathBuilder.lineTo(25.7638f, 20.8572f);
            pathBuilder.lineTo(27.4057f, 22.4991f);
            pathBuilder.lineTo(21.3725f, 28.5323f);
            pathBuilder.curveTo(20.993f, 28.9117f, 20.4973f, 29.0976f, 20.0017f, 29.0976f);
            pathBuilder.curveTo(19.506f, 29.0976f, 19.0103f, 28.9117f, 18.6308f, 28.5323f);
            pathBuilder.lineTo(12.5977f, 22.4991f);
            pathBuilder.lineTo(14.2396f, 20.8572f);
            pathBuilder.lineTo(18.84f, 25.4576f);
            pathBuilder.verticalLineTo(12.3379f);
            pathBuilder.horizontalLineTo(21.1634f);
            pathBuilder.close();
            // Same argument layout as filledHomeIcon: 1 after the nodes, one SolidColor, null for
            // the second and 0.0f.
            e_2.b(vectorBuilder, pathBuilder.getNodes(), 1, n, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

            ImageVector result = vectorBuilder.c();
            OfflineIcon.cached = result;
            return result;
        }
    }
}
