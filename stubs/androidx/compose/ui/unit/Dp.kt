// Stands in for androidx.compose.ui.unit.Dp: a length in density-independent pixels, compared
// and equal by its value.
package androidx.compose.ui.unit

open class Dp(@JvmField val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Dp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)

        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}
