/*
 * Records one connected client: its package, uid and pid, its callbacks, a RootInfo built from
 * those same three values, and a map of its subscriptions keyed by id. When the client's binder
 * dies, the record posts an InvalidationTask of kind 0 to the service's handler instead of doing
 * that work inside the death callback.
 */
package app.invalidation;

import android.os.IBinder;

import java.util.HashMap;

import messaging.Callbacks;

public final class ConnectionRecord implements IBinder.DeathRecipient {
    public final ServiceBridge service;
    public final HashMap subscriptions;
    public final String packageName;
    public final int pid;
    public final Callbacks callbacks;
    public final int uid;
    public final RootInfo rootInfo;

    public ConnectionRecord(ServiceBridge serviceBridge, String packageName, int uid, int pid, Callbacks callbacks) {
        this.service = serviceBridge;
        this.subscriptions = new HashMap();
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        this.rootInfo = new RootInfo(packageName, uid, pid);
        this.callbacks = callbacks;
    }

    @Override
    public final void binderDied() {
        this.service.handler.post(new InvalidationTask(this, 0));
    }
}
