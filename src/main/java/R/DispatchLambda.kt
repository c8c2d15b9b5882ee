/*
 * Implements one single-argument function object whose behavior is chosen by the integer
 * `selector` given at construction, with `captured` supplying the context each branch works on.
 * `invoke` casts both `captured` and the receiver to the types the chosen branch expects, so a
 * selector paired with the wrong captured object fails with ClassCastException. The branches cover
 * gesture and pointer dispatch, cancellation and failure propagation, recomposer shutdown,
 * snapshot read recording, drag-target cleanup, graphics-layer setup, clipped drawing, string
 * formatting and color conversion. Selector 15 recurses by building a fresh instance of this
 * class. Any mutable state lives in the captured objects, and branches 9 and 13 lock that object's
 * own lock before touching it.
 */
package R

import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import animation.FloatSource
import animation.Range
import ui.gesture.IndexedCallback
import checks.Holder
import colorspace.ColorSpaceRef
import colorspace.ColorSpaces
import composition.ChangeRecord
import composition.Recomposer
import composition.RecomposerListener
import composition.RecomposerState
import composition.SnapshotState
import composition.Source
import containers.DependencyTracker
import containers.ElementList
import containers.ElementSet
import dragdrop.DragTargetNode
import model.MultiTypeHolder
import drawing.DrawHelpers
import drawscope.DrawScope
import drawtransform.AuthListenerHolder
import events.DropEvent
import futures.ResultFuture
import gestures.GestureEvent
import graphics.ColorUtils
import graphics.GraphicsLayerParams
import graphics.GraphicsLayerScope
import graphics.Packed
import input.ModifierHandler
import input.PointerEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellationException
import render.outline.ShapeOutlineState
import nodes.Event
import nodes.InputProcessor
import nodes.Traversal
import nodes.TraversalResult
import observation.Tracker
import providers.ValueProvider
import requests.CompositionRequest
import requests.Provider
import resources.ClosableHolder
import resources.CloseableHandle
import resources.FailureState
import semantics.ConfigHolder
import semantics.SemanticsConfiguration
import semantics.SemanticsUtils
import transforms.TransformUtil
import units.ColorSource
import concurrent.JobListenableFuture

