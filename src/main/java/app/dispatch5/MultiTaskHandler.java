/*
 * Packs many unrelated callbacks into one object: each interface method reads the three untyped
 * slots as its own argument types, and kind picks a branch only in applyTo, apply and run. The
 * event-store path is the densest. storeEvent builds a kind 7 instance and runs it inside
 * EventStore.inTransaction to insert an event with its chunks and metadata. Kind 8 reads stored
 * rows back into PersistedEvent objects, and the default applyTo branch turns drop counts into a
 * MetricsReport. The other methods forward to session, player-listener, track-selection, report
 * and network callbacks. Each slot must hold the type the chosen method casts it to, or a
 * ClassCastException follows.
 */
package app.dispatch5;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.builder.ValueBuilder;
import app.collect.ImmutableItemList;
import app.collect.ItemList;
import app.collect.ItemListBuilder;
import app.concurrent.AsyncTransform;
import app.concurrent.ListenableTask;
import app.concurrent.SettableTask;
import app.dispatch.PlaybackRequest;
import app.dispatch2.CompositeAction;
import app.dispatch2.DeferredAction;
import app.media.extractor.LoadInfo;
import app.metrics.DropReason;
import app.metrics.DroppedEvent;
import app.metrics.MetricsReport;
import app.metrics.OverallMetrics;
import app.metrics.SourceMetrics;
import app.metrics.StorageUsage;
import app.metrics.TimeRange;
import app.net.HttpResponse2;
import app.player.PlaybackPosition;
import app.player.PlayerListener;
import app.player.TrackSet;
import app.report.ReportSender;
import app.runner.HandlerUtils;
import app.runner.ListenerEvent;
import app.runner.ValueConsumer;
import app.scheduling.DefaultEventDispatcher;
import app.selection.SelectorSettings;
import app.selection.TrackCandidate;
import app.selection.TrackCandidateFactory;
import app.source.SourceEventListener;
import app.source.SourceId;
import app.store.DatabaseFunction;
import app.store.EventStore;
import app.store.PersistedEvent;
import app.store.StoreConfig;
import app.sync.GuardedSection;
import app.task.DispatchRunnable;
import app.transport.DeliveryTarget;
import app.transport.PayloadData;
import app.transport.StoredEvent;
import app.transport.api.PayloadEncoding;
import app.transport.api.ScheduleCallback;
import app.transport.util.PriorityCodes;
import app.ui.ComposeHelpersKt;
import app.ui.flow.ReferenceCleaner;
import app.work.ReportResult;
import app.work.TaskExecutors;
import cronet.task.CallbackAction;
import cronet.task.CallbackForwarder;
import cronet.task.ResponseSnapshot;

/** Shared callback whose {@code kind} selects which operation the three arguments serve. */
public final class MultiTaskHandler implements SessionCall, ListenerEvent, ControllerAction, AsyncTransform, ValueConsumer, GuardedSection, DatabaseFunction, TrackCandidateFactory, ScheduleCallback, CallbackAction {

    /**
     * Branch selector read only by applyTo (7, 8, else), apply (3, else) and run (12, else). Every
     * other method ignores it.
     */
    public final int kind;

    /**
     * First argument slot; its type depends on the method, for example EventStore in applyTo,
     * SessionImpl in apply and CallbackForwarder in run.
     */
    public final Object first;

    /**
     * Second slot, for example the StoredEvent to insert (applyTo kind 7), the ArrayList that
     * receives the read events (kind 8) or the per-source HashMap (default branch).
     */
    public final Object second;

    /**
     * Third slot, for example the DeliveryTarget of the events in applyTo kinds 7 and 8, or the
     * ReferenceCleaner that collects the report parts in the default branch.
     */
    public final Object third;

