/*
 * Forwards ViewListener close notifications to the stored container by collapsing it; PictureTask
 * also reaches that container through this object.
 */
package com.soltebex.sdk.perf.mraid;

import com.soltebex.sdk.perf.view.ViewListener;

public final class MraidViewListener implements ViewListener {

    public final MraidContainerView container;

    public MraidViewListener(MraidContainerView container) {
        this.container = container;
    }

    @Override
    public void onClose() {
        this.container.collapse();
    }
}
