/*
 * Draws a podcast episode row by driving the composer directly, and picks download-state colours
 * for it. MediaItemRow compares each parameter and skips its body when nothing changed. Otherwise
 * it emits a clickable box holding a column: an artwork row (artwork, a text column with played
 * mark, title and broadcaster, and a more button), then the description or a spacer, a progress or
 * failure bar, and a bottom row of times, download size or a done text. getStatusColor supplies
 * the bar colours, and AdBanner forwards its arguments with every flag at 0.
 */
package app.ui

import G.q0_2
import G.t0_2
import K0.j_2
import V.L2_2
import V.N_2
import V.P_2
import V.u1_2
import V.a
import V.e
import V.f
import V.l
import V.o
import V.w1_2
import Z.*
import Z.o_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.chapter.ChapterDownloadState
import app.chapter.status
import app.chapter.totalBytes
import app.offline4.DownloadState
import artwork.Artwork
import buttons.IconButtons
import dimens.Sizes
import l0.p_2
import mediarow.MediaItemRowLambdas
import mediarow.PlaybackProgress
import theme.Dimensions
import y.a
import theme.ThemeLocals as DimensLocals

// UiHelpers.getStatusColor and UiHelpers.MediaItemRow (the podcast page's episode row), moved
// unchanged out of app/ui/UiHelpers.kt, a merged file left out of the build.

fun getStatusColor(state: DownloadState?, composer: o_2): Long {
    // Every W group opened here, the outer one and each branch, is closed by a matching
    // p(false). Adding a branch without its p(false) leaves the composer unbalanced.
    composer.W(-1036661850)
    // Assigned exactly once in each branch, which is why the when needs its else.
    val color: Long
    // Downloading and Completed share field a, and every other state, including null, uses f.
    when (state) {
        DownloadState.Downloading -> {
            composer.W(951609969)
            color = (composer.j(P_2.a) as N_2).a
            composer.p(false)
        }
        DownloadState.Completed -> {
            composer.W(951611953)
            color = (composer.j(P_2.a) as N_2).a
            composer.p(false)
        }
        else -> {
            composer.W(951613427)
            // For example, a Failed or null state lands here and gets field f, which the failure
            // bar then scales by 0.6.
            color = (composer.j(P_2.a) as N_2).f
            composer.p(false)
        }
    }
    composer.p(false)
    return color
}

/**
 * changed and changed1 hold the caller's 3-bit state for each parameter, and defaults bits 0 and 7
 * (0x80) mark modifier and status, the first and eighth parameters, as omitted; dur and cur feed
 * both the progress provider and the time texts.
 */
