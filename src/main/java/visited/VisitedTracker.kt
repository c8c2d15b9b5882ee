package visited

import java.util.Collections

/** Paths of the content entries counted as visited (see ContentRepository.fetchContent). */
class VisitedTracker {
    val visited: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun isVisited(path: String): Boolean = path in visited
}
