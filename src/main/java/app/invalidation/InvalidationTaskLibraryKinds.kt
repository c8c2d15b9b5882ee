/*
 * Runs one of many unrelated jobs as a Runnable. kind picks the branch of run, and target is the
 * object that branch casts and works on, so an instance only works for the kind it was built with.
 * Some branches act on themselves: the auto-scroll branch (4) reposts itself each frame, the task
 * loop (14) hands itself to the executor when a task throws, and the touch replay (1) removes its
 * own pending posts first. checkUpdatedTable is called by the invalidation branch (2) inside that
 * branch's transaction.
 */
package app.invalidation

import actionbar.MenuHost
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.lifecycle.O_2
import autoscroll.ScrollAnimator
import billing.BillingClient
import billing.BillingConnection
import billing.BillingEventFactory
import billing.BillingResponse
import binding.BindingRegistry
import binding.UnbindTask
import builders.IntSet
import app.ui.flow.ReferenceCleaner
import closeables.IoUtils
import collections.EmptySet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.ViewCompatCache
import compose.TouchView
import draghelper.DragHelper
import drawer.DrawerLayoutParams
import drawer.DrawerPeek
import flushing.Flusher
import java.io.Closeable
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import menus.MenuBuilder
import references.CleanupReference
import room.TableObserver
import room.TableTracker
import safemap.MapIterator
import shared.SettlingTracker
import shared.SqlQuery
import tasklogging.TaskLogger
import tasks.TaskRunner
import threadflags.ThreadFlagHolder
import android.view.View
import redraw.RedrawTask
import tracking.TrackingSender

/**
 * The kinds of InvalidationTask that copy library code (media3's legacy ConnectionRecord, Room's
 * invalidation tracker, LiveData's pending value, Play Billing's connection, DrawerLayout, the
 * bottom sheet, appcompat's toolbar and menu, OkHttp's task runner, Compose's touch views), with the
 * ad SDK's kinds 20, 24 and 25, which wait on VastAdView's and MNGVastConfiguration's minified
 * members (v, p, q, u, I), com.soltebex.sdk.perf.view.e_2/h_2 and redraw.RedrawTask (nothing in the
 * tree posts them); moved out of the ad SDK's class and left out of the build (build/excluded.txt).
 */
class InvalidationTaskLibraryKinds(val target: Any, val kind: Int) : Runnable {

