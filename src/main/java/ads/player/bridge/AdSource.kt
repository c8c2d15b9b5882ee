package ads.player.bridge

/**
 * Which of VlybyAdConfig's placements a player shows: the player placement ("googleplaystore")
 * or the corner placement ("googleplaystore_corner"); ConsentStateLoader hands its id to the
 * player's script.
 */
enum class AdSource {
    PLAY_STORE,
    PLAY_STORE_CORNER,
}
