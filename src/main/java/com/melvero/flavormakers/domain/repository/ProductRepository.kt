package com.melvero.flavormakers.domain.repository

/**
 * Returns the UPC-A digits without the leading number-system digit but with the check digit kept,
 * e.g. "01234565" gives "12345000065". Returns null unless the input is 8 long and starts with 0
 * or 1.
 */
fun convertUpcEToUpcA(upcnumber: String): String? {
    if (upcnumber.length != 8) {
        return null
    }
    val firstNumber = upcnumber[0]
    if (firstNumber == '1' || firstNumber == '0') {
        val upcE: MutableList<String> = mutableListOf(
            upcnumber.substring(1, 7),
            upcnumber.substring(upcnumber.length - 1)
        )
        // The last of the six digits tells how the zeroes are inserted
        upcE.add(
            1, when (upcE[0][5].toString().toInt()) {
                0, 1, 2 -> upcE[0].take(2) + upcE[0][5] + "0000" + upcE[0].substring(2, 5)
                3 -> upcE[0].take(3) + "00000" + upcE[0].substring(3, 5)
                4 -> upcE[0].take(4) + "00000" + upcE[0].substring(4, 5)
                5, 6, 7, 8, 9 -> upcE[0].take(5) + "0000" + upcE[0].substring(5, 6)
                else -> return null
            }
        )
        upcE.removeAt(0)
        return upcE[0] + upcE[1]
    }
    return null
}

/**
 * An input of only zeroes gives an empty string.
 */
fun removeLeadingZeroes(text: String): String = text.trimStart('0')
