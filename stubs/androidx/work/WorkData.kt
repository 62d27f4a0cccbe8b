// Stand-in for the workDataOf function of androidx.work (work-runtime's Data.kt).
@file:JvmName("DataKt")

package androidx.work

/** A Data holding the given key-value pairs. */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) {
        builder.put(key, value)
    }
    return builder.build()
}
