package app.ui.tabs;

import Rg.A_2;

import W2.B_2;
import W2.m;
import W2.t_2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import h1.h_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import l7.C_2;

import r3.g_2;

public class TabIndicatorHelper implements O3.b_2, g_2 {
    // Piecewise-linear lookup of f in the sorted table fArr, mapped onto fArr2
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float min;
        // The lookup uses the magnitude and reapplies the sign, so fArr only covers non-negative
        // inputs; it must be ascending, and fArr2 must be at least as long.
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            min = signum * fArr2[binarySearch];
        } else {
            int i = -(binarySearch + 1);
            int i2 = i - 1;
            // Past the last entry the result extrapolates through the origin: with fArr {1,2} and
            // fArr2 {10,30}, f=3 gives 30/2*3 = 45, and f=-3 gives -45.
            if (i2 >= fArr.length - 1) {
                float last = fArr[fArr.length - 1];
                min = last != 0.0f ? (fArr2[fArr.length - 1] / last) * f : 0.0f;
            } else {
                // Below the first entry the segment starts at (0,0). Between entries, f=1.5 gives
                // 10 + (30-10)*0.5 = 20; equal neighbours give fraction 0, avoiding a divide by
                // zero.
                float f2 = i2 == -1 ? 0.0f : fArr[i2];
                float f3 = fArr[i];
                float f4 = i2 == -1 ? 0.0f : fArr2[i2];
                min = signum * (((fArr2[i] - f4) * Math.max(0.0f, Math.min(1.0f, f2 == f3 ? 0.0f : (abs - f2) / (f3 - f2)))) + f4);
            }
        }
        return min;
    }

    /**
     * Picks a width class and a height class from the packed size j. A negative dimension throws.
     * If no breakpoint is reached, the last supported entry scanned is returned.
     */
    public static Y.b_2 sizeClassFor(long j) {
        Set<Y.c_2> set = Y.c_2.b;
        Set<Y.a_2> set2 = Y.a_2.b;
        float width = h_2.b(j);
        int i = 0;
        if (!(Float.compare(width, 0) >= 0)) {
            throw new IllegalArgumentException("Width must not be negative");
        }
        if (((Collection) set).isEmpty()) {
            throw new IllegalArgumentException("Must support at least one size class");
        }
        List<Y.c_2> widthClasses = Y.c_2.c;
        int widthCount = widthClasses.size();
        int i1 = 0;
        for (int k = 0; k < widthCount; k++) {
            int value = widthClasses.get(k).a;
            if (set.contains(new Y.c_2(value))) {
                i1 = value;
                // The first supported class whose breakpoint the width reaches wins
                if (Float.compare(width, A_2.i(value)) >= 0) {
                    break;
                }
            }
        }
        Set<Y.a_2> set3 = Y.a_2.b;
        float height = h_2.a(j);
        if (!(Float.compare(height, 0) >= 0)) {
            throw new IllegalArgumentException("Width must not be negative");
        }
        if (((Collection) set2).isEmpty()) {
            throw new IllegalArgumentException("Must support at least one size class");
        }
        List<Y.a_2> list = Y.a_2.c;
        int size = list.size();
        // Kept only when no entry of the list is in the supported set.
        int i2 = 2;
        while (true) {
            if (i < size) {
                int i3 = list.get(i).a;
                if (set2.contains(new Y.a_2(i3))) {
                    i2 = i3;
                    if (Float.compare(height, Mg.a_2.m(i3)) >= 0) {
                        break;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        return new Y.b_2(i1, i2);
    }

    /**
     * A null view yields an empty rect. Unless tabLayout.N is set, a y7.g_2 tab gives a
     * content-sized rect centred in the view, widened to at least C_2.c(24). Halving is integer:
     * centre 100 with width 25 gives 88..112.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View currentTabView) {
        if (currentTabView == null) {
            return new RectF();
        }
        if (tabLayout.N || !(currentTabView instanceof y7.g_2)) {
            return new RectF(currentTabView.getLeft(), currentTabView.getTop(), currentTabView.getRight(), currentTabView.getBottom());
        }
        y7.g_2 tabView = (y7.g_2) currentTabView;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        int c = (int) C_2.c(24, tabView.getContext());
        if (contentWidth < c) {
            contentWidth = c;
        }
        int left = tabView.getLeft();
        int centerX = (tabView.getRight() + left) / 2;
        int top = tabView.getTop();
        int centerY = (tabView.getBottom() + top) / 2;
        int i2 = contentWidth / 2;
        int i3 = centerX - i2;
        int i4 = i2 + centerX;
        int contentTop = centerY - (contentHeight / 2);
        int contentBottom = (contentHeight / 2) + centerY;
        return new RectF(i3, contentTop, i4, contentBottom);
    }

    /**
     * Left and right edges are blended between the two tabs by f through S6.a_2.c. Top and bottom
     * stay as the drawable already has them.
     */
    public void updateTabIndicator(TabLayout tabLayout, View currentTabView, View selectedTabView, float f, Drawable tabIndicator) {
        RectF indicatorBounds = getIndicatorBounds(tabLayout, currentTabView);
        RectF indicatorBounds2 = getIndicatorBounds(tabLayout, selectedTabView);
        tabIndicator.setBounds(S6.a_2.c((int) indicatorBounds.left, f, (int) indicatorBounds2.left), tabIndicator.getBounds().top, S6.a_2.c((int) indicatorBounds.right, f, (int) indicatorBounds2.right), tabIndicator.getBounds().bottom);
    }

    @Override
    public long b(m request) {
        return -1L;
    }

    /**
     * Unlisted codes, 9 among them, log an empty message. Codes 6 to 8 log as errors and cast data
     * to Throwable, so those callers must pass one or null.
     */
    @Override
    public void c(int resultCode, Serializable data) {
        String resultCodeToString = "";
        switch (resultCode) {
            case 1:
                resultCodeToString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeToString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeToString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeToString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeToString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeToString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeToString = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeToString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeToString, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultCodeToString);
        }
    }

    @Override
    public B_2 d() {
        return new t_2(-9223372036854775807L);
    }

    @Override
    public void e(long bytes) {
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
