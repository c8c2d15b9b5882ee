package app.ui5

import Z.*
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import colors.AppColors
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import theme.Dimensions
import theme.ThemeLocals as DimensionsLocal
import favorites.FavoritesTab
import favorites.FavoritesUiState
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import app.miniplayer.MiniPlayerState
import qr.QrCodeGenerator
import spacing.Spacing
import Mh.b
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
import G.c
import l0.e
import V0.d
import V0.e
import Y.a
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import minified.composeWith
import minified.isDefault
import layout.plus
import L.j
import favorites.showTabs

// ComposeUiHelpers' LabelCard, moved out of ComposeUiHelpers.kt unchanged: it calls names
// that exist nowhere (build/excluded.txt says which).
abstract class ComposeUiHelpers {
    companion object {
        @JvmStatic
        fun LabelCard(
            title: String?,
            modifier: l0.p_2,
            elevation: Float,
            value: Float?,
            subtitle: String?,
            composer: Z.o_2,
            changed: Int,
            default: Int,
        ) {
            composer.Y(634118016)
            // A parameter whose bits in changed are zero is compared with its remembered value. A
            // difference adds 4 shifted into its slot, and an equal value adds 2.
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Elevation is marked as unchanged without a comparison. The defaults branch below
                // overwrites it with Spacing.cardElevation.
                dirty = dirty or 0x80
            }
            val valueDefault = default and 8
            var currentValue = value
            if (valueDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(value)) 2048 else 1024)
            }
            val subtitleDefault = default and 0x10
            var currentSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 16384 else 8192)
            }
            var currentElevation = elevation
            // Each parameter owns three bits of dirty, starting at bit 1; bit 0 is the force flag.
            // 0x2493 masks the lowest "different" bit of every parameter plus bit 0. Matching
            // 0x2492 means all five parameters read as unchanged, so if composer.x() allows it,
            // the body is skipped with composer.Q().
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                // If the force bit is set and composer.w() is false, the defaults group is skipped
                // and the values passed in are kept. Otherwise, default values are applied.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                } else {
                    currentElevation = Spacing.cardElevation.value
                    if (valueDefault != 0) {
                        currentValue = null
                    }
                    if (subtitleDefault != 0) {
                        currentSubtitle = null
                    }
                }
                composer.q()
                val background = androidx.compose.foundation.a_2.b(modifier, s0.p_2.f, s0.E_2.a)
                val shape = (composer.j(V.K1_2.a) as V.J1_2).d
                val cardElevation = V.w1_2.l(62, currentElevation)
                V.w1_2.c(
                    background, shape, V.w1_2.k((composer.j(V.P_2.a) as V.N_2).n, composer, 0), cardElevation, null,
                    h0.d_2.e(367057230, X9.e_2(title, currentValue, currentSubtitle, 5), composer), composer, 196608, 16,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda captures the resolved values, so a later recomposition of
                // this scope calls the function again with them.
                scope.updateScope(ga.a_2(title, modifier, currentElevation, currentValue, currentSubtitle, changed, default))
            }
        }
    }
}
