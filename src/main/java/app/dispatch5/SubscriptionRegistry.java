/*
 * Holds pending requests for one remote user of a legacy library stub and pushes child-change
 * notices to that user. Equality and hash code use only remoteUser, so two registries for the same
 * user count as the same map key or set member. pendingRequests is guarded by lock. removeMatching
 * takes entries out under the lock and then posts them to the session handler outside it.
 */
package app.dispatch5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import app.runner.HandlerUtils;
import app.dispatch2.DeferredAction;
import app.invalidation.BrowserServiceBase;
import app.invalidation.BrowserServiceImpl;
import app.invalidation.RemoteUser;
import app.invalidation.DeferredTask;

public final class SubscriptionRegistry implements ControllerCallback {

    public final RemoteUser remoteUser;

    public final Object lock;

    public final ArrayList pendingRequests;
    public final LegacyLibraryStub mediaSession;

    public SubscriptionRegistry(LegacyLibraryStub mediaSession, RemoteUser remoteUser) {
        this.lock = new Object();
        this.pendingRequests = new ArrayList();
        this.mediaSession = mediaSession;
        this.remoteUser = remoteUser;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionRegistry)) {
            return false;
        }
        return Objects.equals(this.remoteUser, ((SubscriptionRegistry) obj).remoteUser);
    }

    public final int hashCode() {
        return Objects.hash(this.remoteUser);
    }

    @Override
    public final void notifyChildrenChanged(int i, String str) {
        Bundle bundle = Bundle.EMPTY;
        BrowserServiceBase service = this.mediaSession;
        service.getClass();
        RemoteUser user = this.remoteUser;
        if (user == null) {
            throw new IllegalArgumentException("remoteUserInfo cannot be null in notifyChildrenChanged");
        } else if (str == null) {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        } else if (bundle != null) {
            BrowserServiceImpl serviceImpl = service.serviceImpl;
            serviceImpl.getClass();
            ((BrowserServiceBase) serviceImpl.owner).handler.post(new DeferredTask(serviceImpl, user, str, bundle, 0));
        } else {
            throw new IllegalArgumentException("options cannot be null in notifyChildrenChanged");
        }
    }

    @Override
    public final void removeMatching(int i, int i2, RequestParams params, String str) {
        ArrayList arrayList = new ArrayList();
        synchronized (this.lock) {
            for (int size = this.pendingRequests.size() - 1; size >= 0; size--) {
                PendingRequest request = (PendingRequest) this.pendingRequests.get(size);
                // A null str never matches, while a request whose key is null throws
                // NullPointerException here.
                if (Objects.equals(this.remoteUser, request.user) && request.key.equals(str)) {
                    arrayList.add(request);
                    this.pendingRequests.remove(size);
                }
            }
            // Nothing is posted when no request matched. Otherwise all removed requests go
            // together in one DeferredAction (kind 12) on the session handler.
            if (arrayList.isEmpty()) {
                return;
            }
        }
        HandlerUtils.runOnHandler(this.mediaSession.sessionImpl.handler, new DeferredAction(12, this, arrayList));
    }
}
