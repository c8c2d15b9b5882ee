/*
 * Serves three unrelated callbacks from one class, and each method casts the four constructor
 * values to the types it needs. As a ControllerInfoTask, it sends a custom session command and its
 * arguments to the session implementation. As a TrackInfoFactory, it builds one video track entry
 * per format and flags which formats pass a pixel cap derived from the viewport. As an
 * OnCancelListener, it tears down a cancelled fragment animation. The three paths share no state,
 * and each depends on the constructor values having the types that method casts to.
 */
package app.dispatch5

import android.graphics.Point
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import androidx.fragment.app.g_2
import androidx.fragment.app.h_2
import androidx.fragment.app.m
import androidx.fragment.app.x0_2
import cancellation.OnCancelListener
import collect.ArrayFixedList
import collect.FixedList
import concurrent.DirectExecutor
import media.TrackGroup
import relay.ResultForwarder
import trackselection.TrackInfoFactory
import trackselection.TrackSelectorParameters
import trackselection.VideoTrackInfo
import util.Utilities

/**
 * Shared callback implementation whose four captured values are interpreted differently
 * by each interface method.
 */
class MediaActionHandler(
    val owner: Any?,
    val extras: Any?,
    val request: Any?,
    val receiver: Any?,
) : ControllerInfoTask, TrackInfoFactory, OnCancelListener {

    override fun runForController(player: ControllerInfo) {
        val mediaId = owner as MediaSessionLegacyStub
        // A null argument bundle is replaced by Bundle.EMPTY, so onCustomCommand is always given a
        // non-null bundle.
        val captionParser = this.request as Bundle?
        val resumeRequest = if (captionParser != null) {
            captionParser
        } else {
            Bundle.EMPTY
        }
        val id = extras as SessionCommand?
        val future = mediaId.sessionImpl.onCustomCommand(
            player,
            id,
            resumeRequest
        )
        // With no ResultReceiver, no listener is attached to the future. Otherwise a
        // ResultForwarder runs on the thread that completes the future.
        val i = receiver as ResultReceiver?
        if (i != null) {
            future.addListener(
                ResultForwarder(16, future, i),
                DirectExecutor.INSTANCE
            )
        }
    }

    override fun createTrackInfos(i: Int, group: TrackGroup, sizes: IntArray): ArrayFixedList {
        // The request array holds one choice value per renderer index i. A non-null Point in
        // receiver overrides the viewport size taken from the parameters.
        val choiceArray = request as IntArray
        val choice = choiceArray[i]
        val point = owner as TrackSelectorParameters
        val device = receiver as Point?
        val player = device?.x ?: point.viewportWidth
        val point0 = device?.y ?: point.viewportHeight
        val id = point.viewportOrientationMayChange
        // The cap stays Int.MAX_VALUE when either viewport side is unset or when no format fits.
        // Every format is then marked as eligible below.
        var content = Int.MAX_VALUE
        if (player != Int.MAX_VALUE && point0 != Int.MAX_VALUE) {
            // Smallest pixel count among formats that still fill about 98% of the viewport
            for (image in 0 until group.length) {
                val chunk = group.formats[image]
                val concat = chunk.u
                if (concat > 0) {
                    val concat2 = chunk.v
                    if (concat2 > 0) {
                        val viewportWidth: Int
                        val viewportHeight: Int
                        // If orientation may change and the format's orientation differs from the
                        // viewport's, the viewport sides are swapped. For example, a 1920x1080
                        // format in a 1080x1920 viewport is measured against 1920x1080.
                        if (id && (concat > concat2) != (player > point0)) {
                            viewportWidth = point0
                            viewportHeight = player
                        } else {
                            viewportHeight = point0
                            viewportWidth = player
                        }
                        // Bounds are the largest box with the format's aspect ratio that fits the
                        // viewport. For example, a 1920x1080 format in a 1920x800 viewport gives
                        // scaledWidth=1536000 and scaledHeight=2073600, so
                        // bounds=(ceil(1536000/1080)=1423, 800).
                        val scaledWidth = concat * viewportHeight
                        val scaledHeight = concat2 * viewportWidth
                        val bounds = if (scaledWidth >= scaledHeight) {
                            Point(viewportWidth, Utilities.ceilDivide(scaledHeight, concat))
                        } else {
                            Point(Utilities.ceilDivide(scaledWidth, concat2), viewportHeight)
                        }
                        val formatWidth = chunk.u
                        val pixels = formatWidth * concat2
                        // A format qualifies only if both of its sides reach 98% of the bounds,
                        // truncated to an int. The smallest qualifying pixel count becomes the
                        // cap.
                        if (formatWidth >= (bounds.x * 0.98f).toInt() && concat2 >= (bounds.y * 0.98f).toInt()) {
                            if (pixels < content) {
                                content = pixels
                            }
                        }
                    }
                }
            }
        }
        val track = FixedList.builder()
        for (search in 0 until group.length) {
            val source = group.formats[search].b()
            // When a cap exists, formats whose b() value is -1 or exceeds the cap are marked
            // false.
            val timeline = content == Int.MAX_VALUE || source != -1 && source <= content
            track.add(
                VideoTrackInfo(
                    i,
                    group,
                    search,
                    point,
                    sizes[search],
                    extras as String?,
                    choice,
                    timeline
                )
            )
        }
        return track.build()
    }

    override fun onCancel() {
        val transitions = extras as m
        val layout: h_2 = this.request as g_2
        val call = receiver as x0_2
        val vault = owner as View
        // The animation is cleared and the view's transition ended before a() is called on the g_2
        // value. The verbose message is logged only when the FragmentManager tag is loggable at
        // level 2 (VERBOSE).
        vault.clearAnimation()
        transitions.a.endViewTransition(vault)
        layout.a()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation $call has been cancelled."
            )
        }
    }
}
