package com.fenmelio.appconsentv3.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.fenmelio.appconsentv3.ui.di.UIInjector

/**
 * The button that objects to a vendor's legitimate interest, labelled from the notice theme.
 */
class RejectButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    init {
        text = UIInjector.provideAppConsentTheme().buttonOpposeLegint
    }
}
