/*
 * Two LazyList content builders: SettingsListContent emits one header item that carries all of its
 * callbacks, then one row per settingsEntries element; EntryListContent emits one row per
 * entryList item, passing each row its index and every callback and state.
 */
package ads.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import entries.EntryList
import entrylist.EntryRow
import settings.SettingsState
import settingslist.SettingsEntryRow
import settingslist.SettingsHeader
import settingslist.settingsEntries

// Moved unchanged out of AdUiCallback.kt: they wait on settingslist.SettingsHeader, settingsEntries and
// SettingsEntryRow, entrylist.EntryRow and entries.EntryList, which exist nowhere. Left out.

internal class SettingsListContent(
    private val settings: SettingsState,
    private val onSettingChanged: (Any) -> Unit,
    private val onBack: () -> Unit,
    private val onAction: (Any) -> Unit,
    private val onClose: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            SettingsHeader(settings, onSettingChanged, onBack, onAction, onClose)
        }
        // Keys are positions, so if settingsEntries changes order a row keeps its state by index,
        // not by entry.
        scope.items(settingsEntries.size, key = { index -> index }) { index ->
            SettingsEntryRow(settingsEntries[index])
        }
    }
}

internal class EntryListContent(
    private val entryList: EntryList,
    private val onEntrySelected: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys are the items' toString values, which must all differ because a lazy list rejects
        // duplicate keys.
        scope.items(entryList.items.size, key = { index -> entryList.items[index].toString() }) { index ->
            EntryRow(entryList, index, onEntrySelected, onDismiss, expandedState, dialogState)
        }
    }
}
