package app.offline

import G4.l_2
import G4.a

// Binds three string arguments of a statement; kind selects which statement it serves
class ChapterRowBinder(
    val firstArg: String?,
    val secondArg: String?,
    val thirdArg: String?,
    val kind: Int
) : Function1<l_2, Unit> {
    override fun invoke(statement: l_2) {
        // Every kind binds the three arguments at positions 0, 1, 2, so their order must match the
        // statement's placeholders.
        when (kind) {
            0 -> {
                statement.a(0, firstArg)
                statement.a(1, secondArg)
                statement.a(2, thirdArg)
            }
            else -> {
                statement.a(0, firstArg)
                statement.a(1, secondArg)
                statement.a(2, thirdArg)
            }
        }
    }
}
