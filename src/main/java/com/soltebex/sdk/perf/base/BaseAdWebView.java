/*
 * WebView base for ad creatives that starts transparent without scroll bars, with JavaScript
 * enabled. It routes touches through an AdTouchListener into its own TouchGestureDetector. destroy
 * detaches the view from its parent before the WebView is released.
 */
package com.soltebex.sdk.perf.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.soltebex.sdk.perf.util.TouchGestureDetector;

public abstract class BaseAdWebView extends WebView {

	public boolean dismissed;
	public boolean touched;
	public final TouchGestureDetector touchHandler;

	public BaseAdWebView(Context context) {
		super(context);

		this.setBackgroundColor(0x00000000);

		this.setVerticalScrollBarEnabled(false);
		this.setHorizontalScrollBarEnabled(false);
		this.setWebChromeClient(new WebChromeClient());
		this.getSettings().setJavaScriptEnabled(true);
		this.setLayerType(View.LAYER_TYPE_NONE, null);
		this.touchHandler = new TouchGestureDetector(this.getContext(), this);
		// The detector's overlay is this view, so AdTouchListener sets this view's dismissed flag
		// when a touch ends.
		this.touchHandler.overlayView = this;
		this.setOnTouchListener(new AdTouchListener(this));
	}

    @Override
	public void destroy() {
		removeAllViews();

		// Detached from its parent first, so the view hierarchy no longer holds it when the
		// WebView is destroyed.
		if (getParent() != null && getParent() instanceof ViewGroup) {
			ViewGroup parent = ((ViewGroup) getParent());
			parent.removeView(this);
		}
		
		super.destroy();
	}
}
