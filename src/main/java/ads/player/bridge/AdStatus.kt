package ads.player.bridge

/** The ad player's status, as its script reports it through PlayerJsBridge. */
enum class AdStatus {
    Idle,
    Loading,
    Playing,
    Finished,
}
