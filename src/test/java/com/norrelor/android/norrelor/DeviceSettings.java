package com.norrelor.android.norrelor;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host device's ANDROID_ID: a device always has one, Robolectric leaves it unset, and the
 * guest session that the app starts at launch sends it (app.device.AndroidIdProvider).
 */
@Implements(Settings.Secure.class)
public class DeviceSettings extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "a1b2c3d4e5f60718" : value;
    }
}
