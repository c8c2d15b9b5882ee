/*
 * Handles one argument o against receiver, chosen by index. Kind 0 reacts to a clickable node
 * gaining or losing focus, and kind 2 queues a callback on the host view. Kind 3 moves focus in a
 * direction through Android's FocusFinder, and kind 4 turns a key event into committed text or a
 * mapped edit command. Kind 3 returns whether focus moved, kind 4 whether the key was handled, and
 * the rest return Unit. Each kind casts o and receiver to its own types, so a mismatch throws
 * ClassCastException.
 */
package app.dispatch

import android.view.FocusFinder
import android.view.KeyCharacterMap
import commands.EditCommands
import editing.CommitText
import editing.FieldValue
import focus.FocusDirection
import focus.FocusMapping
import graphics.RectConversions
import host.HostView
import input.KeyEvents
import input.KeyInput
import interaction.Press
import keys.KeyEventType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lambdas.KeyCommandAction
import ranges.TextRanges
import selection.TextSelectionEdit
import text.TextKeyInput

/*
 * DispatchAdapter's kinds 0, 2, 3 and 4, moved here unchanged: copies of Compose foundation's
 * clickable focus handling (AbstractClickableNode.currentKeyPressInteractions, onFocusChange), of
 * AndroidComposeView's private listeners and focus search (endApplyChangesListeners,
 * onMoveFocusInChildren) and of the internal TextFieldKeyInput. They read what the libraries keep
 * private, so this file stays out of the build (build/excluded.txt); nothing in the app makes
 * these kinds.
 */
internal fun DispatchAdapter.invokeLibraryKind(o: Any?): Any? {
        when (index) {
            0 -> {
                val isFocused = o as Boolean
                val node = receiver as ClickableNode
                if (isFocused) {
                    node.onFocusGained()
                } else {
                    val source = node.interactionSource
                    val pressedKeys = node.pressedKeys
                    if (source != null) {
                        val values = pressedKeys.values
                        val metadata = pressedKeys.metadata
                        // pressedKeys is read through its metadata words, each holding eight
                        // one-byte slot markers; lastGroup is the last word scanned, so the final
                        // word is skipped, and fewer than two words scan nothing.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Skip groups in which no slot is occupied.
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for each group before lastGroup and 7 for
                                    // lastGroup: with group 2 and lastGroup 3, (2 - 3).inv() is 0
                                    // and count is 8; with group 3, (0).inv() is -1, ushr 31 gives
                                    // 1 and count is 7, which also ends the loop.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // A marker byte below 128 marks an occupied slot whose
                                        // value sits at index group * 8 + slot; the shift below
                                        // brings the next slot's byte down.
                                        if ((slots and 0xffL) < 128L) {
                                            val press = values[(group shl 3) + slot] as Press
                                            // One CancelPressJob coroutine is launched per held
                                            // press, each on the node's scope.
                                            node.nodeScope().launch(block = CancelPressJob(node, press, null))
                                        }
                                        slots = slots shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // The presses are cleared after the loop, and also when interactionSource is
                    // null and no job was launched.
                    pressedKeys.clear()
                    node.cancelKeyInput()
                }
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = o as () -> Unit
                val pending = (receiver as HostView).pendingCallbacks
                // The indexOf check keeps the same callback from being queued twice.
                if (pending.indexOf(callback) < 0) {
                    pending.add(callback)
                }
                return Unit
            }
            3 -> {
                val direction = (o as FocusDirection).value
                val view = receiver as HostView
                // Directions 7 and 8 skip the search, leaving moved false.
                val isFirst = FocusDirection.same(direction, 7)
                var moved = false
                if (!isFirst && !FocusDirection.same(direction, 8)) {
                    // A direction with no Android mapping throws IllegalStateException instead of
                    // returning false.
                    val androidDirection = (FocusMapping.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")).toInt()
                    val bounds = view.focusedBounds()
                    val rect = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    // Without focused bounds the search starts from the view that has focus,
                    // otherwise from those bounds converted to an Android Rect.
                    val next = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    if (next != null) {
                        // moved becomes true only when requestFocus on the found view succeeds.
                        moved = FocusMapping.requestFocus(next, androidDirection, rect)
                    }
                }
                return moved
            }
            4 -> {
                val event = (o as KeyInput).nativeEvent
                val input = receiver as TextKeyInput
                val action = event.action
                var consumed = true
                val commit: CommitText?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadChars = input.deadChars
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // A dead key: keep its accent to combine it with the next character.
                        deadChars.pendingDeadChar = unicodeChar and Int.MAX_VALUE
                        codePoint = null
                    } else {
                        val pending = deadChars.pendingDeadChar
                        if (pending != null) {
                            deadChars.pendingDeadChar = null
                            // getDeadChar returns 0 when the pending accent does not combine with
                            // this character; then the character is committed alone and the accent
                            // is dropped.
                            val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val selectionState = input.selectionState
                val editable = input.editable
                var handled = false
                // On a field that cannot be edited the text is not applied and consumed turns
                // false, so the key is reported as not handled.
                if (commit != null) {
                    if (editable) {
                        input.applyEdits(EditCommands.single(commit))
                        selectionState.cachedOffset = null
                    } else {
                        consumed = false
                    }
                    handled = consumed
                } else if (KeyEventType.same(KeyEvents.type(event), 2)) {
                    // Events that produced no text are mapped to a command only when their type
                    // equals 2; other types return false.
                    val command = input.keyMapping.map(event)
                    // A command that edits text is ignored on a non-editable field, and handled
                    // stays false.
                    if (command != null && (!command.editsText || editable)) {
                        val result = Ref.BooleanRef()
                        // result starts true and is handed to the command action, which can set it
                        // false; its final value is returned.
                        result.element = true
                        val commandAction = KeyCommandAction(command, input, result, 12)
                        val layout = input.state.layoutResult()
                        val value = input.value
                        val offsetMapping = input.offsetMapping
                        val edit = TextSelectionEdit(value, offsetMapping, layout, selectionState)
                        commandAction.invoke(edit)
                        // onValueChange is called only when the command changed the selection or
                        // the text.
                        if (!TextRanges.same(edit.selection, value.selection) || edit.text != value.text) {
                            val selection = edit.selection
                            val newValue = FieldValue.copyWith(value, edit.text, selection, 4)
                            input.onValueChange.invoke(newValue)
                        }
                        val undoManager = input.undoManager
                        if (undoManager != null) {
                            // forceSnapshot is set after every executed command, even when nothing
                            // changed.
                            undoManager.forceSnapshot = true
                        }
                        handled = result.element
                    }
                }
                return handled
            }
        }
        // Indices other than 0, 2, 3 and 4 return Unit.
        return Unit
}
