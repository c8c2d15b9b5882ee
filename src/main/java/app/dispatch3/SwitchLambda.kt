/*
 * Turns one Kotlin callable type into many small behaviours, chosen by an integer fixed at
 * construction: UI span clicks, database row mapping, lifecycle observers, graphics layer
 * transforms, consent and toast events, HTTP client setup, coroutine launches and lazy list or
 * grid population. Each instance carries two untyped captured values whose expected types depend
 * on the branch, and invoke casts them, and the single parameter, on every call. Passing values of
 * the wrong type for a branch fails with a ClassCastException at call time rather than at
 * construction. Branches share no state beyond what they reach through the captured objects.
 */
package app.dispatch3

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import app.catalog.CategoryItem2 as CatalogEntry
import app.catalog.CategoryItem
import app.category.CategoryGroup
import app.category.CategoryItemModel
import app.category.CategoryPage
import app.compose.ComposableBlock
import app.category.CategoryComposables
import app.config.AppConfig
import app.consent.ConsentManager
import app.consent.ConsentPresentListener
import app.consentui.ConsentCallback
import app.content2.ContentState
import app.content2.CountrySelected as ItemClicked
import app.editing.EditContent
import app.effects.ObserverDisposer
import app.errors.UnmatchedBranchException
import app.feed.data.AcceptAllEvent
import app.feed.data.RejectAllEvent
import app.feed.data.SavedChoicesEvent
import app.graphics.LayerScope
import app.graphics.setAlpha
import app.graphics.setScaleX
import app.graphics.setScaleY
import app.graphics.translateX
import app.graphics.translateY
import app.grid.GridScope
import app.grid.items
import app.json.JsonConfigLambda
import app.layout.MeasuredItem
import app.layout.PlacingScope
import app.lazylist.ListScope
import app.lazylist.items
import app.lists.ItemKeyLambda
import app.localdb.LocalDatabase
import app.localdb.adapters
import app.localdb.UserRowMapper
import app.localdb.map
import app.logging.LogWriter
import app.material.CompletionState
import app.material.isActive
import V.q2_2 as PanelState
import app.model.ValueSource
import app.network.HttpLogging
import app.observers.SwitchingLifecycleObserver
import app.panel.PanelController
import app.parsing.TimestampParser
import app.runtime.EffectScope
import app.runtime.FloatHolder
import app.runtime.setFloat
import app.runtime.ReadableValue
import app.runtime.ValueHolder
import app.player.ui.PlaybackCollector as PanelCoroutine
import app.span.SpanConfig
import app.sqlite.DbCursor
import androidx.compose.foundation.pager.PagerState as FlowHolder
import app.ui3.TabPersistCoroutine
import app.unit.Direction
import com.fenmelio.appconsentv3.AppConsent
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import ui.AcceptAllAction
import ui.ConsentAction
import ui.DisplayToast
import ui.ResultLoading as NavigateEvent
import ui.RejectAllAction
import ui.SaveChoicesAction
import ui.ResultState as ScreenEvent
import ui.tabs.ClickEvent
import ui.tabs.ItemSelected

/**
 * A single-argument function whose behaviour is picked by switchValue; captured1 and captured2 are
 * the branch's context, typed only when invoke casts them.
 */
