package com.soltebex.sdk.perf.view;

import android.content.Context;
import android.widget.ImageView;

/** An image of an ad (the full-screen native ad's screenshot, icon and badge). */
public class AdImageView extends ImageView {
    public AdImageView(Context context) {
        super(context);
    }
}
