/*
 * Holds one log tag, built once by passing a fixed name to WorkLogger's prefixing helper.
 */
package app.work

import work.WorkLogger

object WorkerTags {
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
