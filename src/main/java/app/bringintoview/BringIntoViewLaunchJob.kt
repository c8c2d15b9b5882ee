/*
 * Handles a bring-into-view request by launching two coroutines in the given scope. The first
 * reads the target bounds and, if they are not fully visible, queues a ViewRequest in the scroll
 * container and suspends until that request's continuation is resumed or cancelled. The second
 * calls BringIntoViewUtils.bringIntoView for the requester and local request. Only the second job
 * is returned, so cancelling it leaves the queued wait running.
 */
package app.bringintoview

import app.dispatch.ContentTypeMappings
import app.dispatch.DoubleCaptureLambda
import com.bumptech.glide.c_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import layout.PlacementCoordinates
import relocation.BringIntoViewUtils
import scrolling.BoundsSource
import scrolling.ViewRequest
import vectors.ObjectVector

class BringIntoViewLaunchJob(
    val requester: ResponderNode,
    val targetCoordinates: PlacementCoordinates?,
    val targetRect: ContentTypeMappings?,
    val localRequest: BoundsSource
) {
    fun launch(coroutineScope: CoroutineScope): Job {
        coroutineScope.launch {
            val container = requester.scrollContainer
            val currentRect = TargetBoundsProvider(requester, targetCoordinates, targetRect)
            val rect = currentRect.invoke()
            // Nothing is queued when the bounds are unknown or already fully inside the viewport.
            if (rect != null && !container.isFullyVisible(rect, container.viewportSize)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = ViewRequest(currentRect, continuation)
                    val queue = container.requestQueue
                    // The bounds are read again inside the suspension, and a null result resumes
                    // at once instead of waiting on the queue.
                    val requestBounds = currentRect.invoke()
                    if (requestBounds == null) {
                        continuation.resume(Unit)
                    } else {
                        continuation.invokeOnCancellation(DoubleCaptureLambda(5, queue, request))
                        @Suppress("UNCHECKED_CAST")
                        val requests = queue.requests as ObjectVector<ViewRequest>
                        val indices = c_2.O(0, requests.size)
                        // A request lying inside a queued one goes right after it; otherwise to the front.
                        run enqueue@{
                            // The scan runs from the back of the queue toward the front and stops
                            // at the first entry that contains the new bounds. For example, with
                            // three queued entries and the new rect inside entry 1, the request is
                            // added at index 2.
                            for (index in indices.last downTo indices.first) {
                                val otherBounds = (requests.content[index] as ViewRequest).boundsProvider.invoke()
                                    ?: continue
                                val intersection = requestBounds.intersect(otherBounds)
                                if (intersection == requestBounds) {
                                    requests.add(index + 1, request)
                                    return@enqueue
                                }
                                // If the queued rect lies inside the new one, the intersection
                                // equals it and the scan goes on without cancelling. A partial or
                                // empty overlap instead cancels every request from this index to
                                // the end of the queue.
                                if (intersection != otherBounds) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (i in requests.size - 1 downTo index) {
                                        (requests.content[i] as ViewRequest).continuation.cancel(cause)
                                    }
                                }
                            }
                            requests.add(0, request)
                        }
                        // One running animation serves the whole queue, so a new one is started
                        // only when none is active.
                        if (!container.isAnimating) {
                            container.startScrollAnimation()
                        }
                    }
                }
            }
        }
        return coroutineScope.launch {
            BringIntoViewUtils.bringIntoView(requester, localRequest)
        }
    }
}
