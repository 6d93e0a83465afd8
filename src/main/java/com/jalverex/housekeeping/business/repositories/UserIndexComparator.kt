/*
 * Sorts FlowPojo ascending by the index of the given user's first non-deleted flow user entry.
 */
package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.pojos.FlowPojo

class UserIndexComparator(private val userId: String?) : Comparator<FlowPojo> {

    override fun compare(a: FlowPojo, b: FlowPojo): Int {
        val aIndex = a.flowUsers.filter { !it.isDeleted }.firstOrNull { it.userId == userId }
        val bIndex = b.flowUsers.filter { !it.isDeleted }.firstOrNull { it.userId == userId }
        // Without a match the index becomes Int.MAX_VALUE, so index 2 against no match compares
        // negative and sorts first.
        return compareValues(aIndex?.index ?: Int.MAX_VALUE, bIndex?.index ?: Int.MAX_VALUE)
    }

}