class SwitchLambda(
    @JvmField val switchValue: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : (Any?) -> Any? {

    /**
     * The argument order differs from the primary constructor: the lambda becomes captured1 and
     * capturedArg becomes captured2, so in branch 0 the lambda runs for the "tos" tag and
     * capturedArg must also be a () -> Unit for the "pp" tag.
     */
    constructor(capturedArg: Any?, lambdaParam: () -> Unit, switchArg: Int) : this(
        switchValue   = switchArg,
        captured1     = lambdaParam,
        captured2     = capturedArg,
    )

    /**
     * Returns Unit for every branch except the row-mapping branches, which return the mapper's
     * result, and the lifecycle branches, which return an ObserverDisposer.
     */
    override fun invoke(param: Any?): Any? {
        // Values with no branch of their own, such as 5 or 21, reach the else branch and must then
        // supply a CategoryItem and a two-argument callback.
        return when (switchValue) {
            0 -> {
                // A null span config does nothing and still yields Unit.
                val spanData = param as SpanConfig?
                if (spanData != null) {
                    val tag = spanData.tag
                    // Tags are compared exactly; any tag other than these two is ignored.
                    if (tag == "tos") {
                        (captured1 as () -> Unit).invoke()
                    } else if (tag == "pp") {
                        (captured2 as () -> Unit).invoke()
                    }
                }
                Unit
            }
            1 -> {
                // Branches 1 to 4 are identical: each reads one cursor row by column position and
                // hands the values to the captured UserRowMapper.
                param as DbCursor
                var position = 0
                // The position counter must advance in exactly this order, reading positions 0 to
                // 16 for 17 columns, so the query's column list has to match it; every read
                // followed by !! throws a NullPointerException if that column is null.
                val col0 = param.getString(position++)!!
                val col1 = param.getString(position++)!!
                val col2 = param.getString(position++)!!
                val col3 = param.getString(position++)!!
                val col4 = param.getString(position++)
                val col5 = param.getString(position++)
                val col6 = param.getString(position++)!!
                val col7 = param.getString(position++)
                // Positions 8 to 10 are read as longs and position 11 as a boolean, so these
                // columns must hold numeric values in the row.
                val col8 = param.getLong(position++)!!
                val col9 = param.getLong(position++)!!
                val col10 = param.getLong(position++)!!
                val isActive = param.getBoolean(position++)!!
                var col12 = param.getString(position++)
                var col13 = param.getString(position++)
                val timestampStr = param.getString(position++)
                // Position 14 holds a timestamp string; a null value yields a null syncTs instead
                // of a parse, while a non-null one goes through TimestampParser.
                val syncTs = if (timestampStr != null) {
                    val dateAdapter = (captured2 as LocalDatabase).adapters.dateAdapter
                    TimestampParser.parse(timestampStr)
                } else {
                    null
                }
                // Reading continues at position 15 after the timestamp because the counter was
                // already advanced inside the getString call above.
                val col15 = param.getBoolean(position++)!!
                val pendingLike = param.getBoolean(position++)!!
                (captured1 as UserRowMapper).map(col0, col1, col2, col3, col4,
                    col5, col6, col7, col8, col9,
                    col10, isActive, col12, col13, syncTs,
                    col15, pendingLike)
            }
            // Same column layout and mapping as branch 1.
            2 -> {
                param as DbCursor
                var position = 0
                val col0 = param.getString(position++)!!
                val col1 = param.getString(position++)!!
                val col2 = param.getString(position++)!!
                val col3 = param.getString(position++)!!
                val col4 = param.getString(position++)
                val col5 = param.getString(position++)
                val col6 = param.getString(position++)!!
                val col7 = param.getString(position++)
                val col8 = param.getLong(position++)!!
                val col9 = param.getLong(position++)!!
                val col10 = param.getLong(position++)!!
                val isActive = param.getBoolean(position++)!!
                var col12 = param.getString(position++)
                var col13 = param.getString(position++)
                val timestampStr = param.getString(position++)
                val syncTs = if (timestampStr != null) {
                    val dateAdapter = (captured2 as LocalDatabase).adapters.dateAdapter
                    TimestampParser.parse(timestampStr)
                } else {
                    null
                }
                val col15 = param.getBoolean(position++)!!
                val pendingLike = param.getBoolean(position++)!!
                (captured1 as UserRowMapper).map(col0, col1, col2, col3, col4,
                    col5, col6, col7, col8, col9,
                    col10, isActive, col12, col13, syncTs,
                    col15, pendingLike)
            }
            // Same column layout and mapping as branch 1.
            3 -> {
                param as DbCursor
                var position = 0
                val col0 = param.getString(position++)!!
                val col1 = param.getString(position++)!!
                val col2 = param.getString(position++)!!
                val col3 = param.getString(position++)!!
                val col4 = param.getString(position++)
                val col5 = param.getString(position++)
                val col6 = param.getString(position++)!!
                val col7 = param.getString(position++)
                val col8 = param.getLong(position++)!!
                val col9 = param.getLong(position++)!!
                val col10 = param.getLong(position++)!!
                val isActive = param.getBoolean(position++)!!
                var col12 = param.getString(position++)
                var col13 = param.getString(position++)
                val timestampStr = param.getString(position++)
                val syncTs = if (timestampStr != null) {
                    val dateAdapter = (captured2 as LocalDatabase).adapters.dateAdapter
                    TimestampParser.parse(timestampStr)
                } else {
                    null
                }
                val col15 = param.getBoolean(position++)!!
                val pendingLike = param.getBoolean(position++)!!
                (captured1 as UserRowMapper).map(col0, col1, col2, col3, col4,
                    col5, col6, col7, col8, col9,
                    col10, isActive, col12, col13, syncTs,
                    col15, pendingLike)
            }
            // Same column layout and mapping as branch 1.
            4 -> {
                param as DbCursor
                var position = 0
                val col0 = param.getString(position++)!!
                val col1 = param.getString(position++)!!
                val col2 = param.getString(position++)!!
                val col3 = param.getString(position++)!!
                val col4 = param.getString(position++)
                val col5 = param.getString(position++)
                val col6 = param.getString(position++)!!
                val col7 = param.getString(position++)
                val col8 = param.getLong(position++)!!
                val col9 = param.getLong(position++)!!
                val col10 = param.getLong(position++)!!
                val isActive = param.getBoolean(position++)!!
                var col12 = param.getString(position++)
                var col13 = param.getString(position++)
                val timestampStr = param.getString(position++)
                val syncTs = if (timestampStr != null) {
                    val dateAdapter = (captured2 as LocalDatabase).adapters.dateAdapter
                    TimestampParser.parse(timestampStr)
                } else {
                    null
                }
                val col15 = param.getBoolean(position++)!!
                val pendingLike = param.getBoolean(position++)!!
                (captured1 as UserRowMapper).map(col0, col1, col2, col3, col4,
                    col5, col6, col7, col8, col9,
                    col10, isActive, col12, col13, syncTs,
                    col15, pendingLike)
            }
            6 -> {
                // The effect scope is only cast; the observer wraps the captured ValueHolder and
                // is bound to the captured lifecycle owner.
                param as EffectScope
                val store          = captured2 as ValueHolder
                val observer       = SwitchingLifecycleObserver(store, 0)
                val lifecycleOwner = captured1 as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The returned disposer holds both the owner and the observer, giving the caller
                // what it needs to detach the observer later.
                ObserverDisposer(1, lifecycleOwner, observer)
            }
            7 -> {
                // The loading flag is cleared before the listener is attached and the callback
                // runs, so anything the callback triggers already sees loading as false.
                val consentProvider = param as AppConsent
                val consentManager  = captured1 as ConsentManager
                consentManager.isLoading.value = false
                // The listener is given the same ConsentManager whose loading flag was just reset.
                consentProvider.setOnPresentNoticeListener(ConsentPresentListener(consentManager))
                (captured2 as ConsentCallback).invoke()
                Unit
            }
            8 -> {
                // Moves a layer vertically by a fraction of its own height and records that
                // offset.
                val layerScope = param as LayerScope
                // The lower 32 bits of the packed size hold the height.
                val containerHeight = java.lang.Float.intBitsToFloat(
                        (layerScope.size.packedValue and 0xFFFFFFFFL).toInt())
                val columnItemHeight = ((captured1 as ReadableValue).value as Number).toFloat()
                // The captured value is a fraction of the container height; for example, a height
                // of 800 and a value of 0.25 give an offset of 200.
                val offset = columnItemHeight * containerHeight
                layerScope.translateY(offset)
                (captured2 as FloatHolder).setFloat(offset)
                Unit
            }
            9 -> {
                // Moves a layer horizontally by a fraction of its own width, with the direction
                // choosing the sign.
                val layerScope = param as LayerScope
                // The upper 32 bits of the packed size hold the width.
                val containerWidth = java.lang.Float.intBitsToFloat(
                        (layerScope.size.packedValue shr 32).toInt())
                val columnItemHeight = ((captured2 as ReadableValue).value as Number).toFloat()
                // For example, a width of 400 and a value of 0.5 give 200, which becomes -200 for
                // ordinal 0 and +200 for ordinal 1.
                val offset = columnItemHeight * containerWidth
                // Only the first two Direction ordinals are handled; any other ordinal throws
                // UnmatchedBranchException.
                val sign = when ((captured1 as Direction).ordinal) {
                    0 -> -1
                    1 -> 1
                    else -> throw UnmatchedBranchException()
                }
                layerScope.translateX(offset * sign)
                Unit
            }
            10 -> {
                // Builds an observer around the captured pause action and attaches it to the
                // captured lifecycle owner, then returns a disposer for the pair, as in branch 6.
                param as EffectScope
                val pauseAction = captured1 as () -> Unit
                val lifecycleObserver = SwitchingLifecycleObserver(pauseAction, 3)
                val lifecycleOwner = captured2 as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                ObserverDisposer(9, lifecycleOwner, lifecycleObserver)
            }
            11 -> {
                // Events are either the NavigateEvent singleton, matched by equality, or a
                // DisplayToast carrying a string resource id.
                val toastState = param as ScreenEvent
                if (toastState == NavigateEvent) {
                    val navigate = captured1 as () -> Unit
                    navigate.invoke()
                } else {
                    // Any other event type throws UnmatchedBranchException instead of being
                    // ignored.
                    if (toastState !is DisplayToast) {
                        throw UnmatchedBranchException()
                    }
                    val toastResId = toastState.resId
                    // captured2 must be a Context able to show a toast, and the call must run
                    // where Toast is allowed to display.
                    Toast.makeText(captured2 as Context, toastResId, 0).show()
                }
                Unit
            }
            12 -> {
                // Passes the clicked item together with the category of the captured page, not the
                // page itself.
                val item = param as CategoryItem
                val page = captured2 as CategoryPage
                val onItemClick = captured1 as (Any?, Any?) -> Unit
                onItemClick.invoke(item, page.category)
                Unit
            }
            13 -> {
                // Configures an HTTP client; content negotiation is installed on every call,
                // whatever the config says.
                val httpClientConfig = param as HttpClientConfig<*>
                httpClientConfig.install(ContentNegotiation.Plugin, JsonConfigLambda(18) as ContentNegotiation.Config.() -> Unit)
                val appConfig = captured1 as AppConfig
                // Logging is installed only when the captured AppConfig has debug set, and it
                // writes through the captured LogWriter.
                if (appConfig.debug) {
                    HttpLogging.install(httpClientConfig, true, captured2 as LogWriter)
                }
                Unit
            }
            14 -> {
                // Starts a coroutine in the captured scope that works on the pager state for this
                // click, then returns at once without waiting for it.
                val clickEvent = param as ClickEvent
                val flowHolder = captured2 as FlowHolder
                val inner = TabPersistCoroutine(flowHolder, clickEvent)
                (captured1 as CoroutineScope).launch { inner.run() }
                Unit
            }
            15 -> {
                // The selected entry's id is reported first and the back navigation runs only
                // after it, so the selection is delivered before leaving the screen.
                val station = (param as CatalogEntry).id()
                val item = ItemSelected(station)
                val onItemSelected = captured2 as (Any?) -> Unit
                onItemSelected.invoke(item)
                val onNavigateBack = captured1 as () -> Unit
                onNavigateBack.invoke()
                Unit
            }
            16 -> {
                // Fills a grid with one cell per entry in the content state, using a key lambda
                // and composable content built over that same state.
                val scope = param as GridScope
                val contentState = captured1 as ContentState
                // The count is read once, when this branch runs, so items added later need another
                // call to be shown.
                val itemCount = contentState.items.size
                val key = ItemKeyLambda(contentState, 15)
                val onItemClick = captured2 as (Any?) -> Any?
                val itemContent = CategoryComposables(3, contentState, onItemClick)
                val itemFiberContent = ComposableBlock(1028917686, itemContent, true)
                scope.items(itemCount, key, itemFiberContent)
                Unit
            }
            17 -> {
                // The Int parameter is ignored; the click event always wraps the captured model,
                // whatever index was passed.
                param as Int
                val model = captured2 as CategoryItemModel
                val event = ItemClicked(model)
                val onEvent = captured1 as (Any?) -> Unit
                onEvent.invoke(event)
                Unit
            }
            18 -> {
                // Used as a completion handler: the throwable is not inspected, and only the
                // captured state's activity decides the outcome.
                val throwable = param as Throwable?
                val completionState = captured1 as CompletionState
                // While the captured state is still active nothing changes; once it is inactive
                // the holder is set to false.
                if (!completionState.isActive()) {
                    (captured2 as ValueHolder).value = false
                }
                Unit
            }
            19 -> {
                // Alpha comes from captured1, while both scale axes come from captured2, so the
                // layer always scales uniformly.
                val f = param as LayerScope
                f.setAlpha(((captured1 as ReadableValue).value as Number).toFloat())
                val inner = captured2 as ReadableValue
                // The value is read once per axis; both reads come from the same holder within one
                // call.
                f.setScaleX((inner.value as Number).toFloat())
                f.setScaleY((inner.value as Number).toFloat())
                Unit
            }
            20 -> {
                // Both measured labels are placed at the origin of the placement scope, so they
                // share the same top-left corner.
                val placementScope = param as PlacingScope
                val termsLabelLayout = captured1 as MeasuredItem
                val privacyPolicyLabelLayout = captured2 as MeasuredItem
                with(placementScope) { termsLabelLayout.place(0, 0) }
                with(placementScope) { privacyPolicyLabelLayout.place(0, 0) }
                Unit
            }
            22 -> {
                // Bridges a finished Deferred into a CompletableFuture; the completion throwable
                // passed in is not used directly.
                val completableFuture = captured1 as CompletableFuture<Any?>
                val deferred        = captured2 as Deferred<*>
                val exception       = param as Throwable?
                try { completableFuture.complete(deferred.getCompleted()) } catch (t: Throwable) { completableFuture.completeExceptionally(t) }; Unit
            }
            23 -> {
                // Maps each consent action to its feed event through the captured dispatcher;
                // equality checks expect these actions to be singletons.
                val action = param as ConsentAction
                val dispatchConsentAction = captured1 as (Any?) -> Unit
                if (action == AcceptAllAction) {
                    dispatchConsentAction.invoke(AcceptAllEvent)
                } else if (action == RejectAllAction) {
                    dispatchConsentAction.invoke(RejectAllEvent)
                } else if (action == SaveChoicesAction) {
                    dispatchConsentAction.invoke(SavedChoicesEvent)
                    // Only the save action touches the panel, and it hides it only when it is
                    // currently shown, so a hidden panel is left alone.
                    val panelController = captured2 as PanelController
                    if (panelController.currentState().isShown) {
                        panelController.hide()
                    }
                } else {
                    // Any action other than the three handled ones throws
                    // UnmatchedBranchException.
                    throw UnmatchedBranchException()
                }
                Unit
            }
            24 -> {
                // Marks the item visible and stores the animated float, so both holders are
                // updated together on every frame the callback receives.
                val animValue  = param as Float
                val isVisible  = captured1 as ValueHolder
                val itemHeight = captured2 as FloatHolder
                isVisible.value = true
                itemHeight.setFloat(animValue)
                Unit
            }
            25 -> {
                // Starts a coroutine in the captured scope that drives the captured panel state
                // from the given value source; it returns without waiting.
                val valueSource = param as ValueSource
                val panelState = captured2 as PanelState
                val inner = PanelCoroutine(panelState, valueSource)
                (captured1 as CoroutineScope).launch { inner.run() }
                Unit
            }
            26 -> {
                // Fills a lazy list with one row per item of the captured group, keyed and
                // rendered from that same group.
                val scope = param as ListScope
                val categoryGroup = captured1 as CategoryGroup
                val itemCount = categoryGroup.items.size
                val key = ItemKeyLambda(categoryGroup, 23)
                val onItemClick = captured2 as (Any?) -> Any?
                val itemContent = CategoryComposables(4, categoryGroup, onItemClick)
                val itemFiberContent = ComposableBlock(-312387163, itemContent, true)
                scope.items(itemCount, key, itemFiberContent)
                Unit
            }
            27 -> {
                // Same list population as branch 26, but over the items of the captured
                // EditContent and with a two-argument click callback.
                val scope = param as ListScope
                val editContent = captured1 as EditContent
                val entries = editContent.items
                val itemCount = entries.size
                val key = ItemKeyLambda(editContent, 24)
                val onItemClick = captured2 as (Any?, Any?) -> Any?
                val itemContent = CategoryComposables(5, editContent, onItemClick)
                val itemFiberContent = ComposableBlock(322498986, itemContent, true)
                scope.items(itemCount, key, itemFiberContent)
                Unit
            }
            else -> {
                // Fallback branch: forwards the clicked item with the captured group itself,
                // unlike branch 12, which passes a page's category.
                val item = param as CategoryItem
                val onItemClick = captured1 as (Any?, Any?) -> Unit
                val page = captured2 as CategoryGroup
                onItemClick.invoke(item, page)
                Unit
            }
        }
    }
}
