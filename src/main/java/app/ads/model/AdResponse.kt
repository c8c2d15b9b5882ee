package app.ads.model

import com.soltebex.sdk.perf.vast.util.CompanionCandidate
import com.soltebex.sdk.perf.vast.util.CompanionNode
import com.soltebex.sdk.perf.vast.util.CompanionSelector
import com.soltebex.sdk.perf.vast.util.MNGAbsoluteProgress
import com.soltebex.sdk.perf.vast.util.MNGMediaFile
import com.soltebex.sdk.perf.vast.util.MNGTracker
import com.soltebex.sdk.perf.vast.util.VastAdData
import com.soltebex.sdk.perf.vast.util.VastCreativeWrapper
import com.soltebex.sdk.perf.vast.util.VastNodeElement
import com.soltebex.sdk.perf.vast.util.XmlNodeBase
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Node
import org.xml.sax.InputSource
import xml.DatabaseQueries.Companion.findNode
import xml.DatabaseQueries.Companion.findNodes
import xml.DatabaseQueries.Companion.getNodeText

/**
 * A VAST document as VastRequest reads it: its first [maxAds] Ad elements, each an InLine
 * (linearNode) or a Wrapper (trackingNode), sorted by their sequence when [sortBySequence].
 */
class AdResponse(private val maxAds: Int, private val sortBySequence: Boolean) {
    @JvmField
    var ads: ArrayList<VastCreativeWrapper> = ArrayList()

    /** Reads [xml]; a document that is not VAST XML throws. */
    fun parse(xml: String?) {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(xml ?: "")))
        val root = document.documentElement
        require(root.nodeName == "VAST") { "Not a VAST document" }
        for (adNode in findNodes(root, "Ad", null, null).take(maxAds)) {
            val ad = VastCreativeWrapper(adNode)
            ad.sequence = attribute(adNode, "sequence")?.toIntOrNull() ?: 0
            findNode(adNode, "InLine", null, null)?.let { ad.linearNode = CompanionNode(it).also { body -> readBody(body, it) } }
            findNode(adNode, "Wrapper", null, null)?.let {
                val wrapper = VastNodeElement(it)
                readBody(wrapper, it)
                wrapper.wrapperUrl = getNodeText(findNode(it, "VASTAdTagURI", null, null))
                wrapper.ads.addAll(wrapper.errors)
                ad.trackingNode = wrapper
            }
            ads.add(ad)
        }
        if (sortBySequence) ads.sortBy { it.sequence }
    }

    /** Impressions, errors, the linear creatives (selector.imageData) and companions (selector.candidates). */
    private fun readBody(body: XmlNodeBase, node: Node) {
        body.impressions.addAll(trackers(node, "Impression"))
        body.errors.addAll(trackers(node, "Error"))
        val linears = ArrayList<VastAdData>()
        val companions = ArrayList<CompanionCandidate>()
        val creatives = findNode(node, "Creatives", null, null)
        for (creative in findNodes(creatives, "Creative", null, null)) {
            findNode(creative, "Linear", null, null)?.let { linears.add(linear(it)) }
            for (companion in findNodes(findNode(creative, "CompanionAds", null, null), "Companion", null, null)) {
                companions.add(companion(companion))
            }
        }
        body.selector = CompanionSelector(node).apply {
            imageData = linears
            candidates = companions
        }
    }

    private fun linear(node: Node): VastAdData {
        val data = VastAdData(node)
        data.skipOffset = attribute(node, "skipoffset")?.let { millis(it) }
        data.duration = millis(getNodeText(findNode(node, "Duration", null, null)))
        data.startTrackers = data.createTrackers("start")
        data.fractionTrackers = ArrayList<Any?>().apply {
            addAll(data.createFractionalTrackers("firstQuartile", 0.25f))
            addAll(data.createFractionalTrackers("midpoint", 0.5f))
            addAll(data.createFractionalTrackers("thirdQuartile", 0.75f))
            sortBy { (it as com.soltebex.sdk.perf.vast.util.MNGFractionalProgress).fraction }
        }
        data.absoluteProgressTrackers = ArrayList<Any?>()
        for (tracking in findNodes(findNode(node, "TrackingEvents", null, null), "Tracking", "event", listOf("progress"))) {
            val url = getNodeText(tracking) ?: continue
            val offset = millis(attribute(tracking, "offset")) ?: continue
            data.absoluteProgressTrackers.add(MNGAbsoluteProgress(url, offset))
        }
        data.absoluteProgressTrackers.sortBy { (it as MNGAbsoluteProgress).offset }
        data.midpointTrackers = ArrayList<Any?>()
        data.completeTrackers = data.createTrackers("complete")
        data.pauseTrackers = data.createTrackers("pause")
        data.resumeTrackers = data.createTrackers("resume")
        data.muteTrackers = data.createTrackers("mute")
        data.unmuteTrackers = data.createTrackers("unmute")
        data.skipTrackers = data.createTrackers("skip")
        data.closeTrackers = data.createTrackers("closeLinear").apply { addAll(data.createTrackers("close")) }
        data.fullscreenTrackers = data.createTrackers("fullscreen")
        data.exitTrackers = data.createTrackers("exitFullscreen")
        data.viewableTrackers = ArrayList<Any?>()
        data.additionalTrackers = ArrayList<Any?>()
        val clicks = findNode(node, "VideoClicks", null, null)
        data.clickThroughUrl = getNodeText(findNode(clicks, "ClickThrough", null, null))
        data.clickTrackers = trackers(clicks, "ClickTracking")
        data.unknownTrackers = ArrayList<Any?>()
        for (file in findNodes(findNode(node, "MediaFiles", null, null), "MediaFile", null, null)) {
            data.unknownTrackers.add(MNGMediaFile(file).apply {
                width = attribute(file, "width")?.toIntOrNull()
                height = attribute(file, "height")?.toIntOrNull()
                scalable = attribute(file, "scalable") == "true"
                mediaUrl = getNodeText(file)
                mediaType = attribute(file, "type")
            })
        }
        return data
    }

    private fun companion(node: Node): CompanionCandidate {
        val candidate = CompanionCandidate(node)
        candidate.width = attribute(node, "width")?.toIntOrNull()
        candidate.height = attribute(node, "height")?.toIntOrNull()
        candidate.clickThroughUrl = getNodeText(findNode(node, "CompanionClickThrough", null, null))
        candidate.clickTrackers = trackers(node, "CompanionClickTracking")
        candidate.creativeViewTrackers = VastAdData(node).createTrackers("creativeView")
        val resource = findNode(node, "StaticResource", null, null)
        candidate.resourceData = CompanionSelector(resource).apply {
            imageData = getNodeText(resource)
            candidates = resource?.let { attribute(it, "creativeType") }
        }
        return candidate
    }

    private fun trackers(parent: Node?, name: String): ArrayList<Any?> =
        findNodes(parent, name, null, null).mapNotNullTo(ArrayList()) { node -> getNodeText(node)?.let { MNGTracker(it) } }

    private fun attribute(node: Node, name: String): String? = node.attributes?.getNamedItem(name)?.nodeValue

    /** "HH:MM:SS(.mmm)" in milliseconds. */
    private fun millis(time: String?): Int? {
        val parts = time?.split(':')?.takeIf { it.size == 3 } ?: return null
        val seconds = parts[0].toIntOrNull()?.let { h -> parts[1].toIntOrNull()?.let { m -> h * 3600 + m * 60 } } ?: return null
        return parts[2].toDoubleOrNull()?.let { ((seconds + it) * 1000).toInt() }
    }
}
