/*
 * Pushes a prepared RemoteViews to one app widget from inside a coroutine. The manager, widget id
 * and views are captured at construction, and create copies them into a fresh instance for each
 * run. invokeSuspend then makes the single updateAppWidget call and finishes with Unit without
 * suspending.
 */
package app.norlato.update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final RemoteViews remoteViews;

    public WidgetUpdateCoroutine(AppWidgetManager widgetManager, int appWidgetId, RemoteViews remoteViews, Continuation continuation) {
        super(2, continuation);
        this.appWidgetManager = widgetManager;
        this.appWidgetId = appWidgetId;
        this.remoteViews = remoteViews;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetUpdateCoroutine(this.appWidgetManager, this.appWidgetId, this.remoteViews, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument is cast to CoroutineScope but otherwise ignored. Each invocation
        // builds a new instance, so every run updates the same widget id with the same views.
        return ((WidgetUpdateCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the widget is not updated after an error.
        ResultKt.throwOnFailure(obj);
        this.appWidgetManager.updateAppWidget(this.appWidgetId, this.remoteViews);
        return Unit.INSTANCE;
    }
}