    /**
     * The three slots come first and kind comes last in the argument order.
     */
    public MultiTaskHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs one database step chosen by kind. obj is a Cursor for kind 8 and the default branch,
     * and the open SQLiteDatabase for kind 7.
     */
    @Override
    public final Object applyTo(Object obj) {
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            case 8:
                Cursor cursor = (Cursor) obj;
                EventStore store = (EventStore) obj3;
                // getClass() here only forces an early NullPointerException when the store slot is
                // null.
                store.getClass();
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // Column 7 flags an inline payload: nonzero means the bytes sit in column 5,
                    // and zero means kind 7 split them into event_payloads rows.
                    boolean z = cursor.getInt(7) != 0;
                    ValueBuilder builder = new ValueBuilder();
                    builder.sixth = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name throws and stops the whole read, and the events added
                    // before it stay in the list.
                    if (string != null) {
                        builder.first = string;
                        builder.fourth = Long.valueOf(cursor.getLong(2));
                        builder.fifth = Long.valueOf(cursor.getLong(3));
                        if (z) {
                            String string2 = cursor.getString(4);
                            // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                            PayloadEncoding encoding = string2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string2);
                            builder.third = new PayloadData(encoding, cursor.getBlob(5));
                        } else {
                            String string3 = cursor.getString(4);
                            PayloadEncoding encoding2 = string3 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(string3);
                            // Chunks are read ordered by sequence_num, so joining them rebuilds
                            // the bytes in the order kind 7 wrote them.
                            Cursor query = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num");
                            byte[] bArr;
                            try {
                                Cursor cursor2 = query;
                                ArrayList arrayList2 = new ArrayList();
                                // Works in two passes: first it collects the chunks and sums their
                                // sizes, then it allocates one array and copies each chunk at the
                                // running offset. For example, chunks of 4, 4 and 2 bytes give a
                                // 10-byte array filled at offsets 0, 4 and 8.
                                int i2 = 0;
                                while (cursor2.moveToNext()) {
                                    byte[] blob = cursor2.getBlob(0);
                                    arrayList2.add(blob);
                                    i2 += blob.length;
                                }
                                bArr = new byte[i2];
                                int i3 = 0;
                                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                    byte[] bArr2 = (byte[]) arrayList2.get(i4);
                                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                                    i3 += bArr2.length;
                                }
                            } finally {
                                // Closing in finally releases the chunk cursor even when reading
                                // or copying throws.
                                query.close();
                            }
                            builder.third = new PayloadData(encoding2, bArr);
                        }
                        // The code column is optional; when it is null, the builder's second field
                        // stays unset.
                        if (!cursor.isNull(6)) {
                            builder.second = Integer.valueOf(cursor.getInt(6));
                        }
                        StoredEvent event = builder.buildEvent();
                        DeliveryTarget context = (DeliveryTarget) obj2;
                        // The row id from column 0 becomes the persisted event's id, paired with
                        // the DeliveryTarget from the third slot.
                        PersistedEvent persistedEvent = new PersistedEvent(j, context, event);
                        ((ArrayList) this.second).add(persistedEvent);
                    } else {
                        throw new NullPointerException("Null transportName");
                    }
                }
                return null;
            case 7:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStore store2 = (EventStore) obj3;
                // Database size is page_count times page_size. For example, 1000 pages of 4096
                // bytes is 4,096,000 bytes, which is then checked against
                // config.maxStorageSizeInBytes.
                long simpleQueryForLong = store2.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong2 = store2.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                StoreConfig config = store2.config;
                long j2 = config.maxStorageSizeInBytes;
                StoredEvent event2 = (StoredEvent) this.second;
                DeliveryTarget context2 = (DeliveryTarget) obj2;
                // At or above the limit the event is not written: one CACHE_FULL drop is recorded
                // for its transport name, and -1 is returned in place of a row id.
                if (simpleQueryForLong2 >= j2) {
                    store2.recordDropped(1L, DropReason.CACHE_FULL, event2.transportName);
                    return -1L;
                }
                // An existing transport_contexts row for this target is reused. Otherwise a new
                // row is inserted with next_request_ms 0 and any extras encoded as Base64 with the
                // default flags.
                Long e = EventStore.findContextId(sQLiteDatabase, context2);
                long j3 = 0;
                if (e != null) {
                    j3 = e;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", context2.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toInt(context2.priority)));
                    contentValues.put("next_request_ms", 0);
                    if (context2.extras != null) {
                        contentValues.put("extras", Base64.encodeToString(context2.extras, 0));
                    }
                    j3 = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                PayloadData payload = event2.payload;
                byte[] bArr3 = payload.bytes;
                int length = bArr3.length;
                int i5 = config.maxBlobByteSizePerRow;
                // A payload no longer than maxBlobByteSizePerRow is stored inline. A larger one
                // leaves an empty blob in the events row, and its bytes go to event_payloads.
                boolean z2 = length <= i5;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(j3));
                contentValues2.put("transport_name", event2.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(event2.eventMillis));
                contentValues2.put("uptime_ms", Long.valueOf(event2.uptimeMillis));
                contentValues2.put("payload_encoding", event2.payload.encoding.name);
                contentValues2.put("code", event2.code);
                contentValues2.put("num_attempts", 0);
                contentValues2.put("inline", Boolean.valueOf(z2));
                contentValues2.put("payload", z2 ? payload.bytes : new byte[0]);
                long insert = sQLiteDatabase.insert("events", null, contentValues2);
                if (!z2) {
                    // Payloads too large for one row are split into chunks.
                    int ceil = (int) Math.ceil(((double) payload.bytes.length) / ((double) i5));
                    for (int i6 = 1; i6 <= ceil; i6++) {
                        byte[] bArr4 = payload.bytes;
                        byte[] copyOfRange = Arrays.copyOfRange(bArr4, (i6 - 1) * i5, Math.min(i6 * i5, bArr4.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i6));
                        contentValues3.put("bytes", copyOfRange);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one event_metadata row tied to the new event id.
                for (Iterator iterator = Collections.unmodifiableMap(event2.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                // This new events row id is what storeEvent gets back from inTransaction.
                return Long.valueOf(insert);
            default:
                // Default branch: rows are (source name, reason code, count). They are grouped per
                // source, then combined with the time window, storage usage and name into a
                // MetricsReport.
                Cursor cursor3 = (Cursor) obj;
                EventStore store3 = (EventStore) obj3;
                store3.getClass();
                HashMap hashMap = (HashMap) this.second;
                while (cursor3.moveToNext()) {
                    String string4 = cursor3.getString(0);
                    int i7 = cursor3.getInt(1);
                    // Codes 1 to 6 map to specific reasons. Code 0 stays REASON_UNKNOWN, and any
                    // other value is logged and also treated as REASON_UNKNOWN.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (i7 != 0) {
                        if (i7 == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (i7 == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (i7 == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (i7 == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (i7 == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (i7 == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            ComposeHelpersKt.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i7));
                        }
                    }
                    long j4 = cursor3.getLong(2);
                    // The first row for a source creates its list, so later rows for the same
                    // source add to it.
                    if (!hashMap.containsKey(string4)) {
                        hashMap.put(string4, new ArrayList());
                    }
                    ((List) hashMap.get(string4)).add(new DroppedEvent(j4, reason));
                }
                Iterator it = hashMap.entrySet().iterator();
                // Each source's drops become one SourceMetrics with an unmodifiable view of its
                // list, added to the collector's second field.
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    int i8 = SourceMetrics.INITIAL_COUNT;
                    new ArrayList();
                    String str2 = (String) entry2.getKey();
                    List unmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    SourceMetrics sourceMetrics = new SourceMetrics(str2, unmodifiableList);
                    ((ArrayList) ((ReferenceCleaner) obj2).second).add(sourceMetrics);
                }
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) obj2;
                long b2 = store3.clock.getTime();
                // The report window comes from a WindowQuery, run in its own transaction with the
                // store clock's current time.
                TimeRange timeRange = (TimeRange) store3.inTransaction(new WindowQuery(b2));
                referenceCleaner.first = timeRange;
                long simpleQueryForLong3 = store3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Storage usage pairs the current page_count times page_size with the limit taken
                // from StoreConfig.DEFAULT.
                referenceCleaner.third = new OverallMetrics(new StorageUsage(store3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong3, StoreConfig.DEFAULT.maxStorageSizeInBytes));
                referenceCleaner.fourth = (String) store3.nameSupplier.get();
                // The report is built from the four collector fields, with the source list wrapped
                // as unmodifiable.
                MetricsReport report = new MetricsReport((TimeRange) referenceCleaner.first, Collections.unmodifiableList((ArrayList) referenceCleaner.second), (OverallMetrics) referenceCleaner.third, (String) referenceCleaner.fourth);
                return report;
        }
    }

    /**
     * Builds a session action from obj and posts it to the session handler. It returns a
     * SettableTask at once; that task is passed to the posted CompositeAction (kind 14) along with
     * a CompletionHandler and is not completed in this call.
     */
    @Override
    public final ListenableTask apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.first;
        Object obj3 = this.second;
        Object obj4 = this.third;
        switch (i) {
            case 3: {
                // Kind 3: obj is a PlaylistRequest, combined with the PlaybackRequest from the
                // third slot and wrapped in a DeferredAction for the ControllerInfo in the second
                // slot.
                PlaylistRequest request = (PlaylistRequest) obj;
                SessionImpl sessionImpl = (SessionImpl) obj2;
                Handler handler = sessionImpl.handler;
                CompositeAction action = new CompositeAction(sessionImpl, (PlaybackRequest) obj4, request, 9);
                DeferredAction deferred = new DeferredAction(sessionImpl, (ControllerInfo) obj3, action);
                CompletionHandler completion = new CompletionHandler(0);
                String info = HandlerUtils.INFO_STRING;
                SettableTask result = new SettableTask();
                HandlerUtils.runOnHandler(handler, new CompositeAction(result, deferred, completion, 14));
                return result;
            }
            default: {
                // Other kinds: obj is a list of items, handed with the ItemOperation from the
                // third slot to a ControllerTask for the same controller.
                List list = (List) obj;
                SessionImpl sessionImpl2 = (SessionImpl) obj2;
                Handler handler2 = sessionImpl2.handler;
                ControllerInfo controllerInfo;
                ControllerTask task = new ControllerTask(sessionImpl2, (ItemOperation) obj4, controllerInfo = (ControllerInfo) obj3, list, 9);
                DeferredAction deferred2 = new DeferredAction(sessionImpl2, controllerInfo, task);
                CompletionHandler completion2 = new CompletionHandler(0);
                String info2 = HandlerUtils.INFO_STRING;
                SettableTask result2 = new SettableTask();
                HandlerUtils.runOnHandler(handler2, new CompositeAction(result2, deferred2, completion2, 14));
                return result2;
            }
        }
    }

    /**
     * Tells a player listener about a position change. first and second are builders holding the
     * old and new PlayerSnapshot, and third is the Integer passed as the first listener argument.
     */
    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        PlaybackPosition oldPosition = ((PlayerSnapshot) ((ValueBuilder) this.first).first).position.positionInfo;
        PlaybackPosition newPosition = ((PlayerSnapshot) ((ValueBuilder) this.second).first).position.positionInfo;
        listener.onPositionChanged((Integer) this.third, oldPosition, newPosition);
    }

    /**
     * Builds one TrackCandidate per track index in trackSet, using the settings and two strings
     * from the slots. iArr needs at least trackSet.length entries, and an empty trackSet yields an
     * empty list.
     */
    @Override
    public final ImmutableItemList buildRequests(int i, TrackSet trackSet, int[] iArr) {
        ItemListBuilder builder = ItemList.builder();
        for (int i2 = 0; i2 < trackSet.length; i2++) {
            builder.add(new TrackCandidate(i, trackSet, i2, (SelectorSettings) this.first, iArr[i2], (String) this.second, (String) this.third));
        }
        return builder.build();
    }

    /**
     * Completes the TaskCompletionSource in the second slot. A non-null exception fails it;
     * otherwise a new thread runs a DispatchRunnable, and the ReportResult from the third slot is
     * set after waiting for that thread.
     */
    @Override
    public final void completeTask(Exception exc) {
        ReportSender sender = (ReportSender) this.first;
        sender.getClass();
        TaskCompletionSource completion = (TaskCompletionSource) this.second;
        if (exc == null) {
            // The latch has a count of one and is handed to the new thread. The result below is
            // set after the wait whether or not the latch reached zero in time.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new DispatchRunnable(6, sender, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = TaskExecutors.background;
            // Waits up to two seconds without giving up on interrupts, then restores the interrupt flag.
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt, the remaining time is measured from the fixed
                        // deadline, so repeated interrupts do not stretch the total wait past two
                        // seconds. A remainder of zero or less makes await return at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            completion.trySetResult((ReportResult) this.third);
            return;
        }
        completion.trySetException(exc);
    }

    /**
     * Sends a custom command through the binder with the controller's stub, the given int, the
     * CommandSpec as a Bundle and the extra Bundle from the third slot.
     */
    @Override
    public final void dispatch(SessionBinder binder, int i) throws RemoteException {
        ControllerImpl controller = (ControllerImpl) this.first;
        controller.getClass();
        Bundle b = ((CommandSpec) this.second).toBundle();
        binder.sendCustomCommand(controller.controllerStub, i, b, (Bundle) this.third);
    }

    /**
     * Stores one event by running a kind 7 handler inside an EventStore transaction, then
     * schedules delivery work for the target.
     */
    @Override
    public final Object storeEvent() {
        DefaultEventDispatcher dispatcher = (DefaultEventDispatcher) this.first;
        EventStore store = (EventStore) dispatcher.eventStore;
        store.getClass();
        DeliveryTarget context = (DeliveryTarget) this.second;
        StoredEvent event = (StoredEvent) this.third;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is only built when debug logging is on for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + context.priority + ", name=" + event.transportName + " for destination " + context.backendName);
        }
        Long l = (Long) store.inTransaction(new MultiTaskHandler(store, event, context, 7));
        // Throws NullPointerException if the transaction returned no id. A dropped event returns
        // -1, which passes this check and still leads to scheduling.
        l.getClass();
        dispatcher.workScheduler.schedule(context, 1, false);
        return null;
    }

    /**
     * Forwards a load event to a source listener, using the index from the HttpResponse2 and the
     * SourceId and LoadInfo from the slots.
     */
    @Override
    public final void accept(Object obj) {
        ((SourceEventListener) obj).onLoadEvent(((HttpResponse2) this.first).index, (SourceId) this.second, (LoadInfo) this.third);
    }

    /**
     * Passes a command from the stub to its session handler for the given controller.
     */
    @Override
    public final void deliverSessionResult(ControllerInfo controllerInfo) {
        SessionStub stub = (SessionStub) this.first;
        Bundle bundle = (Bundle) this.third;
        // A null argument bundle becomes Bundle.EMPTY, so handleCommand is never given null
        // arguments from here.
        if (bundle == null) {
            stub.getClass();
            bundle = Bundle.EMPTY;
        }
        stub.sessionHandler.handleCommand(controllerInfo, (CommandSpec) this.second, bundle);
    }

    /**
     * Relays a network callback through the CallbackForwarder in the first slot, taking a snapshot
     * of the UrlResponseInfo first. Kind 12 reports a completed read with the ByteBuffer, and any
     * other kind reports a redirect with the String from the third slot.
     */
    @Override
    public final Object run() {
        switch (this.kind) {
            case 12: {
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
                CallbackForwarder forwarder = (CallbackForwarder) this.first;
                forwarder.getClass();
                ResponseSnapshot response = ResponseSnapshot.from(urlResponseInfo);
                forwarder.callback.onReadCompleted(forwarder.request, response, (ByteBuffer) this.third);
                return null;
            }
            default: {
                UrlResponseInfo urlResponseInfo2 = (UrlResponseInfo) this.second;
                CallbackForwarder forwarder2 = (CallbackForwarder) this.first;
                forwarder2.getClass();
                ResponseSnapshot response2 = ResponseSnapshot.from(urlResponseInfo2);
                forwarder2.callback.onRedirectReceived(forwarder2.request, response2, (String) this.third);
                return null;
            }
        }
    }
}
