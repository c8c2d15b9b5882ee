package com.fenmelio.appconsent.core.business

import android.content.Context

/**
 * Concrete implementation of the [AbstractCore].
 */
class Core(context: Context) : AbstractCore(context)
