package app.session2

import app.continuity.data.model.remote.ContinuityResponse

/**
 * SessionFetcher's mapping of the continuity answer (kind 2): the permalink of the content the
 * user listened to last, null when the answer names none.
 */
internal class SessionResultTransform(
    private val kind: Int,
    private val captured: Any?,
) : (ContinuityResponse) -> String? {
    override fun invoke(response: ContinuityResponse): String? = response.body.content?.permalink
}
