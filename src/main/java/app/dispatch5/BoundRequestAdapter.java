/*
 * Adapts one MediaItem into a session task. When process runs, it gives the item to
 * SessionImpl.applyMediaItems for the given controller and returns that call's result unchanged.
 * kind is fixed at construction and picks a branch, but every branch makes the same call with the
 * same arguments.
 */
package app.dispatch5;

import app.collect.ItemList;
import app.player.MediaItem;

public final class BoundRequestAdapter implements SessionTask {

    public final int kind;
    public final MediaItem uri;

    public BoundRequestAdapter(int i, MediaItem mediaItem) {
        this.kind = i;
        this.uri = mediaItem;
    }

    @Override
    public final Object process(SessionImpl sessionImpl, ControllerInfo controllerInfo, int i) {
        int i2 = this.kind;
        MediaItem mediaItem = this.uri;
        // Every variant forwards the single item as a one-element list.
        switch (i2) {
            case 0:
                return sessionImpl.applyMediaItems(controllerInfo, ItemList.of(mediaItem));
            case 1:
                return sessionImpl.applyMediaItems(controllerInfo, ItemList.of(mediaItem));
            default:
                return sessionImpl.applyMediaItems(controllerInfo, ItemList.of(mediaItem));
        }
    }
}
