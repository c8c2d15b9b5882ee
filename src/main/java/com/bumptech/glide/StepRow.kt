package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalDimens

/** A numbered step of an instructions list (c_2.e, the login-with-code page's steps): its number, then its text. */
@Composable
fun StepRow(modifier: Modifier, step: Int, text: String) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
        Text("$step.", style = MaterialTheme.typography.titleMedium)
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
