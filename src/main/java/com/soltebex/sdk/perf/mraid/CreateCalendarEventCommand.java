/*
 * Creates a calendar event from the command's parameter map through ViewLock. If that throws, it
 * sends a createCalendarEvent error to the ad's current web view. It then calls the container
 * listener's onClose whether or not creation succeeded.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.Context;

import java.util.Map;

import commands.AdCommand;

public final class CreateCalendarEventCommand extends AdCommand {
    public CreateCalendarEventCommand(Object obj, Object obj2) {
        super(obj, obj2);
    }

    @Override
    public final void execute() {
        MraidListener controller = ((MraidWebView) this.view).getController();
        Map map = (Map) this.params;
        MraidContainerView mraidContainerView = (MraidContainerView) controller;
        // getClass throws a NullPointerException when the controller is null, so a missing
        // controller fails here, before the try, and is not turned into an error event.
        mraidContainerView.getClass();
        try {
            ViewLock viewLock = mraidContainerView.lock;
            Context context = mraidContainerView.getContext();
            viewLock.getClass();
            ViewLock.createCalendarEvent(context, map);
        } catch (Exception unused) {
            MraidWebView currentMraidWebView = mraidContainerView.getCurrentMraidWebView();
            if (currentMraidWebView != null) {
                currentMraidWebView.getMraidBridge().notifyErrorEvent("createCalendarEvent", "Failed to create event");
            }
        }
        MraidEventListener mraidEventListener = mraidContainerView.listener;
        if (mraidEventListener != null) {
            mraidEventListener.onClose();
        }
    }
}
