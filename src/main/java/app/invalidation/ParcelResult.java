/*
 * Sends media-browser results back through a ProxyHolder that wraps a platform
 * MediaBrowserService.Result, flattening items into Parcels. Type 0 handles a list of children,
 * and any other type handles a single item. A null value in either case is sent as null, and
 * unlike the children result, no filtering is applied. Detaching is forwarded to the platform
 * result.
 */
package app.invalidation;

import android.os.Parcel;
import android.service.media.MediaBrowserService;

import androidx.media3.session.legacy.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

import app.parcel.creators.ProxyHolder;

public final class ParcelResult extends OfflineChapterUpdate {
    public final int resultType;
    
    public final ProxyHolder result;

    public ParcelResult(String id, ProxyHolder proxyHolder, int resultType) {
        super(id);
        this.resultType = resultType;
        this.result = proxyHolder;
    }

    @Override
    public final void onDetach() {
        // Both branches detach the same platform result, so resultType does not change how detach
        // behaves.
        switch (this.resultType) {
            case 0:
                ((MediaBrowserService.Result) this.result.target).detach();
                return;
            default:
                ((MediaBrowserService.Result) this.result.target).detach();
                return;
        }
    }

    @Override
    public final void onResult(Object value) {
        switch (this.resultType) {
            case 0:
                List list = (List) value;
                ArrayList parcels = null;
                // A null list is sent as null rather than as an empty list.
                if (list != null) {
                    // Each item gets its own Parcel from the pool, so the sent list matches the
                    // input's size and order.
                    parcels = new ArrayList(list.size());
                    for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) list) {
                        Parcel parcel = Parcel.obtain();
                        item.writeToParcel(parcel, 0);
                        parcels.add(parcel);
                    }
                }
                this.result.send(parcels);
                return;
            default:
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) value;
                if (mediaItem == null) {
                    this.result.send(null);
                    return;
                }
                // The single item is written into one pooled Parcel, which is sent as the whole
                // result.
                Parcel itemParcel = Parcel.obtain();
                mediaItem.writeToParcel(itemParcel, 0);
                this.result.send(itemParcel);
                return;
        }
    }
}