    /**
     * Reads the ids of all invalidated tables from the modification log and,
     * if there are any, resets their invalidated flags.
     */
    fun checkUpdatedTable(): IntSet {
        val tracker = target as TableTracker
        val tableIds = IntSet()
        // Collects column 0 of every row whose invalidated flag is 1.
        val closeable = tracker.database.query(
            SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
            null
        ) as Closeable
        try {
            val cursor = closeable as Cursor
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            // On any failure the cursor is closed with that error attached and the error is
            // rethrown. On success it is closed once, below.
            IoUtils.closeFinally(closeable, e)
            throw e
        }
        IoUtils.closeFinally(closeable, null)
        val invalidatedTableIds = IoUtils.buildSet(tableIds)
        // The cleanup statement runs only when some id was found, so no write happens when nothing
        // changed. It must already be prepared, or this throws.
        if (!invalidatedTableIds.backing.isEmpty()) {
            checkNotNull((target as TableTracker).cleanupStatement)
            val statement = requireNotNull((target as TableTracker).cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Removes the connection from its service's map, keyed by the binder of the
                // callbacks' messenger.
                val connection = target as ConnectionRecord
                val connections = connection.service.connections
                val callbacks = connection.callbacks
                connections.remove((callbacks.messenger as Messenger).binder)
            }
            1 -> {
                val view = target as TouchView
                // Removing itself first drops any other pending post of this runnable, so each run
                // replays at most once.
                view.removeCallbacks(this)
                val event = view.previousMotionEvent
                if (event != null) {
                    // Tool type 3 is a mouse, which also ends on a hover exit.
                    val isMouse = event.getToolType(0) == 3
                    val actionMasked = event.actionMasked
                    // Nothing is replayed once the gesture has ended: an up (1) for any tool, or a
                    // hover exit (10) for a mouse.
                    if (if (isMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are replayed as hover move,
                        // everything else as a move (2). relayoutTime is passed along with the
                        // event.
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        val touchView = target as TouchView
                        touchView.sendSimulatedEvent(event, action, touchView.relayoutTime, false)
                    }
                }
            }
            2 -> {
                val tracker = target as TableTracker
                // The whole check runs under the read side of the database's close lock. The
                // finally below unlocks it even on the early return.
                val lock = tracker.database.closeLock.readLock()
                lock.lock()
                val invalidatedTableIds: Set<*> = try {
                    // Proceeds only if tracking is initialized, a refresh was pending and no
                    // transaction is open. compareAndSet clears the pending flag atomically, so
                    // concurrent runs do at most one pass per request.
                    if (!(tracker.ensureInitialization() && tracker.pendingRefresh.compareAndSet(true, false)
                                && !tracker.database.getOpenHelper().getWritableDatabase().inTransaction())
                    ) {
                        return
                    }
                    val db = tracker.database.getOpenHelper().getWritableDatabase()
                    // Reading and resetting the flags happen in one non-exclusive transaction,
                    // marked successful only if checkUpdatedTable returns normally.
                    db.beginTransactionNonExclusive()
                    try {
                        val tableIds = checkUpdatedTable()
                        db.setTransactionSuccessful()
                        tableIds
                    } finally {
                        db.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    EmptySet.INSTANCE
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    EmptySet.INSTANCE
                } finally {
                    lock.unlock()
                }
                // Observers are notified after the close lock is released but under the observer
                // map's lock. Each one gets the full set of changed ids.
                if (invalidatedTableIds.isNotEmpty()) {
                    val observerTracker = target as TableTracker
                    synchronized(observerTracker.observerMap) {
                        val iterator = observerTracker.observerMap.iterator() as MapIterator
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as TableObserver)
                                .notifyInvalidated(invalidatedTableIds)
                        }
                    }
                }
            }
            3 -> {
                val cleaner = target as ReferenceCleaner
                // Never returns. It blocks on the reference queue and cleans up each reference as
                // it is enqueued. An interrupt restores the thread's flag, and the loop goes on.
                while (true) {
                    try {
                        while (true) {
                            cleaner.cleanUp((cleaner.queue as ReferenceQueue<*>).remove() as CleanupReference)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            4 -> {
                val helper = target as ScrollAnimator
                if (helper.animating) {
                    val needsReset = helper.needsReset
                    val scroller = helper.scroller
                    // A reset restarts the ramp from now: start time and delta time become the
                    // current time, and the stop time is cleared to -1.
                    if (needsReset) {
                        helper.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Stops when a stop time is set and its ramp-down has passed, or when the
                    // helper says it should no longer animate. The runnable is then not reposted.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown
                        || !helper.shouldAnimate()
                    ) {
                        helper.animating = false
                    } else {
                        val needsCancel = helper.needsCancel
                        val scrollView = helper.scrollView
                        if (needsCancel) {
                            helper.needsCancel = false
                            // Cancel any touch in progress on the target before scrolling it.
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            scrollView.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // A delta time of 0 means the scroller was never started, which is an
                        // error here.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // The factor 4v − 4v² is 0 at v 0 and at v 1, and it peaks at 1 when v is
                        // 0.5. Example: 16 ms elapsed, v 0.5 and a target velocity of 2 give 16 ×
                        // 1 × 2 = 32 pixels.
                        val deltaY = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                        helper.listView.scrollListBy(deltaY)
                        val viewAnimators = ViewCompatCache.animators
                        // Reposting keeps the scroll going frame by frame until the check above
                        // stops it.
                        scrollView.postOnAnimation(this)
                    }
                }
            }
            5 -> (target as Flusher).flush()
            6 -> (target as DragHelper).setDragState(0)
            // Sets the flag only for the thread that runs this task.
            7 -> ((target as ThreadFlagHolder).threadFlag as ThreadLocal<Boolean>).set(true)
            8 -> {
                // Resets the client's connection state to 0 and drops its service. It then logs an
                // event built from the timeout result and hands serviceTimeout to onSetupFinished.
                val connection = target as BillingConnection
                (connection.client as BillingClient).connectionState = 0
                (connection.client as BillingClient).service = null
                val result = BillingResponse.serviceTimeout
                (connection.client as BillingClient).logEvent(BillingEventFactory.create(24, 6, result))
                connection.onSetupFinished(result)
            }
            9 -> {
                val peek = target as DrawerPeek
                val edgeSize = peek.dragger.edgeSize
                val gravity = peek.gravity
                // Gravity 3 peeks the left drawer and any other value the right one; the peek
                // leaves edgeSize pixels of it in view.
                val leftEdge = gravity == 3
                val drawerLayout = peek.drawerLayout
                val toCapture: View?
                val childLeft: Int
                if (leftEdge) {
                    toCapture = drawerLayout.d(3)
                    // Example: a 300-pixel left drawer with edgeSize 20 is slid to left −280, so
                    // 20 pixels show.
                    childLeft = (if (toCapture != null) -toCapture.width else 0) + edgeSize
                } else {
                    toCapture = drawerLayout.d(5)
                    childLeft = drawerLayout.width - edgeSize
                }
                // Only a drawer still further out than the peek position, with lock mode 0, is
                // moved. An already opened or locked drawer is left alone.
                if (toCapture != null && (leftEdge && toCapture.left < childLeft || !leftEdge && toCapture.left > childLeft)
                    && drawerLayout.getDrawerLockMode(toCapture) == 0
                ) {
                    val layoutParams = toCapture.layoutParams as DrawerLayoutParams
                    peek.dragger.smoothSlideViewTo(toCapture, childLeft, toCapture.top)
                    layoutParams.isPeeking = true
                    drawerLayout.invalidate()
                    // The drawer on the other side is closed, so only one drawer peeks at a time.
                    val otherDrawer = drawerLayout.d(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer)
                    }
                    if (!drawerLayout.B) {
                        // Cancel touches on all children once, while the drawer peeks.
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        val childCount = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancel)
                        }
                        cancel.recycle()
                        drawerLayout.B = true
                    }
                }
            }
            10 -> {
                val tracker = target as SettlingTracker
                // Cleared first so the tracker can post this runnable again.
                tracker.isPosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                // While the drag helper is still settling, settling continues toward targetState.
                // Otherwise, if L is 2, F is called with targetState.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.L == 2) {
                    behavior.F(tracker.targetState)
                }
            }
            11 -> {
                val view = target as s0_2
                view.v = null
                view.drawableStateChanged()
            }
            12 -> (target as Toolbar).showOverflowMenu()
            13 -> {
                val liveData = target as O_2<Any?>
                // The pending value is swapped for O_2.k under lock a, and j delivers it after the
                // lock is released.
                val pendingData = synchronized(liveData.a) {
                    val data = liveData.f
                    liveData.f = O_2.k
                    data
                }
                liveData.j(pendingData)
            }
            14 -> while (true) {
                val runner = target as TaskRunner
                // Tasks are taken under the runner's lock but run outside it. The loop ends when
                // nextTask has nothing.
                val task = synchronized(runner) { runner.nextTask() } ?: return
                val queue = task.queue!!
                val taskRunner = target as TaskRunner
                val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                val startNs: Long
                // Timing is measured only while FINE logging is on. Otherwise startNs stays -1 and
                // is not used.
                if (loggable) {
                    val backend = queue.taskRunner.backend
                    startNs = System.nanoTime()
                    TaskLogger.log(task, queue, "starting")
                } else {
                    startNs = -1L
                }
                try {
                    TaskRunner.runTask(taskRunner, task)
                } catch (e: Throwable) {
                    try {
                        // Let another thread continue with the remaining tasks.
                        (taskRunner.backend.target as ThreadPoolExecutor).execute(this)
                        // The error is rethrown once this runnable is handed to the executor,
                        // which ends this thread's loop. The failure is logged in the finally.
                        throw e
                    } finally {
                        if (loggable) {
                            val backend = queue.taskRunner.backend
                            TaskLogger.log(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                        }
                    }
                }
                if (loggable) {
                    val backend = queue.taskRunner.backend
                    TaskLogger.log(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNs))
                }
            }
            15 -> {
                val requestManager = target as com.bumptech.glide.n_2
                requestManager.c.a(requestManager)
            }

            20 -> {
                val vastView = target as com.soltebex.sdk.perf.vast.d_2
                if (vastView.v) {
                    val configuration = vastView.p
                    val urls = configuration.u
                    val index = configuration.I
                    val extraValue = vastView.q.d
                    val context = vastView.context
                    TrackingSender.send(urls, 0, index, extraValue, context)
                }
            }
            24 -> {
                val task = target as RedrawTask
                (task.view as com.soltebex.sdk.perf.view.e_2).invalidate()
                (task.view as com.soltebex.sdk.perf.view.e_2).removeCallbacks(this)
                (task.view as com.soltebex.sdk.perf.view.e_2).C = null
            }
            25 -> {
                val view = (target as com.soltebex.sdk.perf.view.h_2).a
                if (view != null) {
                    // Hides a (visibility 4), keeping its space in the layout.
                    view.visibility = 4
                }
            }
            27 -> {
                val task = target as UnbindTask
                val binder = task.binder
                val token = task.token
                val bindState = binder.bindState
                var clearActive = true
                // Unbinds only if the bind state still holds this task's token. Long.MIN_VALUE is
                // swapped in, so later checks read a negative state.
                if (bindState.compareAndSet(token, Long.MIN_VALUE)) {
                    binder.context.unbindService(binder.connection)
                } else {
                    // If the state moved on, the active binder is cleared only when that state is
                    // negative.
                    clearActive = bindState.get() < 0L
                }
                if (clearActive) {
                    val activeBinder = BindingRegistry.activeBinder
                    // Clears the registry's active binder if it is still this binder. A failed
                    // compare-and-set is retried only while the registry still points here, and
                    // the loop stops once another binder has taken its place.
                    while (!activeBinder.compareAndSet(binder, null) && activeBinder.get() === binder) {
                    }
                }
            }
            28 -> {
                // Rebuilds the panel menu. Item-change dispatch is paused while the menu is
                // cleared and refilled, and the finally resumes it even if a callback throws.
                val actionBar = target as MenuHost
                val callback = actionBar.callback
                val menu = actionBar.getMenu()
                // Dispatch is paused and resumed only when the menu is a MenuBuilder.
                val menuBuilder = menu as? MenuBuilder
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If creating or preparing the menu reports false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }
            else -> {
                val view = target as View
                // Every kind without its own branch, 16 to 19, 21 to 23, 26 and above 28, shows
                // the soft keyboard for the target view, implicitly.
                val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                return
            }
        }
    }
}
