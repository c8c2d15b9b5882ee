/*
 * Answers a children request by sending loaded media items back through the ProxyHolder that wraps
 * a platform MediaBrowserService.Result. On a result, the list may be filtered with the request's
 * options. Each MediaItem is then written into its own Parcel, and the list of parcels is sent.
 * Detaching is forwarded to the platform result.
 */
package app.invalidation;

import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import androidx.media3.session.legacy.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

import app.parcel.creators.ProxyHolder;

public final class ChildrenResult extends OfflineChapterUpdate {
    public final ContentTypeMappings parent;
    public final Bundle options;
    public final ProxyHolder result;

    public ChildrenResult(ContentTypeMappings contentTypeMappings, String guid, ProxyHolder result, Bundle options) {
        super(guid);
        this.parent = contentTypeMappings;
        this.result = result;
        this.options = options;
    }

    @Override
    public final void onDetach() {
        ((MediaBrowserService.Result) this.result.target).detach();
    }

    @Override
    public final void onResult(Object value) {
        List list = (List) value;
        ArrayList arrayList = null;
        // A null list is sent as null straight away, with no filtering.
        if (list == null) {
            this.result.send(null);
            return;
        }
        // The list goes through ServiceBridge.filterResults with this request's options only when
        // bit 1 of the inherited flags is set.
        if ((this.flags & 1) != 0) {
            // getClass() throws NullPointerException here if bridge is null, before any filtering.
            this.parent.bridge.getClass();
            list = ServiceBridge.filterResults(list, this.options);
        }
        // If filtering returned null, an empty list is sent rather than null.
        arrayList = new ArrayList(list == null ? 0 : list.size());
        if (list != null) {
            for (MediaBrowserCompat.MediaItem mediaItem : (List<MediaBrowserCompat.MediaItem>) list) {
                Parcel parcel = Parcel.obtain();
                mediaItem.writeToParcel(parcel, 0);
                arrayList.add(parcel);
            }
        }
        this.result.send(arrayList);
    }
}
