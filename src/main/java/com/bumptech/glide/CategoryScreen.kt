/*
 * Draws a category screen: a scaffold whose top bar shows the category's title and whose body
 * lists the category's paged rows, each a strip of its own item cards. a works out which of its
 * five arguments changed and skips the screen when none did. Otherwise it builds the title and
 * body lambdas and hands them to SharedUtils.screenScaffold, and after each pass it registers
 * ScreenRestarter to rerun itself with the same arguments.
 */
package com.bumptech.glide

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.CategoryItem2
import app.catalog.Radio
import app.category.CategoryPage
import app.home.ItemSelected
import app.category.CategoryComposables
import app.feed.data.ComposeHelpers
import callbacks.Action0
import callbacks.Action1
import callbacks.Action2
import category.CategoryScreenState as PagedScreenState
import lambdas.ComposableLambdas
import minified.composeWith
import paging.PagedItems
import runtime.ComposerCore
import runtime.RestartScope
import runtime.canSkip
import shared.SharedUtils

// The category screen, moved out of the merged d_2.kt (which stays out: it copies library
// internals). Called by CategoryComposables' mode 0.
object CategoryScreen {
        @JvmStatic
        fun a(
            state: PagedScreenState,
            pagedState: PagedItems,
            eventHandler: Action1,
            onNavigate: Action2,
            onBackPressed: Action0,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(-349466638)
            var dirty: Int
            // Each argument owns three bits of changed (state 0xE, pagedState 0x70, up to
            // onBackPressed 0xE000), and bit 0 forces a rerun. An all-clear slot is checked here
            // and marked 4 if different or 2 if the same, and bit 8 chooses an identity check over
            // equality.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(pagedState) else composer.changedInstance(pagedState)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                // The callbacks are compared by instance only, so a new lambda object counts as
                // changed.
                dirty = dirty or if (composer.changedInstance(eventHandler)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(onNavigate)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(onBackPressed)) 16384 else 8192
            }
            // The mask keeps bit 0 and the low bit of each slot. It equals 9362
            // (2+16+128+1024+8192) only when all five arguments are marked same or static and no
            // rerun is forced.
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Shifting dirty right by 9 moves onBackPressed's bits (0xE000) into slot 0x70,
                // its position as screenScaffold's second argument.
                SharedUtils.screenScaffold(
                    androidx.compose.foundation.layout.c_2.c, onBackPressed, 0L, 0L, null, null,
                    ComposableLambdas.remember(88858335, ScreenTitle(state, 0), composer),
                    null,
                    ComposableLambdas.remember(-589234771, ContentBody(pagedState, state, eventHandler, onNavigate), composer),
                    composer, ((dirty shr 9) and 0x70) or 0x30c00006, 380
                )
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            // Null means nothing here can invalidate the scope. Otherwise the restarter reruns a
            // with these arguments and the caller's original changed.
            if (restartScope != null) {
                restartScope.updateScope(ScreenRestarter(state, pagedState, eventHandler, onNavigate, onBackPressed, changed, 0))
            }
        }

    /** The top bar's title: the category's name. */
    private fun ScreenTitle(state: PagedScreenState, kind: Int): (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Low bits equal to 2 mean the caller marked nothing changed and forced no rerun, so
            // the title stays as drawn.
            composer.skipToGroupEnd()
        } else {
            composeWith(composer) { Text(state.title, style = MaterialTheme.typography.headlineMedium) }
        }
    }

    /**
     * The screen's body: the category's paged rows (CategoryPage), each its name over its own paged
     * items as cards (CategoryComposables mode 1). A tapped item goes to the view model (which
     * saves the row and plays a radio queued with it); any other item opens by its permalink.
     */
    private fun ContentBody(pagedState: PagedItems, state: PagedScreenState, eventHandler: Action1, onNavigate: Action2): (Any?, Any?, Composer, Int) -> Unit =
        { _, padding, composer, _ ->
            composeWith(composer) {
                // The scaffold's second lambda argument is its content padding, which keeps the
                // rows clear of its bars.
                LazyColumn(Modifier.padding(padding as PaddingValues)) {
                    // A page that has not loaded yet reads as null and draws nothing until it
                    // arrives.
                    items(pagedState.itemCount) { index ->
                        val page = pagedState[index] as CategoryPage?
                        if (page != null) CategoryRow(page, eventHandler, onNavigate as (String, String) -> Unit)
                    }
                }
            }
        }

    @Composable
    private fun CategoryRow(page: CategoryPage, eventHandler: Action1, onNavigate: (String, String) -> Unit) {
        // Each row collects its own flow, so every row pages on its own while it stays composed.
        val rowItems = page.flow.collectAsLazyPagingItems()
        // ItemSelected is reported first for every tap, radios included. Only non-radio items
        // navigate, with permalink then name.
        val onItemClick: (Any?) -> Unit = { item ->
            item as CategoryItem2
            eventHandler(ItemSelected(item, page.category))
            if (item !is Radio) onNavigate(item.permalink, item.name)
        }
        ComposeHelpers.SelectableItemList(page.category, false, rowItems, true, 0f, onItemClick)
    }

    /** Restarts [CategoryScreen.a] with its arguments when its scope is invalidated. */
    private fun ScreenRestarter(
        state: PagedScreenState, pagedState: PagedItems, eventHandler: Action1, onNavigate: Action2, onBackPressed: Action0, changed: Int, kind: Int,
    ): (Composer, Int) -> Unit = { composer, _ ->
        CategoryScreen.a(state, pagedState, eventHandler, onNavigate, onBackPressed, composer, Z.c_2.k(changed or 1))
    }
}
