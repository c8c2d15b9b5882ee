/*
 * A Runnable whose integer kind picks one of several unrelated deferred actions. The target and
 * three object slots hold that action's arguments, which run() casts back to fixed types, so the
 * constructor used must match the kind. Kinds 0 to 2 serve a media browser service: notifying
 * matching connections, removing a subscription, and loading one item for a client. Kind 3
 * dispatches an insets animation start and then starts its animator. Kind 4 downloads an image,
 * stores it and posts the outcome. Any other kind closes a menu and may open a submenu.
 */
package app.invalidation;

import insets.InsetsAnimations;
import insets.InsetsSnapshot;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import com.soltebex.sdk.appsfire.util.b_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.norlato.update.WidgetStore;
import app.webkit.compat.CompatHolder;
import app.webkit.compat.ConnectionSession;
import collections.IndexedMap;
import menu.MenuCloser;
import menu.MenuItemImpl;
import menu.MenuPresenter;
import menu.MenuView;
import messaging.Callbacks;
import subscription.Subscription;
import tasks.ResultPoster;
import text.ComposeNodeHelper;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object target;
    public Object third;

    public DeferredTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DeferredTask(View view, InsetsSnapshot insets, TransitionSpec transitionSpec, ValueAnimator valueAnimator) {
        this.kind = 3;
        this.first = view;
        this.second = insets;
        this.third = transitionSpec;
        this.target = valueAnimator;
    }

    /**
     * third stays null here; a thrown exception in case 4 posts the failure all the same.
     */
    public DeferredTask(b_2 imageDownloader, Context context, String imageUrl) {
        this.kind = 4;
        this.target = imageDownloader;
        this.first = context;
        this.second = imageUrl;
    }

    @Override
    public final void run() {
        int index;
        switch (this.kind) {
            case 0:
                index = 0;
                while (true) {
                    // The ContentTypeMappings target is used as a ServiceImpl, whose host is the
                    // ServiceBridge holding the connection map.
                    ServiceImpl serviceImpl = (ContentTypeMappings) this.target;
                    IndexedMap connections = ((ServiceBridge) serviceImpl.host).callbacks;
                    // The size is re-read on each pass. Every connection whose RootInfo equals
                    // first gets notifyResult with the parent id from second and the options from
                    // third, so more than one connection can be notified.
                    if (index < connections.size) {
                        ConnectionRecord connectionRecord = (ConnectionRecord) connections.valueAt(index);
                        if (connectionRecord.rootInfo.equals((RootInfo) this.first)) {
                            serviceImpl.notifyResult(connectionRecord, (String) this.second, (Bundle) this.third);
                        }
                        index++;
                    } else {
                        return;
                    }
                }
            case 1:
                // Connections are keyed by the binder of the client's Messenger. A client with no
                // entry yields null, and only a warning is logged.
                ConnectionRecord subscriberRecord = (ConnectionRecord) ((ServiceBridge) ((CompatHolder) this.target).target).callbacks.get(((Messenger) ((Callbacks) this.first).messenger).getBinder());
                String subscriptionId = (String) this.second;
                if (subscriberRecord == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + subscriptionId);
                    return;
                }
                ServiceBridge serviceBridge = (ServiceBridge) ((CompatHolder) this.target).target;
                serviceBridge.getClass();
                HashMap subscriptions = subscriberRecord.subscriptions;
                IBinder token = (IBinder) this.third;
                boolean removed = false;
                try {
                    // A null token removes every subscription under the id. Otherwise only entries
                    // whose token is the very same object are removed: for example, entries with
                    // tokens A and B and a token of A leave just B. The id is dropped once its
                    // list becomes empty.
                    if (token == null) {
                        if (subscriptions.remove(subscriptionId) != null) {
                            removed = true;
                        }
                    } else {
                        List list = (List) subscriptions.get(subscriptionId);
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (token == ((Subscription) iterator.next()).token) {
                                    iterator.remove();
                                    removed = true;
                                }
                            }
                            if (list.isEmpty()) {
                                subscriptions.remove(subscriptionId);
                            }
                        }
                    }
                } finally {
                    // The finally block makes clearSubscription run even if removal throws.
                    // currentRecord is set to this client for that call and cleared afterwards.
                    serviceBridge.currentRecord = subscriberRecord;
                    serviceBridge.clearSubscription(subscriptionId);
                    serviceBridge.currentRecord = null;
                }
                // A warning is logged when nothing matched, but clearSubscription has already run.
                if (!removed) {
                    Log.w("MBServiceCompat", "removeSubscription called for " + subscriptionId + " which is not subscribed");
                }
                return;
            case 2:
                ConnectionRecord itemRecord = (ConnectionRecord) ((ServiceBridge) ((CompatHolder) this.target).target).callbacks.get(((Messenger) ((Callbacks) this.first).messenger).getBinder());
                String itemId = (String) this.second;
                if (itemRecord == null) {
                    Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + itemId);
                    return;
                }
                ServiceBridge itemBridge = (ServiceBridge) ((CompatHolder) this.target).target;
                itemBridge.getClass();
                // A MediaItemResult of type 0 wraps the client's ResultReceiver, so the loaded
                // item reaches it as a "media_item" bundle.
                OfflineChapterUpdate mediaItemResult = new MediaItemResult(itemId, (ResultReceiver) this.third, 0);
                // currentRecord is set only for the duration of loadItem, so code running inside
                // that call can see which client asked.
                itemBridge.currentRecord = itemRecord;
                itemBridge.loadItem(itemId, mediaItemResult);
                itemBridge.currentRecord = null;
                // loadItem must have sent a result or detached before returning. Otherwise the
                // request would never complete, so an IllegalStateException naming the id is
                // thrown.
                if (!mediaItemResult.isDone()) {
                    throw new IllegalStateException(ComposeNodeHelper.describe("onLoadItem must call detach() or sendResult() before returning for id=", itemId));
                }
                return;
            case 3:
                // Inset animation start callbacks are dispatched before the animator is started.
                InsetsAnimations.dispatchStart((View) this.first, (InsetsSnapshot) this.second, (TransitionSpec) this.third);
                ((ValueAnimator) this.target).start();
                return;
            case 4:
                b_2 imageDownloader = (b_2) this.target;
                Context context = (Context) this.first;
                String imageUrl = (String) this.second;
                // The store is created before the try, so a failure while constructing it is not
                // turned into a posted failure.
                WidgetStore widgetStore = new WidgetStore(context, 1);
                try {
                    String download = b_2.a(imageDownloader, context, imageUrl);
                    Exception exception;
                    if (download != null) {
                        // The storage key keeps only the letters and digits of the URL: for
                        // example, "a/b-1.png" becomes "ab1png".
                        widgetStore.saveAdImage(imageUrl.replaceAll("[^a-zA-Z0-9]+", ""), download);
                        // Success is posted as kind 17 with the downloaded value, and each failure
                        // path as kind 18 with an Exception naming the URL.
                        imageDownloader.a.post(new ResultPoster(17, this, download, false));
                    } else {
                        // A null download result is treated as a failure, just like a thrown
                        // exception.
                        exception = new Exception("failed to download image: ".concat(imageUrl));
                        imageDownloader.a.post(new ResultPoster(18, this, exception, false));
                    }
                } catch (Exception ignored) {
                    Exception failure = new Exception(ComposeNodeHelper.describe("failed to download image: ", imageUrl));
                    imageDownloader.a.post(new ResultPoster(18, this, failure, false));
                }
                return;
            default:
                MenuCloser menuCloser = (MenuCloser) this.first;
                // The owning MenuView is marked busy only while the menu is being closed, and is
                // reset right after. Nothing is closed when no closer was given.
                if (menuCloser != null) {
                    ((MenuView) ((ConnectionSession) this.target).owner).busy = true;
                    menuCloser.target.close(false);
                    ((MenuView) ((ConnectionSession) this.target).owner).busy = false;
                }
                MenuItemImpl menuItemImpl = (MenuItemImpl) this.second;
                // The submenu is opened only for an item that is enabled and has one; otherwise
                // the task simply ends.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuPresenter) this.third).showSubMenu(menuItemImpl, null, 4);
                    return;
                }
                return;
        }
    }
}
