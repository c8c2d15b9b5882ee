/*
 * Shows a modal bottom sheet. Its title is built by SheetTitleLambda from the header, and its body
 * by SheetBodyLambda from the action handler, header, title, body and enabled flag. The change
 * state of all eight parameters is packed into 3-bit slots of changed, and the whole call is
 * skipped when every one reads unchanged. The sheet state, insets and showModal are passed
 * straight through to BottomSheets.modalBottomSheet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.proxy

import components.BottomSheets
import lambdas.ComposableLambdas
import layouts.WindowInsets
import material.SheetState
import runtime.*
import runtime.ComposerImpl
import runtime.MutableValue
import settingsui.SheetTitleLambda
import app.chapter.ChapterItemDynamicState as SheetBody
import app.chapter.ChapterItem as SheetHeader
import sheetcontent.SheetBodyLambda
import sheetlambdas.SheetRestartLambda

fun ModalBottomSheetContent(
    enabled: Boolean,
    header: SheetHeader,
    title: String?,
    body: SheetBody,
    contentWindowInsets: WindowInsets,
    sheetState: SheetState,
    showModal: MutableValue,
    actionHandler: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-349088798)
    var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(body)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(contentWindowInsets)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(sheetState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(showModal)) 1048576 else 524288)
    }
    val dirty1 = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(actionHandler)) 8388608 else 4194304) else dirty
    // 0x492493 covers bit 0 and the low bit pair of all eight slots. 4793490 is 0x492492, so
    // skipping needs every argument unchanged or static and no forced pass.
    if ((dirty1 and 0x492493) == 4793490 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val sheetTitle = ComposableLambdas.rememberComposableLambda(1445765859, SheetTitleLambda(header, 7), composer)
        val sheetContent = ComposableLambdas.rememberComposableLambda(-1677992766,
            SheetBodyLambda(actionHandler, header, title, body, enabled), composer)
        val shifted = dirty1 shr 9
        // The flags for modalBottomSheet are rebuilt slot by slot. (dirty1 shr 15) and 0xe moves
        // sheetState into slot 0, shifted and 0x70 moves contentWindowInsets into slot 1, and
        // shifted and 0x1c00 moves showModal into slot 3. 0x36000 marks both remembered lambdas,
        // in slots 4 and 5, as static.
        BottomSheets.modalBottomSheet(sheetState, contentWindowInsets, 0L, showModal, sheetTitle, sheetContent, composer,
            ((dirty1 shr 15) and 0xe) or 0x36000 or (shifted and 0x70) or (shifted and 0x1c00))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart scope re-runs the function with the same arguments and the original changed
        // flags.
        scope.updateScope(SheetRestartLambda(enabled, header, title, body, contentWindowInsets, sheetState, showModal, actionHandler, changed))
    }
}
