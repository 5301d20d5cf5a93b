/*
 * Copies a collection into an array while trusting the iterator rather than size. The array grows
 * by about half when more elements arrive than size reported, and it is trimmed when fewer arrive.
 * The one-argument form returns a new array, or the shared empty array when nothing is found. The
 * two-argument form fills the caller's array when it fits, or else a new array of its component
 * type, and marks the end of a partly filled caller array with null.
 */
@file:JvmName("d_2")

package f.b.b

import java.lang.reflect.Array
import java.util.Arrays

/**
 * One shared zero-length array, returned for every empty result of the one-argument a.
 */
@JvmField
val a: kotlin.Array<Any?> = arrayOfNulls(0)

/**
 * Example: size 3 but the iterator yields 2, so after the second element next is 2, less than 3,
 * with no more elements, and a copy of length 2 is returned.
 */
fun a(collection: Collection<*>): kotlin.Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: kotlin.Array<Any?> = arrayOfNulls(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size: grow by about half
                    var newSize = (next * 3 + 1) ushr 1
                    // Near Int.MAX_VALUE the growth stops exceeding next, so it is capped at
                    // Int.MAX_VALUE - 2 and fails once that cap is reached.
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    return a
}

/**
 * A null array throws at once, before the collection is read.
 */
fun a(collection: Collection<*>, array: kotlin.Array<Any?>?): kotlin.Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    var index = 0
    // For an empty collection, a null at index 0 of a non-empty array marks that nothing was
    // copied.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // reuse the given array when it is large enough, else allocate one of the same component type
            var result: kotlin.Array<Any?> = if (size <= array.size) {
                array
            } else {
                @Suppress("UNCHECKED_CAST")
                Array.newInstance(array.javaClass.componentType, size) as kotlin.Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Example: a caller array of length 5 and 3 elements gives array[3] = null,
                    // and the same array is returned.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        // Reached when size was non-zero but the iterator yielded nothing; this is treated like an
        // empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
