/*
 * Shows the sleep timer's picker dialog. It keeps hour and minute text, both starting empty, and a
 * flag starting false across passes. It hands all three to TimerDialogContent as the body and to
 * the TimerConfirmAction passed on as onConfirm, so the fields and the confirm step share state.
 */
package com.bumptech.glide

import Z.*
import Z.Z_2
import ads.player.ValueConfirmHandler as TimerConfirmAction
import dialogs.DialogRestart
import outlines.ComposerOutlines
import timer.TimerDialogContent

/**
 * The sleep timer's picker: GeneralUtils.ShowTimePickerDialog (the minified build's c_2.f),
 * moved here unchanged from GeneralUtilsKt.kt, which stays out of the build.
 */
object GeneralUtilsTimePicker {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ShowTimePickerDialog(
            onDismissRequest: () -> Unit,
            onTimeSelected: (Any?) -> Unit,
            composer: Z.o_2,
            changed: Int
        ) {
            composer.Y(-841960829)
            var dirty: Int
            // onDismissRequest holds slot 0xE and onTimeSelected 0x70. A clear slot is marked 4 or
            // 32 when the check reports a change, and 2 or 16 otherwise.
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(onTimeSelected)) 32 else 16
            }
            // 18 is 2+16: both callbacks marked same and bit 0, the forced rerun, clear.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.Q()
            } else {
                composer.W(289606802)
                var hourSlot = composer.I()
                // A slot is filled only while it still holds the sentinel in empty, so later
                // passes reuse the same holders.
                val empty = Z.l_2.a
                if (hourSlot === empty) {
                    hourSlot = androidx.compose.runtime.d_2.j("")
                    composer.h0(hourSlot)
                }
                val hour = hourSlot as Z_2<String>
                var minuteSlot = ComposerOutlines.nextRemembered(289608562, composer, false)
                if (minuteSlot === empty) {
                    minuteSlot = androidx.compose.runtime.d_2.j("")
                    composer.h0(minuteSlot)
                }
                val minute = minuteSlot as Z_2<String>
                var stateSlot = ComposerOutlines.nextRemembered(289610293, composer, false)
                if (stateSlot === empty) {
                    stateSlot = androidx.compose.runtime.d_2.j(false)
                    composer.h0(stateSlot)
                }
                val state = stateSlot as Z_2<Boolean>
                composer.p(false)
                composer.W(289614953)
                val dismissBits = dirty and 0xe
                // The action captures both callbacks, so it is rebuilt when either is marked
                // different (4 or 32) or when nothing is stored yet.
                val callbacksChanged = ((if ((dirty and 0x70) == 32) 1 else 0) or (if (dismissBits != 4) 0 else 1)) != 0
                var confirmSlot = composer.I()
                if (callbacksChanged || confirmSlot === empty) {
                    val action = TimerConfirmAction(hour, minute, onTimeSelected, onDismissRequest, state)
                    composer.h0(action)
                    confirmSlot = action
                }
                val onConfirm = confirmSlot as () -> Unit
                composer.p(false)
                // dismissBits carries onDismissRequest's change bits into the first slot of this
                // call.
                android.support.v4.media.session.b_2.m(onDismissRequest, onConfirm, Mg.a_2.I(com.norrelor.android.core.ui.R.string.timer, composer),
                    Mg.a_2.I(com.norrelor.android.core.ui.R.string.common_action_ok, composer),
                    Mg.a_2.I(com.norrelor.android.core.ui.R.string.common_action_cancel, composer),
                    h0.d_2.e(-389512790, TimerDialogContent(hour, minute, state), composer), composer, dismissBits or 0x30000)
            }
            val scope = composer.r()
            if (scope != null) {
                // Kind 6, together with the original changed, reruns the picker with the same
                // callbacks.
                scope.updateScope(DialogRestart(onDismissRequest, onTimeSelected, changed, 6))
            }
        }
}
