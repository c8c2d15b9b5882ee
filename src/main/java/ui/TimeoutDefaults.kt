package ui

/** Display times of snack bar messages (UiMessage), as material3's Short and Long snack bars. */
object TimeoutDefaults {
    const val shortMs: Long = 4000L
    const val longMs: Long = 10000L
}
