package banner

/** The kinds of ComposeHelpers.MessageBanner: over the app's gradient, or on its plain banner colour. */
sealed interface BannerType

object HighlightedBanner : BannerType

object PlainBanner : BannerType
