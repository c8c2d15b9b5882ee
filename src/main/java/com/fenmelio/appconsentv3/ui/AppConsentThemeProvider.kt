/*
 * Returns the theme obtained from UIInjector anew on each invocation, keeping nothing itself.
 */
package com.fenmelio.appconsentv3.ui

import com.fenmelio.appconsentv3.ui.di.UIInjector

internal object AppConsentThemeProvider : () -> AppConsentTheme {
    override operator fun invoke(): AppConsentTheme = UIInjector.provideAppConsentTheme()
}
