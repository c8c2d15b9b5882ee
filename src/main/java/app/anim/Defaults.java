/*
 * Shared constants: three OfflineChapterUpdate values of four floats each, and an EasingFunction
 * built with 5 that TrackBuilder gives every keyframe.
 */
package app.anim;

import easing.EasingFunction;

/**
 * Shared animation constants.
 */
public abstract class Defaults {

    public static final OfflineChapterUpdate primaryColor = new OfflineChapterUpdate(0.4f, 0.0f, 0.2f, 1.0f);
    public static final OfflineChapterUpdate secondaryColor = new OfflineChapterUpdate(0.0f, 0.0f, 0.2f, 1.0f);
    public static final OfflineChapterUpdate accentColor = new OfflineChapterUpdate(0.4f, 0.0f, 1.0f, 1.0f);

    public static final EasingFunction pool = new EasingFunction(5);
}
