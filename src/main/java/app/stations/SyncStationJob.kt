/*
 * Suspendable job that passes its station type and HomeState to e_2.e, then selects the returned
 * tab on the pager. It works like StationEventHandler's refresh, but for any station type.
 */
package app.stations

import androidx.compose.foundation.pager.PagerState
import app.home.HomeState
import app.home.StationType
import app.pager.selectTab
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

class SyncStationJob(
    private val settings: PagerState,
    private val station: StationType,
    private val repository: HomeState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tab = e_2.e(station, repository)
        selectTab(settings, tab)
    }
}
