package com.soltebex.sdk.appsfire.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.soltebex.sdk.appsfire.model.ButtonTexts;
import com.soltebex.sdk.perf.util.AdUtils;

import java.util.HashMap;

/** Helpers of the full-screen native ad view: its button labels by language, sizes and video. */
public final class AppsfireUtils {
    public static AppsfireUtils instance;

    /** The button labels keyed by bare language code, filled by initialize. */
    public static HashMap localizedTexts;

    public static AppsfireUtils getInstance() {
        if (instance == null) {
            instance = new AppsfireUtils();
        }
        return instance;
    }

    public static void initialize(Context context) {
        if (localizedTexts != null) {
            return;
        }
        HashMap texts = new HashMap();
        texts.put("en", new ButtonTexts("Yes", "No"));
        localizedTexts = texts;
    }

    public static int dpToPx(int dp, Context context) {
        return (int) AdUtils.dpToPx(dp, context);
    }

    /** A view that plays the video at url from its start once it is ready. */
    public static View createVideoView(Context context, String url) {
        VideoView videoView = new VideoView(context);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        videoView.setOnPreparedListener(MediaPlayer::start);
        videoView.setVideoURI(Uri.parse(url));
        return videoView;
    }
}
