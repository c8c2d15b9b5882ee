package database

// The parameters of the generated select queries, as their binders (app.data.FunctionDispatcher
// kinds 1, 2, 3, 5, 7 and 10) bind them: each value at its index, in this order.

/** A select by one text id, bound at index 0. */
interface SelectByIdQuery {
    val id: String
}

/** A select by two text ids: firstId at index 0, secondId at index 1. */
interface SelectByIdsQuery {
    val firstId: String
    val secondId: String
}

/** A select by one number, bound at index 0. */
interface SelectByValueQuery {
    val value: Long
}

/** A select by one text key, bound at index 0. */
interface SelectByKeyQuery {
    val key: String
}
