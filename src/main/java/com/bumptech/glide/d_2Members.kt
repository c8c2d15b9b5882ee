package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith
import theme.LocalDimens

// Kotlin callers call d_2.x(...), the facade's name. d_2.kt itself stays out of the build (most
// of its members need names the build lacks), so the app functions of that facade that built
// callers reach are here.
typealias d_2 = d_2Members

object d_2Members {
    /** The export screen (route export, ComposableScreenLambda 1), called with the lowered code's composer. */
    @JvmStatic
    fun d(onBackPressed: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) { ExportScreen(onBackPressed) }
}

/** How to export favourites to a music service's playlist: the export title and its three steps, under a top bar with back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExportScreen(onBackPressed: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.export_title)) },
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        val dimens = LocalDimens.current
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        ) {
            val steps = listOf(R.string.export_info_step1, R.string.export_info_step2, R.string.export_info_step3)
            steps.forEachIndexed { index, step ->
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                        Text("${index + 1}.", style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(step), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
}
