// Stand-in for kotlin's platform random under its shortened name: a kotlin.random.Random whose bits
// come from a java.util.Random.
package db

import kotlin.random.Random

abstract class a_2 : Random() {
    abstract fun a(): java.util.Random

    override fun nextBits(bitCount: Int): Int = (a().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
