/*
 * Builds a native ad layout in code for the hosting activity: a screenshot or video on top, an
 * icon, a title and description, a call-to-action line, and yes/no buttons whose taps reach the ad
 * listener through AdButtonClickListener. All of the building happens in the constructor, in a
 * fixed order. It first classifies the device and fills in fallback bitmaps, then loads fonts and
 * localized button texts, then creates views, taking ids from nextId so that later RelativeLayout
 * rules can refer to earlier views. The yes button's color comes from a per-ad cache in
 * WidgetStore preferences, or is derived from the icon's hues. After the portrait layout is
 * assembled, a landscape pass rewrites several layout params in place, and detaching recycles only
 * the bitmaps that were passed in.
 */
package com.soltebex.sdk.appsfire.view;

import C1.j_2;

import app.norlato.update.WidgetStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltebex.R;
import com.soltebex.sdk.appsfire.listener.AppsfireAdListener;
import com.soltebex.sdk.appsfire.model.ButtonTexts;
import com.soltebex.sdk.appsfire.util.AppsfireUtils;
import com.soltebex.sdk.nativead.MNGNativeAdActivity;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.FontCache;
import com.soltebex.sdk.perf.view.AdImageView;

import java.util.Locale;

public final class NativeAdView extends RelativeLayout {
    public final Drawable adBadge;
    public final AppsfireAdListener adListener;
    public final Typeface lightFont;
    public final AdImageView badgeView;
    public final Button noButton;
    public final Button yesButton;
    public final String noText;
    public final String yesText;
    public final MNGNativeAdActivity activity;
    public final RelativeLayout badgeContainer;
    public final LinearLayout buttonLayout;
    public final TextView ctaText;
    public final String language;
    public final RelativeLayout contentLayout;
    public final RelativeLayout textContainer;
    public final TextView titleView;
    public final RelativeLayout videoContainer;
    public final boolean isTablet;
    public final RelativeLayout iconContainer;
    public final LinearLayout textLayout;
    public final Typeface mediumFont;
    public final WidgetStore widgetStore;
    public final MNGRequestAdResponse response;
    public final Typeface regularFont;
    /**
     * True when the bitmap was decoded here from a bundled drawable rather than passed in, which
     * keeps onDetachedFromWindow from recycling it.
     */
    public boolean usingDefaultIcon;
    public boolean usingDefaultScreenshot;
    public int screenHeight;
    public int iconSize;
    public int screenWidth;
    /**
     * Height of the top image in the portrait layout, 9/16 of the screen width.
     */
    public int imageHeight;
    public Bitmap screenshot;
    /**
     * Source of view ids, starting at 1 and post-incremented: the screenshot gets 1, the icon
     * container 2, the button layout 3 and the text container 4.
     */
    public int nextId;
    public Bitmap icon;
    public AdImageView screenshotView;

