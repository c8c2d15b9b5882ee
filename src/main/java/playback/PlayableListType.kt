package playback

/** How a browsable car item plays its children: the media browse content-style hint. */
enum class PlayableListType(val hint: Int) {
    PlayableAsList(1),
}
