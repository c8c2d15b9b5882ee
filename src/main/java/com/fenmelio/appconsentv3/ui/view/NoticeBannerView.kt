package com.fenmelio.appconsentv3.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenmelio.appconsentv3.ui.di.UIInjector

/**
 * The notice's action banner: accept all and refuse all, labelled from the notice theme.
 */
class NoticeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    val acceptAllButton = AppCompatButton(context)
    val denyAllButton = AppCompatButton(context)

    init {
        orientation = VERTICAL
        val theme = UIInjector.provideAppConsentTheme()
        acceptAllButton.text = theme.buttonAcceptAllText
        denyAllButton.text = theme.buttonDenyAllText
        addView(acceptAllButton)
        addView(denyAllButton)
    }
}
