package app.sort

// Order 0 sorts ascending, any other value descending
class OrderComparator(private val order: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    // Override reversed to return its opposite.
    override fun reversed(): Comparator<Comparable<Any>> {
        // Returns the shared instances; any nonzero order reverses to ASCENDING.
        return if (order == 0) DESCENDING else ASCENDING
    }

    companion object {
        /**
         * Exposed as static fields to Java callers.
         */
        @JvmField
        val ASCENDING = OrderComparator(0)

        @JvmField
        val DESCENDING = OrderComparator(1)
    }
}
