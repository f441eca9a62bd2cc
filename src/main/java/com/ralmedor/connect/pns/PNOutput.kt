/*
 * Common type of parsed push payloads, whose outputType selects the router's consumer.
 */
package com.ralmedor.connect.pns

interface PNOutput {
    val outputType: PNOutputType
}
