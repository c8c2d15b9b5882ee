package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import app.proxy.TextInputField
import ime.toInt

/** The search screen's query field: the first commit's AppUiKt.TextInputField, [label] its placeholder. */
@Composable
fun SearchTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String, imeAction: ImeAction, onImeAction: () -> Unit) =
    TextInputField(value, onValueChange, modifier, label, null, imeAction.toInt(), 1, VisualTransformation.None, null, { onImeAction() }, currentComposer, 0, 0)
