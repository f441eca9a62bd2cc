package com.ralmedor.connect

/**
 * Decouple the GSON library from the code that uses it.
 */
interface GsonWrapper {
    /**
     * This is the inverse of convertLongListToJson; for example, "[1,2]" reads as [1, 2].
     */
    fun readLongListFromJson(listJson: String): List<Long>
    fun convertLongListToJson(list: List<Long>): String
}
