package app.playback4

import androidx.media3.common.MediaItem
import com.google.common.collect.ImmutableList

/** The library callback's added items, resolved through [ChildrenLoader]. */
internal suspend fun resolveChildren(children: ImmutableList<MediaItem>, callback: ExtendedMediaSessionCallback): MutableList<MediaItem> =
    ChildrenLoader(children, callback).load().toMutableList()
