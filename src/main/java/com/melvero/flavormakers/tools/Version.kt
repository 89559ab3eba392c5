/*
 * Three-part version number with ordering, dotted text form and value equality over all three
 * slots.
 */
package com.melvero.flavormakers.tools

class Version(val firstSlot: Int, val secondSlot: Int, val thirdSlot: Int) {
    operator fun compareTo(version: Version): Int {
        if (firstSlot > version.firstSlot) return 1
        if (firstSlot < version.firstSlot) return -1
        // The first slots are equal here, so this returns 1 when the second slot is higher, or
        // when it is equal and the third slot is higher; e.g. 2.4.1 against 2.3.9 gives 1.
        if (secondSlot > version.secondSlot ||
            secondSlot == version.secondSlot &&
            thirdSlot > version.thirdSlot
        ) return 1
        // Remaining cases are equal (0) or lower (-1).
        return if (firstSlot == version.firstSlot &&
            secondSlot == version.secondSlot &&
            thirdSlot == version.thirdSlot
        ) 0 else -1
    }

    override fun toString(): String {
        return "$firstSlot.$secondSlot.$thirdSlot"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false

        if (firstSlot != other.firstSlot) return false
        if (secondSlot != other.secondSlot) return false
        if (thirdSlot != other.thirdSlot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSlot.hashCode()
        result = 31 * result + secondSlot.hashCode()
        result = 31 * result + thirdSlot.hashCode()
        return result
    }
}
