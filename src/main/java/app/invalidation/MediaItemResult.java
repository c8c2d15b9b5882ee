/*
 * Turns a media-browser result into a ResultReceiver reply, with resultType choosing the shape.
 * Type 0 sends a single item under "media_item", type 1 sends search results under
 * "search_results", and any other type passes the value through as a Bundle. Success replies use
 * code 0; failures use code -1 with no bundle.
 */
package app.invalidation;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.media3.session.legacy.MediaBrowserCompat;

import java.util.List;

import convert.DialogComposable;

public final class MediaItemResult extends OfflineChapterUpdate {
    public final int resultType;
    
    public final ResultReceiver receiver;

    public MediaItemResult(Object id, ResultReceiver resultReceiver, int resultType) {
        super(id);
        this.resultType = resultType;
        this.receiver = resultReceiver;
    }

    @Override
    public void notifyFailure() {
        // For type 2, a failure is reported as code -1 with no bundle; other types use the
        // inherited behaviour.
        switch (this.resultType) {
            case 2:
                this.receiver.b(-1, null);
                return;
            default:
                super.notifyFailure();
                return;
        }
    }

    @Override
    public final void onResult(Object value) {
        Bundle bundle;
        switch (this.resultType) {
            case 0:
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) value;
                // With bit 2 of the flags set, the item is not sent and the reply is a failure.
                if ((this.flags & 2) != 0) {
                    this.receiver.b(-1, null);
                    return;
                }
                bundle = new Bundle();
                // The androidx item is converted to the support-library MediaItem type, through
                // that class's CREATOR, before being stored in the bundle.
                bundle.putParcelable("media_item", DialogComposable.wrapItem(mediaItem, android.support.v4.media.MediaBrowserCompat.MediaItem.CREATOR));
                this.receiver.b(0, bundle);
                return;
            case 1:
                List list = (List) value;
                // Results are sent only if bit 4 is clear and the list is non-null. For example, a
                // null search list gives code -1.
                if ((this.flags & 4) == 0 && list != null) {
                    bundle = new Bundle();
                    bundle.putParcelableArray("search_results", (Parcelable[]) DialogComposable.wrapItems(list, android.support.v4.media.MediaBrowserCompat.MediaItem.CREATOR).toArray(new android.support.v4.media.MediaBrowserCompat.MediaItem[0]));
                    this.receiver.b(0, bundle);
                    return;
                }
                this.receiver.b(-1, null);
                return;
            default:
                // The value must already be a Bundle; it is sent unchanged with code 0.
                this.receiver.b(0, (Bundle) value);
                return;
        }
    }
}
