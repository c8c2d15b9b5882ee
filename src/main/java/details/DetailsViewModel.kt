package details

import app.channels.ChannelObserver
import watch.HuaweiWatchManager

/** The watch manager, as FavouriteFlowLambda (DeviceCollector) names it. */
typealias DetailsViewModel = HuaweiWatchManager

/** Where FavouriteFlowLambda reads whether the playing item is a favourite: the manager's favourites observer. */
val DetailsViewModel.itemSource: ChannelObserver get() = permissionChecker
