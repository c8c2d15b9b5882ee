/*
 * Builds a video's overlay in create(): a black backdrop filling the layer, a sound button at
 * bottom start and a Replay button at bottom end, with the layer hidden until show(). The sound
 * button picks its event from the muted flag, which only showVolumeOn and showVolumeOff set, so
 * the player must call one of them to keep label and event in step. Button taps fan out through
 * dispatch to the handlers in listeners, and a tap on the layer outside the buttons goes to
 * fallbackClick.
 */
package com.soltebex.sdk.perf.video.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltebex.sdk.perf.vast.VastEventHandler;
import com.soltebex.sdk.perf.vast.util.MNGCompanionAdConfiguration;
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration;
import com.soltebex.util.MNGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A video player's controls over its video: the sound button (mute and unmute) and the replay
 * button, whose taps go to the event handlers as the VAST event names; the blurred backdrop that
 * the player sizes (resizeTarget); and, for a VAST ad, its icons' and companions' views.
 */
public final class ControlLayer extends FrameLayout {
    /** The handlers of the controls' events; eventHandlers is the same list. */
    public final ArrayList<VastEventHandler> listeners = new ArrayList<>();
    /**
     * This is the same list object as listeners, not a copy, so adding or clearing through either
     * name changes the one list that dispatch walks.
     */
    public final ArrayList<VastEventHandler> eventHandlers = listeners;
    public View.OnClickListener fallbackClick;
    public TextView volumeButton;
    public View skipButton;
    public View countdownView;
    public View ctaButton;
    public TextView replayButton;
    public View companionView;
    public View infoButton;
    public View resizeTarget;
    public ResizeAnimation resizeAnimation;
    public MNGVastConfiguration vastConfiguration;
    public List<View> iconViews;
    public List<View> companionViews;
    /**
     * Starts false, and only showVolumeOn and showVolumeOff change it.
     */
    private boolean muted;

    public ControlLayer(Context context) {
        super(context);
    }

    /**
     * Use this rather than the constructor, which adds no children and leaves volumeButton,
     * replayButton and resizeTarget null.
     */
    public static ControlLayer create(Context context) {
        ControlLayer layer = new ControlLayer(context);
        // Added first, so it draws beneath both buttons.
        layer.resizeTarget = new View(context);
        layer.resizeTarget.setBackgroundColor(Color.BLACK);
        layer.addView(layer.resizeTarget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = (int) MNGUtils.convertDpToPixel(8f, context);
        layer.volumeButton = new TextView(context);
        layer.volumeButton.setTextColor(Color.WHITE);
        layer.volumeButton.setPadding(padding, padding, padding, padding);
        // The event is chosen at tap time: while muted the tap sends unmute, otherwise mute. The
        // label does not change here, only through showVolumeOn or showVolumeOff.
        layer.volumeButton.setOnClickListener(v -> layer.dispatch(layer.muted ? "video_audio_event_unmute" : "video_audio_event_mute"));
        layer.addView(layer.volumeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        layer.replayButton = new TextView(context);
        layer.replayButton.setText("Replay");
        layer.replayButton.setTextColor(Color.WHITE);
        layer.replayButton.setPadding(padding, padding, padding, padding);
        layer.replayButton.setOnClickListener(v -> layer.dispatch("video_audio_event_replay"));
        layer.addView(layer.replayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Taps that no button takes land here, and they are dropped while fallbackClick is null.
        layer.setOnClickListener(v -> {
            if (layer.fallbackClick != null) {
                layer.fallbackClick.onClick(v);
            }
        });
        // INVISIBLE rather than GONE keeps the layer in layout, so its children are measured
        // before show() reveals them.
        layer.setVisibility(INVISIBLE);
        return layer;
    }

    private void dispatch(String event) {
        // Walks a copy, so a handler that adds or removes handlers during dispatch does not break
        // this loop.
        for (VastEventHandler handler : new ArrayList<>(listeners)) {
            handler.dispatchEvent(event);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void showVolumeOn() {
        muted = false;
        if (volumeButton != null) {
            volumeButton.setText("Sound on");
        }
    }

    public void showVolumeOff() {
        muted = true;
        if (volumeButton != null) {
            volumeButton.setText("Sound off");
        }
    }

    /** One image per companion (or icon) resource; a tap on it is a click on the video. */
    public List<View> createViews(List<?> configurations, VideoListener listener) {
        ArrayList<View> views = new ArrayList<>();
        // Null input gives an empty list, never null.
        if (configurations == null) {
            return views;
        }
        for (Object item : configurations) {
            // Any item of another type throws ClassCastException.
            MNGCompanionAdConfiguration configuration = (MNGCompanionAdConfiguration) item;
            ImageView view = new ImageView(getContext());
            // An item without a resource or URL still gets a blank, clickable view, so the output
            // holds one view per input item.
            if (configuration.resource != null && configuration.resource.url != null) {
                MNGUtils.loadImage(view, configuration.resource.url);
            }
            view.setOnClickListener(v -> listener.videoClicked());
            views.add(view);
        }
        return views;
    }

    /** The companion for the screen's orientation, or null. */
    public MNGCompanionAdConfiguration getCompanionConfig() {
        if (vastConfiguration == null) {
            return null;
        }
        // Any orientation other than landscape, including undefined, picks the portrait companion.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return landscape ? vastConfiguration.landscapeCompanionAd : vastConfiguration.portraitCompanionAd;
    }
}