// One lambda class shared by many call sites; `selector` picks which body runs.
class DispatchLambda(
    val captured: Any?,
    val selector: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit, predicate branches return a Boolean, and the remaining
     * branches return a computed value; any selector outside 0 to 23, negative ones included,
     * falls to the pointer-handling else branch.
     */
    override fun invoke(receiver: Any?): Any? {
        when (selector) {
            0 -> {
                val gestureEvent = receiver as GestureEvent
                val holder = captured as GestureListener
                holder.onEvent(gestureEvent)
                return Unit
            }
            1 -> {
                // Only nullness matters here: any non-null receiver cancels the captured signal,
                // while null leaves it untouched.
                if (receiver != null) {
                    val signal = captured as CancellationSignal
                    signal.cancel()
                }
                return Unit
            }
            2 -> {
                val assist = captured as ConfigHolder
                SemanticsUtils.applyConfig(receiver as SemanticsConfiguration, assist.config)
                return Unit
            }
            3 -> {
                val provider = captured as ValueProvider<*>
                val list = receiver as MutableList<Any?>
                // The provider's result is cast to Float, so a non-Float value throws before
                // anything is added; the branch then reports true in every case.
                list.add(provider.invoke() as Float)
                return true
            }
            4 -> {
                val imageLoader = captured as FloatSource
                val scaleFactor = (imageLoader.value() as Number).toFloat()
                val graphics = receiver as GraphicsLayerScope
                val scaleX = TransformUtil.widthScale(graphics, scaleFactor)
                val scaleY = TransformUtil.heightScale(graphics, scaleFactor)
                // Only scaleY is written, set to the ratio of the width and height scales, with 1
                // used when the height scale is zero to avoid dividing by zero; for example,
                // widthScale 2 and heightScale 4 give scaleY 0.5.
                graphics.scaleY = if (scaleY != 0f) scaleX / scaleY else 1.0f
                graphics.transformOrigin = TransformUtil.center
                return Unit
            }
            5 -> {
                val colorSpace = captured as ColorSource
                // The receiver is ignored, so the result depends only on the captured source.
                return colorSpace.convert(56)
            }
            6 -> {
                val error = receiver as Throwable?
                val fetcher = captured as ClosableHolder
                // A non-null error is posted as a FailureState before cleanup; a null error skips
                // posting and still closes the handle.
                if (error != null) {
                    fetcher.errorState.post(FailureState(error))
                }
                // Initialization is checked first so that reading `value` never creates a handle
                // only to close it.
                if (fetcher.chartLoader.isInitialized()) {
                    val activityVM = fetcher.chartLoader.value as CloseableHandle
                    activityVM.close()
                }
                return Unit
            }
            7 -> {
                val snapshotIdSet = receiver as ChangeRecord
                val stateRecordList = (captured as Source).index
                // Resolves the record's key through the captured source's index and returns
                // whatever the lookup yields.
                return stateRecordList.lookup(snapshotIdSet.key)
            }
            8 -> {
                // Plain equality against the captured record, so a null captured value matches
                // exactly the records whose owner is null.
                val record = receiver as SnapshotState
                val holder = captured as ChangeRecord?
                return record.owner == holder
            }
            9 -> {
                val error = receiver as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", error)
                val recomposer = captured as Recomposer
                // The whole shutdown runs under the recomposer's lock. With a runner job present,
                // the state moves to ShuttingDown, the job is cancelled with the wrapped error,
                // pendingWork is cleared, and an IndexedCallback holding the recomposer and the
                // original error is registered for the job's completion. Without a job, the cause
                // is stored and the state goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    if (job != null) {
                        recomposer.state.value = RecomposerState.ShuttingDown
                        val sharedState = Recomposer.sharedState
                        job.cancel(cancellation)
                        recomposer.pendingWork = null
                        job.invokeOnCompletion(IndexedCallback(13, recomposer, error))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.value = RecomposerState.ShutDown
                    }
                }
                return Unit
            }
            10 -> {
                val observer = captured as RecomposerListener
                observer.onValue(receiver)
                return Unit
            }
            11 -> {
                val compositionLocalMap = captured as Provider
                val request = receiver as CompositionRequest
                // Same request without its first field
                val newEntry = CompositionRequest(null, request.key, request.mode, request.flags, request.payload)
                // Resolves a copy of the request with its first field set to null and returns the
                // value the provider gives back.
                return compositionLocalMap.resolve(newEntry).value
            }
            12 -> {
                val observer = captured as Holder
                val fn = observer.valueCheck
                // A missing check accepts every receiver.
                return if (fn != null) fn.test(receiver) else true
            }
            13 -> {
                val event = captured as Tracker
                // Both `current` and its `currentScope` must be set; otherwise `!!` throws. The
                // reads tracker is created lazily on first use and stored both as the current
                // reads and under the scope in `scopeReads`, so later reads in the same scope
                // reuse it.
                synchronized(event.lock) {
                    val collector = event.current!!
                    val scope = collector.currentScope!!
                    val token = collector.currentToken
                    var reads = collector.currentReads
                    if (reads == null) {
                        reads = DependencyTracker()
                        collector.currentReads = reads
                        collector.scopeReads.set(scope, reads)
                    }
                    collector.recordRead(receiver, token, scope, reads)
                }
                return Unit
            }
            14 -> {
                val inputEvent = receiver as ColorSource
                (captured as InputProcessor).process(inputEvent)
                return Unit
            }
            15 -> {
                val dragTarget = receiver as DragTargetNode
                // Detached nodes have their subtree skipped. For attached nodes, the previous
                // target is first visited by a new instance carrying the same drop event; its
                // descendants are then walked if that visit says to continue. The node's target
                // and data are cleared after this, and traversal always continues.
                if (!dragTarget.node.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    val previous = dragTarget.currentTarget
                    if (previous != null) {
                        // Visit the previous target and, if told to continue, its descendants
                        val visitor = DispatchLambda(captured as DropEvent, 15)
                        if (visitor.invoke(previous) == TraversalResult.ContinueTraversal) {
                            Traversal.traverseDescendants(previous, visitor)
                        }
                    }
                    dragTarget.currentTarget = null
                    dragTarget.currentTargetData = null
                }
                return TraversalResult.ContinueTraversal
            }
            16 -> {
                val error = receiver as Throwable?
                val future = captured as JobListenableFuture
                // A normal completion requires the delegate to be done already, so `require`
                // throws IllegalArgumentException if it isn't. Cancellation cancels the delegate,
                // and any other error is set on the delegate, unwrapped to its cause when it has
                // one.
                if (error == null) {
                    require((future.delegate as ResultFuture).isDone)
                } else if (error is CancellationException) {
                    (future.delegate as ResultFuture).cancel(true)
                } else {
                    (future.delegate as ResultFuture).setException(error.cause ?: error)
                }
                return Unit
            }
            17 -> {
                val event = receiver as Event
                val handler = captured as IndexedCallback
                handler.invoke(event)
                // The handler runs first, and only then is the event told to proceed.
                event.proceed()
                return Unit
            }
            18 -> {
                val scope = receiver as GraphicsLayerScope
                val layer = captured as ShadowGraphicsLayerElement
                // Elevation is scaled by density; for example, elevation 4 at density 2.5 gives a
                // shadow elevation of 10.
                scope.shadowElevation = scope.density * layer.elevation
                scope.shape = layer.shape
                scope.clip = layer.clip
                scope.ambientShadowColor = layer.ambientColor
                scope.spotShadowColor = layer.spotColor
                return Unit
            }
            19 -> {
                val scope = receiver as GraphicsLayerScope
                val params = captured as GraphicsLayerParams
                scope.scaleX = params.scaleX
                scope.scaleY = params.scaleY
                scope.alpha = params.alpha
                scope.translationX = params.translationX
                scope.translationY = params.translationY
                scope.shadowElevation = params.shadowElevation
                scope.rotation = params.rotation
                scope.rotationX = params.rotationX
                scope.rotationY = params.rotationY
                val distance = params.cameraDistance
                // Camera distance, and compositing strategy further down, are written and flagged
                // in mutatedFields only when they differ from the current value; every other
                // property is assigned unconditionally.
                if (scope.cameraDistance != distance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = distance
                }
                scope.transformOrigin = params.transformOrigin
                scope.shape = params.shape
                scope.clip = params.clip
                // Always false, so this flag is never set here
                if (null != null) {
                    scope.mutatedFields = scope.mutatedFields or 0x20000
                }
                scope.ambientShadowColor = params.ambientShadowColor
                scope.spotShadowColor = params.spotShadowColor
                val strategy = params.compositingStrategy
                if (!ColorUtils.sameMode(scope.compositingStrategy, strategy)) {
                    scope.mutatedFields = scope.mutatedFields or 0x8000
                    scope.compositingStrategy = strategy
                }
                return Unit
            }
            20 -> {
                val scope = receiver as DrawScope
                val shapeLayer = captured as ShapeOutlineState
                val shape = shapeLayer.outlinePath
                // Clipping needs all three conditions: clipping requested, outline ready and a
                // non-null path. Otherwise the content is drawn unclipped.
                if (shapeLayer.clip && shapeLayer.outlineReady && shape != null) {
                    // Clip to the outline while drawing, then restore canvas and size
                    val layer = scope.drawContext
                    val previousSize = layer.size
                    // Saving before the clip lets the restore remove it. The finally block
                    // restores the canvas and the previous size even if drawContent throws.
                    layer.canvas.save()
                    try {
                        ((layer.transform as AuthListenerHolder).owner as MultiTypeHolder).canvas.clipPath(shape, 1)
                        shapeLayer.drawContent(scope)
                    } finally {
                        DrawHelpers.restoreCanvas(layer, previousSize)
                    }
                } else {
                    shapeLayer.drawContent(scope)
                }
                return Unit
            }
            21 -> {
                val holder = captured as ElementList
                // Identity with the captured list prints "(this)", so a list that contains itself
                // is not formatted again; a null receiver prints "null".
                return if (receiver === holder) "(this)" else receiver.toString()
            }
            22 -> {
                val holder = captured as ElementSet
                // Same rule as the list branch, applied to the captured set.
                return if (receiver === holder) "(this)" else receiver.toString()
            }
            23 -> {
                val color = receiver as Range
                // Components are clamped before building an Oklab color. For example, lightness 1.3
                // becomes 1 and axisX -0.8 becomes -0.5.
                val lightness = color.lightness.coerceIn(0f, 1f)
                val axisX = color.axisX.coerceIn(-0.5f, 0.5f)
                val axisY = color.axisY.coerceIn(-0.5f, 0.5f)
                val alpha = color.alpha.coerceIn(0f, 1f)
                val colorSpace = captured as ColorSpaceRef
                // The clamped components are built as an Oklab color, converted to the captured
                // color space, and wrapped as a Packed value.
                val correct = Packed.convert(ColorUtils.fromComponents(lightness, axisX, axisY, alpha, ColorSpaces.oklab), colorSpace)
                return Packed(correct)
            }
            else -> {
                // The handler always receives the event, and the optional onEvent callback runs
                // after it only when it is non-null.
                val pointerEvent = receiver as PointerEvent
                val handler = captured as ModifierHandler
                handler.handle(pointerEvent)
                handler.onEvent?.invoke(pointerEvent)
                return Unit
            }
        }
    }
}
