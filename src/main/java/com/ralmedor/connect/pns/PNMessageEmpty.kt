/*
 * Stands for a push with no content; all instances are equal and share a class-based hash.
 */
package com.ralmedor.connect.pns

class PNMessageEmpty : PNOutput {
    override val outputType = PNOutputType.UNKNWON

    override fun equals(other: Any?): Boolean {
        return other != null && other is PNMessageEmpty
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

}
