/*
 * Combines a static, stateless interpolation routine with overridable instance callbacks that hold
 * no state. Most callbacks return fixed values or do nothing, and the logging ones write result
 * names or a diagnostic to Android's log under one tag.
 */
package app.ui.tabs;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;

public class TabIndicatorHelper {
    // Piecewise-linear lookup of f in the sorted table fArr, mapped onto fArr2
    public static final float interpolate(float f, float[] fArr, float[] fArr2) {
        float min;
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        // fArr must be sorted ascending and fArr2 must be at least as long. Only the magnitude is
        // searched, and the sign is put back afterwards; with fArr {1,2,4} and fArr2 {10,20,40}, f
        // = -2 hits exactly and gives -20.
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            min = signum * fArr2[binarySearch];
        } else {
            // With the same tables and f = -3, the search returns -3, so i = 2 and i2 = 1. The
            // fraction (3-2)/(4-2) = 0.5 then gives -(20 + 0.5*20) = -30.
            int i = -(binarySearch + 1);
            int i2 = i - 1;
            if (i2 >= fArr.length - 1) {
                float last = fArr[fArr.length - 1];
                // Past the last key, the last point's slope from zero is multiplied by the signed
                // f; for example, f = 8 gives (40/4)*8 = 80.
                min = last != 0.0f ? (fArr2[fArr.length - 1] / last) * f : 0.0f;
            } else {
                // Below the first key the lower point is taken as (0, 0), so f = 0.5 gives 10*0.5
                // = 5.
                float f2 = i2 == -1 ? 0.0f : fArr[i2];
                float f3 = fArr[i];
                float f4 = i2 == -1 ? 0.0f : fArr2[i2];
                min = signum * (((fArr2[i] - f4) * Math.max(0.0f, Math.min(1.0f, f2 == f3 ? 0.0f : (abs - f2) / (f3 - f2)))) + f4);
            }
        }
        return min;
    }

    public long b(ExtractorInput request) {
        return -1L;
    }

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
        // For codes 6, 7 and 8, data must be a Throwable or null because it is cast for the error
        // log. Other codes log at debug level and ignore data.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeToString, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultCodeToString);
        }
    }

    public SeekMap d() {
        return new SeekMap.Unseekable(-9223372036854775807L);
    }

    public void e(long bytes) {
    }

    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
