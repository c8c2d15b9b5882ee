/*
 * Backs RandomBase with ThreadLocalRandom, calling current() on each access so every thread uses
 * its own generator.
 */
package jdkrandom

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomBase

class ThreadLocalRandomImpl : RandomBase() {
    override val impl: Random
        get() {
            return ThreadLocalRandom.current()
        }

    /**
     * Returns values in [0, until), so until must be positive or nextInt throws.
     */
    override fun nextInt2(until: Int): Int = ThreadLocalRandom.current().nextInt(0, until)

    override fun nextLong2(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    override fun nextLongUntil(until: Long): Long = ThreadLocalRandom.current().nextLong(0, until)
}
