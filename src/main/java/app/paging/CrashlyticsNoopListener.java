package app.paging;

import app.flows.FlowObserver;

import d6.ReportHandler;

/**
 * onStart and onStop are both empty, so calls to them do nothing.
 */
public final class CrashlyticsNoopListener implements FlowObserver, S2.ConfigListener, ReportHandler, x2.ConfigObserver {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
