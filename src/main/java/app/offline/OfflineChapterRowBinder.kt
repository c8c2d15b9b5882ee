/*
 * Holds every column of an offline chapter row as constructor values, and invoke hands them to the
 * statement at indices 0 to 16 in declaration order. The statement's placeholders must follow that
 * order, so adding or moving a field means renumbering every index after it. Index 14 goes through
 * a safe toString call, so a null publishDate is passed as null rather than as text.
 */
package app.offline

import G4.l_2
import Vg.g_2
import G4.a
import G4.c
import G4.f

// Binds the columns of an offline chapter row
class OfflineChapterRowBinder(
    val permalink: String?,
    val userId: String?,
    val podcastTitle: String?,
    val chapterTitle: String?,
    val imageUrl: String?,
    val localImageUri: String?,
    val streamUrl: String?,
    val offlineFileUri: String?,
    val localFileSize: Long,
    val duration: Long,
    val listenProgress: Long,
    val isDownloaded: Boolean,
    val podcastPermalink: String?,
    val chapterDescription: String?,
    val publishDate: g_2?,
    val isSoftDeleted: Boolean,
    val isFinished: Boolean,
    val queries: OfflineQueries
) : Function1<l_2, Unit> {
    override fun invoke(statement: l_2) {
        statement.a(0, permalink)
        statement.a(1, userId)
        statement.a(2, podcastTitle)
        statement.a(3, chapterTitle)
        statement.a(4, imageUrl)
        statement.a(5, localImageUri)
        statement.a(6, streamUrl)
        statement.a(7, offlineFileUri)
        // Indices 8 to 10 take the three Long values: file size, duration and progress.
        statement.c(8, localFileSize)
        statement.c(9, duration)
        statement.c(10, listenProgress)
        statement.f(11, isDownloaded)
        statement.a(12, podcastPermalink)
        statement.a(13, chapterDescription)
        // The publish date is stored in its text form
        statement.a(14, publishDate?.toString())
        // Indices 15 and 16 take the two flags; LocalOfflineChapter's softDeleted is passed in
        // here as isSoftDeleted.
        statement.f(15, isSoftDeleted)
        statement.f(16, isFinished)
    }
}
