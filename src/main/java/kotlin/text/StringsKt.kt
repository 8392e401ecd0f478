@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

/** Returns `true` if this string is equal to the specified [other] string, ignoring case differences. */
public fun String.b(other: String): Boolean =
    (this as java.lang.String).equalsIgnoreCase(other)

/** Returns `true` if this string starts with the specified [prefix] string, case-sensitively. */
public fun String.d(prefix: String): Boolean =
    (this as java.lang.String).startsWith(prefix)

/** Returns the substring after the last occurrence of `.`, or the whole string if the string doesn't contain any `.` characters. */
public fun String.f(): String =
    substringAfterLast('.')

/** Returns the substring after the first occurrence of [delimiter], or the whole string if the string doesn't contain [delimiter]. */
public fun String.e(delimiter: String): String =
    substringAfter(delimiter)

/** Returns `true` if this sequence contains [other], case-sensitively. */
public fun CharSequence.a(other: CharSequence): Boolean =
    contains(other)

/**
 * Returns the index of the first `.` at or after [startIndex].
 * If bit 1 of [defaultMask] is set, the search starts at 0 instead.
 */
public fun CharSequence.c(startIndex: Int, defaultMask: Int): Int =
    indexOf('.', if (defaultMask and 2 != 0) 0 else startIndex, false)

/** Returns the substring before the first `!`, or the whole string if the string doesn't contain any `!` characters. */
public fun String.g() : String =
    substringBefore('!')

/** Returns the substring before the first `#`, or the whole string if the string doesn't contain `#`. */
public fun String.h() : String =
    substringBefore("#")
