/*
 * Builds the settings list content as a Function1 over LazyListScope. Each call appends the logo,
 * the header, an optional extra item, an action row, an option row and a footer, with three shared
 * separators from SettingsComposableSingletons between them. The same settingsState and onAction
 * are handed to several row lambdas, while each click callback reaches just one row. Every new row
 * lambda is wrapped in h0.c_2 with its own fixed key.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import components.ComponentItemLambda
import items.SettingsFooterLambda
import app.settings.state.SettingsState
import minified.item

/**
 * Fills the settings list: logo, header, the optional entry, the sections and the footer.
 */
class SettingsLazyContent(
    @JvmField val innerPadding: G.l0_2,
    @JvmField val onHeaderClick: Function0<*>,
    @JvmField val onExtraOptionClick: Function0<*>,
    @JvmField val onFirstFooterClick: Function0<*>,
    @JvmField val onSecondFooterClick: Function0<*>,
    @JvmField val onThirdFooterClick: Function0<*>,
    @JvmField val onFourthFooterClick: Function0<*>,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val state: SettingsState,
    @JvmField val selectionState: MutableState<*>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        val padding = innerPadding
        // SettingsItemLambda case 0 is logoItem, which reads innerPadding to offset the logo.
        val logoItem = SettingsItemLambda(padding, 0)
        lazyListScope.item(content = h0.c_2(885700392, logoItem, true))
        val onHeader = onHeaderClick
        val settingsState = state
        val onSettingsAction = onAction
        val headerItem = SettingsHeaderLambda(settingsState, onSettingsAction, onHeader)
        lazyListScope.item(content = h0.c_2(-1235225775, headerItem, true))
        // The extra item is added only when showsExtraOption is true, so without it every later
        // item sits one position earlier.
        if (settingsState.showsExtraOption) {
            val onExtra = onExtraOptionClick
            val extraItem = ComponentItemLambda(3, settingsState, onExtra)
            lazyListScope.item(content = h0.c_2(-2021471315, extraItem, true))
        }
        lazyListScope.item(content = SettingsComposableSingletons.firstSeparator)
        val actionItem = ComponentItemLambda(4, settingsState, onSettingsAction)
        lazyListScope.item(content = h0.c_2(1232902799, actionItem, true))
        lazyListScope.item(content = SettingsComposableSingletons.secondSeparator)
        val selection = selectionState
        // selectionState reaches only this option row, through SettingsOptionLambda case 0.
        val optionItem = SettingsOptionLambda(settingsState, onSettingsAction, selection, 0)
        lazyListScope.item(content = h0.c_2(-593935923, optionItem, true))
        lazyListScope.item(content = SettingsComposableSingletons.thirdSeparator)
        val onThird = onThirdFooterClick
        val onFourth = onFourthFooterClick
        val onFirst = onFirstFooterClick
        val onSecond = onSecondFooterClick
        // The footer lambda receives the four footer callbacks in first, second, third and fourth
        // order.
        val footerItem = SettingsFooterLambda(settingsState, onFirst, onSecond, onThird, onFourth)
        lazyListScope.item(content = h0.c_2(1874192651, footerItem, true))
        return Unit
    }
}
