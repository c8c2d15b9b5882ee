package details

import app.channels.ChannelObserver
import watch.HuaweiWatchManager

/** The watch manager, as EmitFlowLambda's kind 10 (DeviceCollector) names it. */
typealias DetailsViewModel = HuaweiWatchManager

/** Where kind 10 reads whether the playing item is a favourite: the manager's favourites observer. */
val DetailsViewModel.itemSource: ChannelObserver get() = permissionChecker
