/*
 * Builds an x0.a_2 from an s0.e_2 bitmap wrapper. It reads the wrapped Android Bitmap's width and
 * height, packs them into one Long, and passes that Long as the third constructor argument. It
 * then stores the given filter quality on the new object and returns it.
 */
package app.ui

import G.B_2
import G.q0_2
import G.t0_2
import G.u0_2
import K0.j_2
import V.C1_2
import V.J1_2
import V.K1_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V.u1_2
import V.w1_2
import Z.*
import Z.o_2
import adbanner.AdLoader
import adbanner.AdStatusNotifier
import adevents.AdEventForwarder
import ads.config.VlybyAdConfig
import adsetup.AdSetup
import adtargeting.AdTargeting
import adtracking.AdTracker
import adview.AdController
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.c
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.r0_2
import androidx.lifecycle.w0_2
import app.catalog.Category
import app.catalog.Folder
import app.catalog.Podcast
import app.catalog.Radio
import artwork.Artwork
import buttons.IconButtons
import app.chapter.ChapterDownloadState
import colors.Palette
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import contentstyle.BrowseStyle
import dimens.Sizes
import dividers.DividerSizes
import app.offline4.DownloadState
import dragdrop.DraggedItemLayer
import ui.snap.SnapState
import app.image.cache.ImageCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.io.IOException
import java.io.Serializable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import kotlin.reflect.KClass
import l0.p_2
import mediarow.MediaItemRowLambdas
import mediarow.PlaybackProgress
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerSlot
import navrail.NavRailSlot
import org.chromium.net.NetworkException
import pulse.CellSizeListener
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import theme.Fonts
import Mh.b
import Th.a
import x4.D
import Uh.b
import Vh.a
import Vh.c
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import V.c
import V.d
import G.a
import l0.e
import y.a
import h1.a
import I3.a
import I3.g
import I3.b
import I3.i
import q2.L
import q2.a
import q2.j
import q2.l
import q2.z
import y0.a
import y0.e
import y0.g
import y0.k
import y0.m

/**
 * Holds a single stateless helper, so it can be called from any thread or composition without
 * setup.
 */
object UiHelpers {
    /**
     * Each call constructs a new x0.a_2, and nothing is cached between calls, so two calls with
     * the same bitmap give two distinct objects that share that bitmap.
     */
    fun rememberBitmapPainter(
        bitmap: s0.e_2,
        filterQuality: Int
    ): x0.a_2 {
        // Only the width and height of the Bitmap held in the field a are read, and neither is
        // validated, so a zero dimension packs as zero in its half.
        val androidBitmap: Bitmap = bitmap.a
        // Width goes in the high 32 bits and height in the low 32 bits. For example, 200×100 packs
        // to 858993459300.
        val size = (androidBitmap.width.toLong() shl 32) or (androidBitmap.height.toLong() and 0xffffffffL)
        // The same s0.e_2 wrapper is passed on, not the Android Bitmap. The second argument is
        // always 0L, and the third is the packed size from above.
        val painter = x0.a_2(bitmap, 0L, size)
        // The filter quality is set after construction and passed through unchecked, so any Int
        // given by the caller ends up in the field r.
        painter.r = filterQuality
        return painter
    }
}
