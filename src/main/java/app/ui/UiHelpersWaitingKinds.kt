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

object UiHelpers {
    fun SectionHeader(
        modifier: p_2,
        title: String?,
        subtitle: h0.c_2,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1921944582)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(subtitle)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.Q()
        } else {
            composer.W(-837384882)
            // With a null title nothing extra is emitted before the column.
            if (title != null) {
                Zh.g_2.h(title, null, composer, 0)
            }
            composer.p(false)
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                modifier, Palette.sectionBackground, (composer.j(K1_2.a) as J1_2).c
            )
            val dimensLocal = DimensLocals.localDimens
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                backgroundModifier, 0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value, 1
            )
            val halfSpacing = (composer.j(dimensLocal) as Dimensions).spacing.value / 2
            val columnPolicy = G.y_2.a(G.h_2(halfSpacing, false, null), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.l()
            val columnModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, columnPolicy)
            Z.c_2.i(j_2.f, composer, columnLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, columnModifier)
            // content runs inside the column scope. Its slot is shifted down from the subtitle
            // position.
            subtitle.invoke(B_2.a, composer, ((dirty shr 3) and 0x70) or 6)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                SectionHeader(modifier, title, subtitle, nextComposer, changed or 1)
            }
        }
    }
}