fun MediaItemRow(
    modifier: p_2?,
    imageUrl: String?,
    title: String,
    description: String,
    broadcaster: String,
    dur: Int,
    cur: Int,
    status: ChapterDownloadState?,
    isPlayed: Boolean,
    onItemClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    composer: o_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.Y(1026329549)
    val modifierDefault = defaults and 1
    // Each parameter has a 3-bit slot in changed, and dirty1 continues the slots for
    // onMoreClicked. A parameter is compared only when the caller left its slot at 0, which
    // records 4 when it differs from the last composition and 2 when it does not. A defaulted
    // modifier is marked 6 and never compared.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.f(modifier)) 4 else 2)
    } else {
        changed
    }
    // Slots advance three bits per parameter: imageUrl reports 32 or 16 (4 or 2 shifted by 3),
    // title 256 or 128 (shift 6), and so on up to onItemClicked at shift 27.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(description)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(broadcaster)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // Ints go through d, isPlayed through g and the lambdas through h, each giving the same
        // 4-or-2 choice as f.
        dirty = dirty or (if (composer.d(dur)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.d(cur)) 1048576 else 524288)
    }
    val statusDefault = 0x80 and defaults
    var currentStatus = status
    if (statusDefault != 0) {
        // 0xc00000 sets both bits of status's slot, the same 6 a defaulted modifier gets, so a
        // defaulted status is never compared.
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(status)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(isPlayed)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(onItemClicked)) 536870912 else 268435456)
    }
    // dirty1 holds only onMoreClicked's slot, because the ten slots of dirty already fill bits 1
    // to 30.
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.h(onMoreClicked)) 4 else 2)
    } else {
        changed1
    }
    val currentModifier: p_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
        composer.Q()
        // On the skip path the modifier is kept as passed, possibly null, so the recompose lambda
        // resolves it again from defaults.
        currentModifier = modifier
    } else {
        // companion is the base of every child modifier chain below and also replaces an omitted
        // modifier.
        val companion = l0.m.a
        currentModifier = if (modifierDefault != 0) companion else modifier
        if (statusDefault != 0) {
            // A defaulted status becomes null, which takes the plain progress bar, the colour from
            // field f and the time texts below.
            currentStatus = null
        }
        // The click handler sits on this outer box, built from companion, so a tap anywhere in the
        // row calls onItemClicked; the caller's modifier goes on the inner column instead.
        val clickableModifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, null, onItemClicked, 7
        )
        val boxPolicy = G.r_2.d(l0.c_2.a, false)
        // Every layout node here opens in the same order: read composer.P and composer.l(),
        // resolve the modifier, call a0, then k with nodeConstructor when composer.O is true or k0
        // otherwise, then set the measure policy, locals, key hash and modifier.
        val boxHash = composer.P
        val boxLocals = composer.l()
        val boxModifier = l0.a_2.d(composer, clickableModifier)
        val nodeConstructor = j_2.b
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = j_2.g
        Z.c_2.i(setMeasurePolicy, composer, boxPolicy)
        val setLocals = j_2.f
        Z.c_2.i(setLocals, composer, boxLocals)
        val setKeyHash = j_2.i
        // The key hash setter runs only when composer.O is true or the value from I() differs from
        // the hash read before a0.
        if (composer.O || composer.I() != boxHash) {
            n1.n_2.q(boxHash, composer, boxHash, setKeyHash)
        }
        val setModifier = j_2.d
        Z.c_2.i(setModifier, composer, boxModifier)

        val dimensLocal = DimensLocals.localDimens
        // The caller's modifier lands on this column, with the spacing from the Dimensions local
        // passed to a_2.m.
        val columnModifier = androidx.compose.foundation.layout.a_2.m(
            currentModifier, 0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value, 1
        )
        val columnSpacing = (composer.j(dimensLocal) as Dimensions).spacing.value
        // The column's children sit half a spacing apart; for example, 16 gives 8.
        val columnArrangement = G.k_2.g(columnSpacing / 2)
        val start = l0.c_2.w
        val columnPolicy = G.y_2.a(columnArrangement, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.l()
        val columnNodeModifier = l0.a_2.d(composer, columnModifier)
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
        Z.c_2.i(setLocals, composer, columnLocals)
        if (composer.O || composer.I() != columnHash) {
            n1.n_2.q(columnHash, composer, columnHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, columnNodeModifier)

        val imageRowModifier = androidx.compose.foundation.layout.c_2.d(
            companion, (composer.j(dimensLocal) as Dimensions).artworkSize.value
        )
        // Artwork row items use the full spacing, twice the column's gap.
        val imageRowArrangement = G.k_2.g((composer.j(dimensLocal) as Dimensions).spacing.value)
        val top = l0.c_2.t
        val imageRowPolicy = q0_2.a(imageRowArrangement, top, composer, 0)
        val imageRowHash = composer.P
        val imageRowLocals = composer.l()
        val imageRowNodeModifier = l0.a_2.d(composer, imageRowModifier)
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(setMeasurePolicy, composer, imageRowPolicy)
        Z.c_2.i(setLocals, composer, imageRowLocals)
        if (composer.O || composer.I() != imageRowHash) {
            n1.n_2.q(imageRowHash, composer, imageRowHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, imageRowNodeModifier)
        // A null imageUrl is passed as an empty string; 0xe000 and (dirty shl 6) moves title's
        // slot, bits 7 to 9, up to bits 13 to 15, the slot of title as the fifth argument.
        Artwork.image(
            imageUrl ?: "",
            androidx.compose.foundation.layout.c_2.j(companion, (composer.j(dimensLocal) as Dimensions).artworkSize.value),
            0.0f,
            null,
            title,
            composer,
            0xe000 and (dirty shl 6),
            12
        )

        val textColumnModifier = t0_2.a(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 1.0f)
        val textColumnPolicy = G.y_2.a(G.k_2.c, start, composer, 0)
        val textColumnHash = composer.P
        val textColumnLocals = composer.l()
        val textColumnNodeModifier = l0.a_2.d(composer, textColumnModifier)
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(setMeasurePolicy, composer, textColumnPolicy)
        Z.c_2.i(setLocals, composer, textColumnLocals)
        if (composer.O || composer.I() != textColumnHash) {
            n1.n_2.q(textColumnHash, composer, textColumnHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, textColumnNodeModifier)

        val titleRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        // Title row items sit half a spacing apart.
        val titleRowPolicy = q0_2.a(
            G.k_2.g((composer.j(dimensLocal) as Dimensions).spacing.value / 2), top, composer, 0
        )
        val titleRowHash = composer.P
        val titleRowLocals = composer.l()
        val titleRowNodeModifier = l0.a_2.d(composer, titleRowModifier)
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(setMeasurePolicy, composer, titleRowPolicy)
        Z.c_2.i(setLocals, composer, titleRowLocals)
        if (composer.O || composer.I() != titleRowHash) {
            n1.n_2.q(titleRowHash, composer, titleRowHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, titleRowNodeModifier)

        // progressHeight is passed into the played mark's modifier and into both bars' modifiers.
        val progressHeight = Sizes.progressHeight
        val indicatorModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.n(companion, 0.0f, progressHeight, 0.0f, 0.0f, 13),
            (composer.j(dimensLocal) as Dimensions).indicatorHeight.value
        )
        val center = l0.c_2.e
        // enter and exit each join two y.E_2 transitions with .a, and they run on the played mark
        // as isPlayed toggles.
        val enter = y.E_2.b(center, null, 13).a(y.E_2.c(null, 3))
        val exit = y.E_2.f(center, null, 13).a(y.E_2.d(null, 3))
        // (dirty shr 21) and 0x70 moves isPlayed's bits 25 to 27 down to bits 4 to 6.
        androidx.compose.animation.b_2.b(
            isPlayed, indicatorModifier, enter, exit, null, MediaItemRowLambdas.playedMark, composer, 0x186c06 or ((dirty shr 21) and 0x70)
        )
        val titleModifier = t0_2.a(
            androidx.compose.foundation.layout.a_2.n(
                companion, 0.0f, 0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value / 2, 0.0f, 11
            ),
            1.0f
        )
        val titleStyle = w1_2.o(composer).e
        // Each text call gets its string's slot shifted into bits 1 to 3: title by 6 here, then
        // description by 9 and broadcaster by 12 below.
        L2_2.b(
            title, titleModifier, w1_2.m(composer).o, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
            null, titleStyle, composer, (dirty shr 6) and 0xe, 3120, 55288
        )
        // This p(true) closes the title row; the text column and artwork row close after the
        // broadcaster and the more button, in reverse of their opening.
        composer.p(true)
        if (!(1.0f > 0.0)) {
            H.a_2.a("invalid weight; must be greater than zero")
        }
        // The spacer between the title row and the broadcaster carries LayoutWeightElement with
        // fill true, so it takes the text column's leftover height.
        G.c_2.d(composer, LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true))
        val broadcasterStyle = w1_2.o(composer).o
        // The broadcaster uses theme colour o at the 0.6 factor, as do the description and the
        // times.
        L2_2.b(
            broadcaster, null, s0.p_2.b(w1_2.m(composer).o, 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 1, 0, null, broadcasterStyle, composer, (dirty shr 12) and 0xe, 3072, 57338
        )
        composer.p(true)
        // ((dirty1 shl 3) and 0x70) moves onMoreClicked's slot up to bits 4 to 6, matching its
        // place as the second argument.
        IconButtons.small(
            androidx.compose.foundation.layout.c_2.j(companion, (composer.j(dimensLocal) as Dimensions).iconButtonSize.value),
            onMoreClicked,
            MediaItemRowLambdas.moreIcon,
            composer,
            ((dirty1 shl 3) and 0x70) or 0x180
        )
        composer.p(true)

        // When the description is empty, a spacer of half spacing takes its place, so rows
        // keep similar height.
        if (description.length > 0) {
            composer.W(811234995)
            val descriptionModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value / 2, 0.0f, 0.0f, 13
            )
            val descriptionStyle = w1_2.o(composer).l
            L2_2.b(
                description, descriptionModifier, s0.p_2.b(w1_2.m(composer).o, 0.6f), 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 2, 2, null, descriptionStyle, composer, (dirty shr 9) and 0xe, 27696,
                38904
            )
            composer.p(false)
        } else {
            composer.W(811790918)
            G.c_2.d(
                composer,
                androidx.compose.foundation.layout.c_2.d(companion, (composer.j(dimensLocal) as Dimensions).spacing.value / 2)
            )
            composer.p(false)
        }

        // A failed download shows a full-width bar in the status colour at 0.6 factor and no
        // progress. The !! relies on the null-safe check on this same line.
        if (currentStatus?.status == DownloadState.Failed) {
            composer.W(811977724)
            // Failed takes getStatusColor's else branch, field f, then the 0.6 factor, and this
            // bar gets no progress value.
            u1_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), progressHeight
                ),
                0L,
                s0.p_2.b(getStatusColor(currentStatus!!.status, composer), 0.6f),
                0,
                0.0f,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.W(812334224)
            val progressModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                    0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value / 2, 0.0f, 0.0f, 13
                ),
                progressHeight
            )
            // Both colours come from getStatusColor: Downloading or Completed gives field a and
            // anything else field f, with the track at 0.6 of the bar colour.
            val trackColor = s0.p_2.b(getStatusColor(currentStatus?.status, composer), 0.6f)
            val progressColor = getStatusColor(currentStatus?.status, composer)
            composer.W(303306967)
            // Progress is rebuilt only when the status, cur or dur slot reads 4 (different).
            // The masks select exactly those three slots, so other changes reuse the
            // remembered provider.
            val progressChanged = ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x380000) == 1048576) or
                    ((dirty and 0x70000) == 131072)
            // A new PlaybackProgress is built when I() returns Z.l_2.a or progressChanged is true;
            // otherwise the stored one is reused. For example, cur moving from 30 to 31 sets cur's
            // slot to 4, so dirty and 0x380000 equals 1048576 and h0 stores a new provider.
            var progress = composer.I()
            if (progressChanged || progress == Z.l_2.a) {
                // The remembered PlaybackProgress is passed as the progress lambda, so the bar
                // reads the fraction when it draws rather than at composition.
                progress = PlaybackProgress(currentStatus, cur, dur)
                composer.h0(progress)
            }
            val progressProvider = progress as () -> Float
            composer.p(false)
            u1_2.c(progressProvider, progressModifier, progressColor, trackColor, 1, 0.0f, null, composer, 0)
            composer.p(false)
        }

        val bottomRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        val bottomRowPolicy = q0_2.a(G.k_2.a, top, composer, 0)
        val bottomRowHash = composer.P
        val bottomRowLocals = composer.l()
        val bottomRowNodeModifier = l0.a_2.d(composer, bottomRowModifier)
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(setMeasurePolicy, composer, bottomRowPolicy)
        Z.c_2.i(setLocals, composer, bottomRowLocals)
        if (composer.O || composer.I() != bottomRowHash) {
            n1.n_2.q(bottomRowHash, composer, bottomRowHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, bottomRowNodeModifier)
        // downloadState is null when no status was given or a defaulted status resolved to null.
        val downloadState = if (currentStatus != null) currentStatus.status else null
        // Each branch draws its own bottom-row text; a state matching none of the four cases
        // leaves the row empty.
        when (downloadState) {
            // With no status or a failed download, elapsed time sits on the left and the
            // duration on the right, separated by a weight-1 spacer.
            null, DownloadState.Failed -> {
                composer.W(-1536125309)
                val curStyle = w1_2.o(composer).o
                val curColor = s0.p_2.b(w1_2.m(composer).o, 0.6f)
                // cur and dur are each formatted with com.bumptech.glide.d_2.o and drawn at the
                // 0.6 factor, like the broadcaster.
                L2_2.b(
                    com.bumptech.glide.d_2.o(cur), null, curColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, curStyle, composer, 0, 0, 65530
                )
                G.c_2.d(composer, t0_2.a(companion, 1.0f))
                val durStyle = w1_2.o(composer).o
                val durColor = s0.p_2.b(w1_2.m(composer).o, 0.6f)
                L2_2.b(
                    com.bumptech.glide.d_2.o(dur), null, durColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, durStyle, composer, 0, 0, 65530
                )
                composer.p(false)
            }
            DownloadState.Downloading -> {
                composer.W(-1535281489)
                // progress is a percentage. For example, 25 with totalBytes 2,000,000 shows
                // 500000 formatted, then " / ", then 2000000 formatted.
                val fraction = currentStatus!!.progress / 100.0f
                val totalBytes = currentStatus.totalBytes
                val sizeStyle = w1_2.o(composer).o
                // The size and done texts use theme colour field a at full strength, unlike the
                // scaled time texts.
                val sizeColor = w1_2.m(composer).a
                L2_2.b(
                    com.soltebex.sdk.perf.mraid.h_2.m(
                        com.bumptech.glide.e_2.r((fraction * totalBytes).toLong()),
                        " / ",
                        com.bumptech.glide.e_2.r(totalBytes)
                    ),
                    null, sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle,
                    composer, 0, 0, 65530
                )
                composer.p(false)
            }
            DownloadState.Completed -> {
                composer.W(-1534738462)
                val doneStyle = w1_2.o(composer).o
                val doneColor = w1_2.m(composer).a
                L2_2.b(
                    Mg.a_2.I(2131886776, composer), null, doneColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, doneStyle, composer, 0, 0, 65530
                )
                composer.p(false)
            }
        }
        // These three p(true) calls close the bottom row, the column and the outer box, the last
        // nodes still open.
        composer.p(true)
        composer.p(true)
        composer.p(true)
    }
    // The lambda is registered only when r returns a scope, and it captures currentModifier and
    // currentStatus as resolved in this call.
    val scope = composer.r()
    if (scope != null) {
        // The recompose lambda passes changed with bit 0 set, so the call is treated as a
        // re-invocation. defaults stay as given, so a defaulted status is resolved to null
        // again.
        scope.updateScope { nextComposer, _ ->
            MediaItemRow(
                currentModifier, imageUrl, title, description, broadcaster, dur, cur, currentStatus, isPlayed,
                onItemClicked, onMoreClicked, nextComposer, changed or 1, changed1, defaults
            )
        }
    }
}

/** MediaItemRow under the name and parameters TabPagerContent 1 calls it by. */
@androidx.compose.runtime.Composable
fun AdBanner(
    modifier: p_2,
    itemImage: String?,
    itemTitle: String,
    itemInfo: String,
    itemDate: String,
    itemDuration: Int,
    chapterProgressStatus: Int,
    downloadState: ChapterDownloadState?,
    isFinished: Boolean,
    action: () -> Unit,
    onRetry: () -> Unit,
) = MediaItemRow(
    modifier, itemImage, itemTitle, itemInfo, itemDate, itemDuration, chapterProgressStatus, downloadState, isFinished,
    action, onRetry, androidx.compose.runtime.currentComposer, 0, 0, 0
)
