// Minified androidx.sqlite name: V3.f_2 is FrameworkSQLiteOpenHelper, whose constructor is internal;
// the public factory builds the same helper from a Configuration.
package V3

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun f_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .noBackupDirectory(useNoBackupDirectory)
        .allowDataLossOnRecovery(allowDataLossOnRecovery)
        .build()
)
