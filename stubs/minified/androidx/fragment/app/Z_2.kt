// androidx.fragment.app.Z_2: the minified build's host of activity's ActivityResultContracts, by kind;
// kind 2 is RequestPermission (the player's notification permission, ComposeHelpers.mainScreen).
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContracts

fun Z_2(kind: Int): ActivityResultContracts.RequestPermission = when (kind) {
    2 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("Z_2 kind $kind")
}
