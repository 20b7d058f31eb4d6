package com.obsavio.forever21.utils

import kotlin.comparisons.compareValues

// Descending order on the flag, so pairs marked true come first.
class DefaultAddressFirstComparator<T> : Comparator<Pair<*, Boolean>> {
    override fun compare(left: Pair<*, Boolean>, right: Pair<*, Boolean>): Int {
        // Equal flags compare as 0, so a stable sort keeps their order.
        return compareValues(right.second, left.second)
    }
}
