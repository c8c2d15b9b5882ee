package com.soltebex.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltebex.views.MAdvertiseNativeContainer;

/**
 * The adapter behind a native object: it fills the publisher's views with the native ad (icon,
 * media, clickable view, container with its ad choice badge).
 */
public interface MNGNativeObjectListener {
    void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup mediaContainer, ImageView iconContainer, View clickableView);
}
