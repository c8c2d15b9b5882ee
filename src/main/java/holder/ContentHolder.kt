package holder

import android.view.View

/** A view an AndroidView factory hands back whatever the context (FunctionDispatcher kind 11). */
class ContentHolder(val content: View)
