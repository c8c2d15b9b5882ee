/*
 * Plain holder of a work request's id, WorkSpec and tag set.
 */
package work

import model.WorkSpec
import java.util.UUID

class WorkRequestInfo(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>,
)
