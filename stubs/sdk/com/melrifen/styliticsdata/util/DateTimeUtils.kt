// Stand-in for the date helpers of the Melrifen (Stylitics) data SDK, which no registry serves.
package com.melrifen.styliticsdata.util

import java.util.Date

internal object DateTimeUtils {

    /**
     * Hours from start to end, e.g. 90 minutes give 1.5. A null start (nothing fetched yet) counts
     * as infinitely long ago.
     */
    fun timeDifferenceInHours(start: Date?, end: Date): Double {
        start ?: return Double.POSITIVE_INFINITY
        return (end.time - start.time) / (60.0 * 60.0 * 1000.0)
    }
}
