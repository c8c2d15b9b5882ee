/*
 * Builds or hides the VPAID player's play button on the UI thread. Kind 1 hides the existing
 * button. Any other kind creates a centered ImageView with a click listener, adds it to the
 * player, then posts a kind-1 run so the button starts out hidden.
 */
package com.soltebex.sdk.perf.vpaid;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soltebex.R;

import clicks.ClickListener;

public final class PlayButtonRunnable implements Runnable {
    final int kind;
    final VpaidPlayerView view;

    public PlayButtonRunnable(VpaidPlayerView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // Requires playButton to have been created by an earlier run of another kind.
                view.playButton.setVisibility(android.view.View.GONE);
                return;
            }
            default: {
                VpaidPlayerView view = this.view;
                view.playButton = new ImageView(view.getContext());

                FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);

                view.playButton.setLayoutParams(layout);
                view.playButton.setImageResource(R.drawable.btn_play_video);
                view.playButton.setOnClickListener(new ClickListener(view, 6));
                view.addView(view.playButton);

                PlayButtonRunnable task = new PlayButtonRunnable(view, 1);
                // Posted through the button, so the hiding happens on a later UI pass.
                view.playButton.post(task);
                break;
            }
        }
    }
}
