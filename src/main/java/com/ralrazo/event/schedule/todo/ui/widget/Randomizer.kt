/*
 * Random helpers sharing one time-seeded Random, with inclusive bounds: randomInt(5) gives 0 to 5,
 * and randomInt(2, 7) gives 2 to 7.
 */
package com.ralrazo.event.schedule.todo.ui.widget

import java.util.Random

class Randomizer {
    private val random: Random = Random(System.currentTimeMillis())

    fun randomDouble(bound: Int): Double {
        return random.nextDouble() * (bound + 1)
    }

    fun randomSignum(): Int {
        return if (random.nextBoolean()) 1 else -1
    }

    fun randomInt(bound: Int, gaussian: Boolean = false): Int {
        return if (gaussian) (Math.abs(randomGaussian()) * (bound + 1)).toInt() else random.nextInt(
            bound + 1
        )
    }

    fun randomInt(from: Int, to: Int, gaussian: Boolean = false): Int {
        return randomInt(to - from, gaussian) + from
    }

    fun randomGaussian(): Double {
        val number = random.nextGaussian() / 3
        // Redraws until the value is strictly inside -1 to 1, so the gaussian randomInt stays
        // within 0 to bound, skewed toward 0.
        return if (number <= -1 || number >= 1) randomGaussian() else number
    }
}
