/*
 * Coroutine step that takes a list of ItemClick favorites, classifies each id with
 * MediaKindsKt.mediaKindOf and publishes two user properties: how many are radios and how many are
 * podcasts. invoke uses create to make a fresh instance holding the list, then runs it
 * immediately. The list is walked twice, once per kind.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import X7.a0_2;

import app.auth.AuthProvider;
import app.catalog.ContentType2;
import app.catalog.ItemClick;

import app.ui.MediaKindsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class FavoriteCountsLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final AuthProvider analytics;

    public FavoriteCountsLogger(AuthProvider authProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.analytics = authProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FavoriteCountsLogger favoriteCountsLogger = new FavoriteCountsLogger(this.analytics, continuation);
        favoriteCountsLogger.items = obj;
        return favoriteCountsLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FavoriteCountsLogger) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2.C(obj);
        List list = (List) this.items;
        int radioCount = 0;
        // An empty list skips the loop and leaves the count at 0.
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Only Radio items are counted. The counter check fails only after the count wraps
                // past Integer.MAX_VALUE, and then it throws through throwIndexOverflow.
                if (MediaKindsKt.mediaKindOf(((ItemClick) iterator.next()).getId()) == ContentType2.Radio && ++radioCount < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        AuthProvider authProvider = this.analytics;
        authProvider.setUserProperty("User.favoriteRadiosCount", String.valueOf(radioCount));
        int podcastCount = 0;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (MediaKindsKt.mediaKindOf(((ItemClick) iterator.next()).getId()) == ContentType2.Podcast && ++podcastCount < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // Example: two radios, one podcast and one item of another kind send "2" for radios and
        // "1" here. The other item counts toward neither property.
        authProvider.setUserProperty("User.favoritePodcastsCount", String.valueOf(podcastCount));
        return Unit.INSTANCE;
    }
}
