package holder

import android.view.View

/**
 * A view an AndroidView factory hands back whatever the context (FunctionDispatcher kind 11), and
 * its size as an aspect ratio (width in the high half, height in the low half; AppUiKt.FullPlayerHost).
 */
class ContentHolder(val content: View, val aspectSize: Long)
