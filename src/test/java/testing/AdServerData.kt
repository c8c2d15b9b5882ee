package testing

import java.io.File
import java.nio.file.Files
import org.json.JSONObject

/**
 * A data directory for the ad server stand-in: its own config (as [config] changes it) and the
 * [ads] files given (name to JSON, e.g. "ads-banner.json"). With no ads file every ad request is
 * no fill (204).
 */
fun adServerData(vararg ads: Pair<String, String>, config: (JSONObject) -> Unit = {}): File {
    val dir = Files.createTempDirectory("adserver").toFile().apply { deleteOnExit() }
    val json = JSONObject(File("stubs/standin/adserver/data/config.json").readText()).also(config)
    File(dir, "config.json").writeText(json.toString())
    ads.forEach { (name, body) -> File(dir, name).writeText(body) }
    return dir
}

/** The stand-in's own ad (data/ads.json), its fields changed by [change]. */
fun standInAd(change: (JSONObject) -> Unit): String {
    val json = JSONObject(File("stubs/standin/adserver/data/ads.json").readText())
    change(json.getJSONArray("ads").getJSONObject(0))
    return json.toString()
}

/** The placement [id] of a stand-in config. */
fun JSONObject.placement(id: String): JSONObject {
    val placements = getJSONArray("placements")
    return (0 until placements.length()).map { placements.getJSONObject(it) }.first { it.getString("id") == id }
}
