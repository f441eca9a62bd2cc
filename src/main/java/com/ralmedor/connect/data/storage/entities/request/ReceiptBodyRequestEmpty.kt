/*
 * Declares a type with no properties, usable as an empty request.
 */
package com.ralmedor.connect.data.storage.entities.request

class ReceiptBodyRequestEmpty
