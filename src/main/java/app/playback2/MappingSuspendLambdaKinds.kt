package app.playback2

import app.flags.SettingsFlags
import app.offline.LocalSettings
import app.session.SessionState
import app.sessioninfo.checkSession

/**
 * MappingSuspendLambda's kind 2 (session and local settings to SettingsFlags), moved out of that
 * merged file unchanged. Left out of the build: SettingsFlags, checkSession and the two
 * LocalSettings flags exist nowhere (see build/excluded.txt).
 */
class MappingSuspendLambdaKinds(
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            2 -> {
                val sessionState = first as SessionState
                val settings = second as LocalSettings
                checkSession(sessionState)
                return SettingsFlags(settings.primaryFlag, settings.secondaryFlag)
            }
        }
        return null
    }
}