    /**
     * Icon and screenshot may be null. A null response finishes the activity, but construction
     * still runs to the end, and each later use of the response is behind a null check.
     */
    public NativeAdView(final MNGNativeAdActivity activity, final MNGRequestAdResponse response, Bitmap icon, Bitmap screenshot, final AppsfireAdListener adListener) {
        super((Context) activity);
        this.nextId = 1;
        this.usingDefaultScreenshot = false;
        this.usingDefaultIcon = false;
        this.activity = activity;
        this.response = response;
        this.icon = icon;
        this.screenshot = screenshot;

        // A screen diagonal of at least 6.5 inches counts as a tablet
        AppsfireUtils.getInstance();
        boolean tablet = false;
        // Any exception or error while reading the display metrics leaves the device classed as a
        // phone.
        try {
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    // Pixels divided by dpi give inches; for example, 1080 x 2340 px at 420 dpi is
                    // about 2.57 x 5.57 inches, a 6.14-inch diagonal, so not a tablet.
                    tablet = Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2.0)
                            + Math.pow(metrics.heightPixels / metrics.ydpi, 2.0)) >= 6.5;
                }
            }
        } catch (Exception | Error e) {
        }
        this.isTablet = tablet;

        if (this.screenshot == null) {
            this.screenshot = BitmapFactory.decodeResource(this.getResources(), R.drawable.default_screenshot);
            this.usingDefaultScreenshot = true;
        }
        if (this.icon == null) {
            this.icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.default_icon);
            this.usingDefaultIcon = true;
        }
        // finish() only asks the activity to close; this constructor keeps going and builds the
        // view without ad data.
        if (this.response == null) {
            activity.finish();
        }
        // Each typeface lookup is preceded by a check that the shared FontCache instance exists.
        if (FontCache.instance == null) {
            FontCache.instance = new FontCache();
        }
        this.lightFont = FontCache.getTypeface(this.activity, "fonts/metropolis_light.ttf");
        if (FontCache.instance == null) {
            FontCache.instance = new FontCache();
        }
        this.mediumFont = FontCache.getTypeface(this.activity, "fonts/metropolis_medium.ttf");
        if (FontCache.instance == null) {
            FontCache.instance = new FontCache();
        }
        this.regularFont = FontCache.getTypeface(this.activity, "fonts/liberation_sans_regular.ttf");
        AppsfireUtils.getInstance();
        // Initialization with the activity runs before localizedTexts is read below.
        AppsfireUtils.initialize(this.activity);
        // Its preferences hold the per-ad button colors that are read and written further down.
        this.widgetStore = new WidgetStore((Context) activity, 1);
        this.adListener = adListener;
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        Drawable adBadgeDrawable;
        // If this throws, adBadge stays null and no badge views are built.
        try {
            adBadgeDrawable = j_2.a(this.getResources(), R.drawable.adbadge, null);
        } catch (Exception e) {
            adBadgeDrawable = null;
        }
        this.adBadge = adBadgeDrawable;
        // The default locale's language code selects the button texts; a missing map or a missing
        // entry for that language falls back to English.
        this.language = Locale.getDefault().getLanguage();
        if (AppsfireUtils.localizedTexts != null && AppsfireUtils.localizedTexts.get(this.language) != null) {
            this.yesText = ((ButtonTexts) AppsfireUtils.localizedTexts.get(this.language)).yesText;
            this.noText = ((ButtonTexts) AppsfireUtils.localizedTexts.get(this.language)).noText;
        } else {
            this.yesText = "Yes";
            this.noText = "No";
        }

        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        this.screenWidth = displaymetrics.widthPixels;
        this.screenHeight = displaymetrics.heightPixels;
        // Example: a 1080 px wide screen gives 1080 * 0.5625 = 607.5, truncated to 607 px.
        this.imageHeight = (int) ((float) this.screenWidth * 0.5625F);
        this.screenshotView = new AdImageView((Context) activity);
        // The view fills the parent's width at imageHeight, and FIT_XY stretches the bitmap to
        // exactly that box whatever its aspect ratio.
        this.screenshotView.setLayoutParams(new ViewGroup.LayoutParams(-1, this.imageHeight));
        this.screenshotView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A recycled bitmap is not set, leaving the view empty.
        if (this.screenshot != null && !this.screenshot.isRecycled()) {
            this.screenshotView.setImageBitmap(this.screenshot);
        }

        this.screenshotView.setId(this.nextId++);
        this.screenshotView = this.screenshotView;
        // For a video ad, a container with the same 9:16 height is pinned to the parent top (rule
        // 10, ALIGN_PARENT_TOP) and added after the screenshot, so it draws over it.
        if (response != null && response.isVideoAd()) {
            this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            this.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
            this.imageHeight = (int) ((float) this.screenWidth * 0.5625F);
            RelativeLayout relativeLayout = new RelativeLayout((Context) activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, this.imageHeight);
            layoutParams.addRule(10);
            relativeLayout.setLayoutParams(layoutParams);
            // The response must supply at least one video URL; only the first is handed to the
            // video view.
            String videoUrl = response.getVideoURLs()[0];
            response.getAutoplay();
            relativeLayout.addView(AppsfireUtils.createVideoView((Context) activity, videoUrl));
            videoContainer = relativeLayout;
        } else {
            videoContainer = null;
        }

        this.contentLayout = new RelativeLayout((Context) activity);
        this.contentLayout.setBackgroundColor(Color.WHITE);
        // Rule 3 is BELOW: the white content area starts under the screenshot and fills the rest.
        RelativeLayout.LayoutParams cll = new RelativeLayout.LayoutParams(-1, -1);
        cll.addRule(3, this.screenshotView.getId());
        this.contentLayout.setLayoutParams(cll);
        // Child order sets drawing order: screenshot, then video, then content, then the icon
        // container, which draws over them all.
        this.addView(this.screenshotView);
        if (this.videoContainer != null) {
            this.addView(this.videoContainer);
        }
        this.addView(this.contentLayout);
        // The icon is a square of 80 dp on phones and 120 dp on tablets.
        this.iconSize = AppsfireUtils.dpToPx(80, (Context) activity);
        if (this.isTablet) {
            this.iconSize = AppsfireUtils.dpToPx(120, (Context) activity);
        }
        this.iconContainer = new RelativeLayout((Context) activity);
        this.iconContainer.setId(this.nextId++);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        // The icon is aligned to the parent top (rule 10) and centered horizontally (rule 14), so
        // this margin puts it 10 dp below the image's bottom edge.
        lp.setMargins(0, this.imageHeight + AppsfireUtils.dpToPx(10, (Context) activity), 0, 0);
        lp.addRule(14);
        lp.addRule(10);
        this.iconContainer.setLayoutParams(lp);
        AdImageView iconView = new AdImageView((Context) activity);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (this.icon != null && !this.icon.isRecycled()) {
            iconView.setImageBitmap(this.icon);
        }

        iconView.setBackgroundColor(0);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.iconContainer.addView(iconView);
        this.addView(this.iconContainer);

        int margin = AppsfireUtils.dpToPx(10, (Context) activity);
        int buttonMargins = AppsfireUtils.dpToPx(38, (Context) activity);
        int buttonHeight = AppsfireUtils.dpToPx(38, (Context) activity);
        // The radius is half of the 38 dp height, so the buttons get fully rounded ends.
        int buttonRadius = AppsfireUtils.dpToPx(19, (Context) activity);
        int TEXT_SIZE_SMALL = 15;
        if (this.isTablet) {
            margin = AppsfireUtils.dpToPx(20, (Context) activity);
            // Tablets scale these by 1.5 with truncation; for example, a 100 px button height
            // becomes 150 px.
            buttonMargins = (int) ((float) buttonMargins * 1.5F);
            buttonHeight = (int) ((float) buttonHeight * 1.5F);
            buttonRadius = (int) ((float) buttonRadius * 1.5F);
            TEXT_SIZE_SMALL = 18;
        }

        // A vertical column (orientation 1) pinned to the content bottom (rule 12) holds the CTA
        // line, the yes button and the no button, in that order.
        this.buttonLayout = new LinearLayout((Context) activity);
        this.buttonLayout.setOrientation(1);
        this.buttonLayout.setId(this.nextId++);
        this.buttonLayout.setPadding(buttonMargins, 0, buttonMargins, AppsfireUtils.dpToPx(23, (Context) activity));
        LayoutParams blp = new LayoutParams(-1, -2);
        blp.addRule(12);
        this.buttonLayout.setLayoutParams(blp);
        this.ctaText = new TextView((Context) activity);
        this.ctaText.setGravity(1);
        // A null response leaves the CTA line empty.
        this.ctaText.setText(response != null ? response.getCTAText() : null);
        this.ctaText.setTypeface(this.lightFont);
        // Unit 2 is sp, so text sizes follow the user's font scale.
        this.ctaText.setTextSize(2, TEXT_SIZE_SMALL);
        this.ctaText.setSingleLine(true);
        this.ctaText.setTextColor(Color.BLACK);
        this.ctaText.setPadding(0, 0, 0, margin / 2);
        this.buttonLayout.addView(this.ctaText);
        this.yesButton = new Button((Context) activity);
        this.yesButton.setText(this.yesText);
        // Clearing the transformation keeps the button's default style from upper-casing the
        // label.
        this.yesButton.setTransformationMethod(null);
        this.yesButton.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams ybp = new LinearLayout.LayoutParams(-1, buttonHeight);
        ybp.setMargins(0, margin, 0, margin);
        this.yesButton.setLayoutParams(ybp);
        this.yesButton.setTypeface(this.mediumFont);
        this.yesButton.setTextSize(2, TEXT_SIZE_SMALL);
        // Action code 0 routes to the clicked callback.
        this.yesButton.setOnClickListener(new AdButtonClickListener(this, 0));

        // The button color is the icon's dominant hue, cached per ad id
        SharedPreferences preferences = this.widgetStore.getPrefs();
        // The cache key is the ad id as a string, and -1 marks a missing entry; a null response
        // skips the lookup.
        int brandColor = response == null ? -1 : preferences.getInt(String.valueOf(response.getAdId()), -1);
        if (brandColor == -1) {
            // This fallback color is used when no usable icon is available, and it is not cached.
            brandColor = Color.parseColor("#ff0097");
            if (response != null && this.icon != null && !this.icon.isRecycled()) {
                AppsfireUtils.getInstance();
                // There are 36 hue buckets of 10 degrees each, indexed 0 to 35; the per-bucket
                // sums of hue, saturation and value let the winning bucket be averaged later.
                int[] bucketCounts = new int[36];
                float[] hueSums = new float[36];
                float[] saturationSums = new float[36];
                float[] valueSums = new float[36];
                int width = this.icon.getWidth();
                int height = this.icon.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                this.icon.getPixels(pixels, 0, width, 0, 0, width, height);
                float[] hsv = new float[3];
                int dominantBucket = -1;
                // Sample every 16th pixel, skipping transparent, greyish and dark ones
                for (int i = 0; i < pixelCount; i += 16) {
                    // Indices step through the row-major array, so an icon 96 px wide gets 6
                    // samples per row, always at the same columns.
                    int pixel = pixels[i];
                    if (Color.alpha(pixel) >= 128) {
                        Color.colorToHSV(pixel, hsv);
                        // Both saturation and value must exceed 0.35; for example, a pixel with
                        // hue 215, S 0.5 and V 0.9 lands in bucket floor(21.5) = 21.
                        if (!(hsv[1] <= 0.35F) && !(hsv[2] <= 0.35F)) {
                            int bucket = (int) Math.floor(hsv[0] / 10.0F);
                            hueSums[bucket] += hsv[0];
                            saturationSums[bucket] += hsv[1];
                            valueSums[bucket] += hsv[2];
                            int count = ++bucketCounts[bucket];
                            // The leader only changes when another bucket's count strictly exceeds
                            // it, so a tie keeps the bucket that reached that count first.
                            if (dominantBucket < 0 || count > bucketCounts[dominantBucket]) {
                                dominantBucket = bucket;
                            }
                        }
                    }
                }
                // If no sample qualified, HSV (1, 1, 1) gives a fully saturated, full-value color
                // at hue 1 degree.
                if (dominantBucket < 0) {
                    hsv[0] = 1.0F;
                    hsv[1] = 1.0F;
                    hsv[2] = 1.0F;
                } else {
                    // The color is averaged within the winning bucket; for example, samples with
                    // hues 212, 215 and 218 give hue 215.
                    float count = bucketCounts[dominantBucket];
                    hsv[0] = hueSums[dominantBucket] / count;
                    hsv[1] = saturationSums[dominantBucket] / count;
                    hsv[2] = valueSums[dominantBucket] / count;
                }
                brandColor = Color.HSVToColor(hsv);
                // The result is stored under the ad id so later views of the same ad skip the
                // scan; apply() writes in the background.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(String.valueOf(response.getAdId()), brandColor);
                editor.apply();
            }
        }
        // A StateListDrawable uses the first state set that matches, and the empty set matches
        // every state, so the pressed entry must be added first. The pressed look is the same
        // color at alpha 80 of 255.
        StateListDrawable yesBackground = new StateListDrawable();
        GradientDrawable yesNormal = new GradientDrawable();
        yesNormal.setColor(brandColor);
        yesNormal.setCornerRadius((float) buttonRadius);
        GradientDrawable yesPressed = new GradientDrawable();
        yesPressed.setColor(brandColor);
        yesPressed.setCornerRadius((float) buttonRadius);
        yesPressed.setAlpha(80);
        yesBackground.addState(new int[]{android.R.attr.state_pressed}, yesPressed);
        yesBackground.addState(new int[0], yesNormal);
        this.yesButton.setBackground(yesBackground);
        this.noButton = new Button((Context) activity);
        LinearLayout.LayoutParams nlp = new LinearLayout.LayoutParams(-1, buttonHeight);
        nlp.setMargins(0, 0, 0, AppsfireUtils.dpToPx(10, (Context) activity));
        this.noButton.setLayoutParams(nlp);
        this.noButton.setText(this.noText);
        this.noButton.setTextColor(Color.BLACK);
        this.noButton.setTypeface(this.mediumFont);
        // Unlike the other text sizes here, the no button stays at 15 sp on tablets too.
        this.noButton.setTextSize(2, 15.0F);
        this.noButton.setTransformationMethod(null);
        // Action code 1 routes to the closed callback.
        this.noButton.setOnClickListener(new AdButtonClickListener(this, 1));
        StateListDrawable noBackground = new StateListDrawable();
        GradientDrawable noNormal = new GradientDrawable();
        noNormal.setColor(Color.WHITE);
        noNormal.setCornerRadius((float) buttonRadius);
        // Stroke width 2 is in pixels, not dp.
        noNormal.setStroke(2, Color.BLACK);
        GradientDrawable noPressed = new GradientDrawable();
        noPressed.setColor(Color.LTGRAY);
        noPressed.setCornerRadius((float) buttonRadius);
        noPressed.setStroke(2, Color.BLACK);
        noBackground.addState(new int[]{android.R.attr.state_pressed}, noPressed);
        noBackground.addState(new int[0], noNormal);
        this.noButton.setBackground(noBackground);
        this.buttonLayout.addView(this.yesButton);
        this.buttonLayout.addView(this.noButton);
        this.contentLayout.addView(this.buttonLayout);
        this.textContainer = new RelativeLayout((Context) activity);
        RelativeLayout.LayoutParams tccll = new RelativeLayout.LayoutParams(-1, -1);
        // Rule 2 is ABOVE and rule 3 is BELOW; they refer to the button layout and the icon
        // container by id.
        tccll.addRule(2, this.buttonLayout.getId());
        tccll.addRule(3, this.iconContainer.getId());
        tccll.addRule(14);
        if (response != null && response.isVideoAd()) {
            tccll.setMargins(0, AppsfireUtils.dpToPx(10, (Context) activity) + this.iconSize, 0, 0);
        }
        this.textContainer.setLayoutParams(tccll);
        // These values are reset for the text block: the title is 20 sp and the description 16 sp
        // on phones, or 22 and 18 on tablets. The title's bottom padding is 10 dp on phones and 60
        // dp on tablets.
        margin = AppsfireUtils.dpToPx(10, (Context) activity);
        int sides = AppsfireUtils.dpToPx(10, (Context) activity);
        TEXT_SIZE_SMALL = 20;
        int TEXT_SIZE_BIG = 16;
        if (this.isTablet) {
            margin = AppsfireUtils.dpToPx(60, (Context) activity);
            sides = (int) ((float) sides * 1.5F);
            TEXT_SIZE_SMALL = 22;
            TEXT_SIZE_BIG = 18;
        }

        this.textLayout = new LinearLayout((Context) activity);
        this.textLayout.setOrientation(1);
        // Gravity 17 centers the children, and rule 13 centers the column within its container.
        this.textLayout.setGravity(17);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(-2, -2);
        tlp.addRule(13);
        this.textLayout.setLayoutParams(tlp);
        this.titleView = new TextView((Context) activity);
        if (response != null && response.getTitle() != null) {
            this.titleView.setText(response.getTitle());
        }

        this.titleView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        this.titleView.setPadding(0, 0, 0, margin);
        this.titleView.setGravity(1);
        this.titleView.setTextSize(2, TEXT_SIZE_SMALL);
        // The title is kept to one line and ellipsized at the end, while the description allows
        // two lines.
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setTextColor(Color.BLACK);
        this.titleView.setTypeface(this.mediumFont);
        TextView desc = new TextView((Context) activity);
        if (response != null && response.getDescription() != null) {
            desc.setText(response.getDescription());
        }
        RelativeLayout.LayoutParams dlp = new RelativeLayout.LayoutParams(-2, -2);
        dlp.addRule(12);
        desc.setGravity(1);
        desc.setTextSize(2, TEXT_SIZE_BIG);
        desc.setMaxLines(2);
        desc.setLayoutParams(dlp);
        desc.setEllipsize(TextUtils.TruncateAt.END);
        desc.setTextColor(Color.BLACK);
        desc.setTypeface(this.regularFont);
        this.textLayout.addView(this.titleView);
        this.textLayout.addView(desc);

        this.textLayout.setPadding(sides, 0, sides, 0);
        this.textContainer.addView(this.textLayout);
        // This id is set before the landscape pass, which needs it for the button layout's
        // RIGHT_OF rule.
        this.textContainer.setId(this.nextId++);
        this.contentLayout.addView(this.textContainer);

        // Badge views exist only when the drawable loaded; otherwise both fields are null, so any
        // later use must check for null.
        if (this.adBadge != null) {
            this.badgeContainer = new RelativeLayout((Context) activity);
            int badgeWidth = AppsfireUtils.dpToPx(40, (Context) activity);
            int badgeHeight = AppsfireUtils.dpToPx(20, (Context) activity);
            if (this.isTablet) {
                badgeHeight = (int) ((float) badgeHeight * 1.5F);
                badgeWidth = (int) ((float) badgeWidth * 1.5F);
            }

            // The container is a fixed 40 x 20 dp box (60 x 30 on tablets) at the top right of the
            // content area with 10 dp margins, and the image inside wraps its content and aligns
            // right (rule 11).
            RelativeLayout.LayoutParams laybb = new RelativeLayout.LayoutParams(badgeWidth, badgeHeight);
            RelativeLayout.LayoutParams laybbb = new RelativeLayout.LayoutParams(-2, -2);
            laybbb.addRule(11);
            laybb.addRule(11);
            laybb.addRule(10);
            margin = 10;
            margin = AppsfireUtils.dpToPx(margin, (Context) activity);
            laybb.setMargins(margin, margin, margin, margin);
            this.badgeContainer.setLayoutParams(laybb);
            this.badgeView = new AdImageView((Context) activity);
            this.badgeView.setImageDrawable(this.adBadge);
            this.badgeView.setLayoutParams(laybbb);
            this.badgeContainer.addView(this.badgeView);
            this.contentLayout.addView(this.badgeContainer);
        } else {
            this.badgeContainer = null;
            this.badgeView = null;
        }

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // The values are ActivityInfo orientations: 0 landscape, 1 portrait, 8 reverse landscape,
        // 9 reverse portrait. The result is only compared below and is never applied to the
        // activity.
        int orientation;
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Map the rotation to an ActivityInfo screen orientation, taking the device's natural orientation into account
        if ((rotation == 0 || rotation == 2) && height > width || (rotation == 1 || rotation == 3) && width > height) {
            // This branch is for devices whose natural orientation is portrait; for example,
            // rotation 1 with width greater than height gives 0.
            if (rotation == 1) {
                orientation = 0;
            } else if (rotation == 2) {
                orientation = 9;
            } else if (rotation == 3) {
                orientation = 8;
            } else {
                orientation = 1;
            }
        } else if (rotation == 0) {
            orientation = 0;
        } else if (rotation == 2) {
            orientation = 8;
        } else if (rotation == 3) {
            orientation = 9;
        } else {
            orientation = 1;
        }

        // Landscape: the screenshot fills the top, texts and buttons sit side by side below it
        if (orientation == 0 || orientation == 8) {
            this.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
            this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            // The band height is 162 dp, the CTA width 200 dp and the icon's left offset 100 dp,
            // each times 1.5 on tablets; all three end up in pixels.
            int adHeightPercentage = 162;
            adHeightPercentage = AppsfireUtils.dpToPx(adHeightPercentage, (Context) activity);
            int ctaWidthPercentage = 200;
            ctaWidthPercentage = AppsfireUtils.dpToPx(ctaWidthPercentage, (Context) activity);
            int screenshotWidthPercentage = 100;
            screenshotWidthPercentage = AppsfireUtils.dpToPx(screenshotWidthPercentage, (Context) activity);
            if (this.isTablet) {
                adHeightPercentage = (int) ((float) adHeightPercentage * 1.5F);
                ctaWidthPercentage = (int) ((float) ctaWidthPercentage * 1.5F);
                screenshotWidthPercentage = (int) ((float) screenshotWidthPercentage * 1.5F);
            }

            // Example: a 525 px CTA width plus a 210 px icon gives a 735 px text block.
            int textContainerWidth = ctaWidthPercentage + this.iconSize;
            RelativeLayout.LayoutParams bl = (RelativeLayout.LayoutParams) this.buttonLayout.getLayoutParams();
            bl.width = -1;
            // The button column now runs to the right of the text block (rule 1) up to the
            // parent's right edge (rule 11), with 38 dp right padding and no left padding.
            bl.addRule(11);
            bl.addRule(1, this.textContainer.getId());
            this.buttonLayout.setPadding(0, this.buttonLayout.getPaddingTop(), AppsfireUtils.dpToPx(38, (Context) activity), this.buttonLayout.getPaddingBottom());
            this.buttonLayout.requestLayout();
            android.view.ViewGroup.LayoutParams tc = this.textContainer.getLayoutParams();
            // The text block is pinned to the bottom left of the band with no margins, which drops
            // the top margin added for video ads.
            tc.width = textContainerWidth;
            ((RelativeLayout.LayoutParams) this.textContainer.getLayoutParams()).addRule(9);
            ((RelativeLayout.LayoutParams) this.textContainer.getLayoutParams()).addRule(12);
            ((RelativeLayout.LayoutParams) this.textContainer.getLayoutParams()).setMargins(0, 0, 0, 0);
            this.titleView.setPadding(this.titleView.getPaddingLeft(), this.titleView.getPaddingTop(), this.titleView.getPaddingRight(), AppsfireUtils.dpToPx(10, (Context) activity));
            ViewGroup.LayoutParams sl = this.screenshotView.getLayoutParams();
            // The screenshot takes the height the band leaves; for example, 1080 px minus a 425 px
            // band gives 655 px.
            sl.height = this.screenHeight - adHeightPercentage;
            this.screenshotView.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams bv = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            bv.height = adHeightPercentage;
            bv.addRule(12);
            // A subject of 0 removes the BELOW rule, so the band hangs only from the parent bottom
            // at its fixed height.
            bv.addRule(3, 0);
            this.contentLayout.setLayoutParams(bv);
            RelativeLayout.LayoutParams il = (RelativeLayout.LayoutParams) this.iconContainer.getLayoutParams();
            il.addRule(9);
            // The icon's center sits on the band's top edge: top = screenHeight - band - iconSize
            // / 2, for example 1080 - 425 - 105 = 550 px.
            il.setMargins(screenshotWidthPercentage, this.screenHeight - adHeightPercentage - this.iconSize / 2, 0, 0);
            this.iconContainer.setLayoutParams(il);
            if (this.videoContainer != null) {
                // The video container is resized to the same height as the screenshot.
                this.videoContainer.getLayoutParams().height = this.screenHeight - adHeightPercentage;
                this.videoContainer.requestLayout();
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Only bitmaps that were passed in and are not yet recycled get recycled; the bundled
        // defaults are left alone.
        if (this.icon != null && !this.icon.isRecycled() && !this.usingDefaultIcon) {
            this.icon.recycle();
        }

        if (this.screenshot != null && !this.screenshot.isRecycled() && !this.usingDefaultScreenshot) {
            this.screenshot.recycle();
        }

        super.onDetachedFromWindow();
    }

}
