package app.util

import android.content.Context

/** The android.resource URI of one of the app's drawables, as media artwork takes it. */
fun drawableUri(resId: Int, context: Context): String = "android.resource://${context.packageName}/$resId"
