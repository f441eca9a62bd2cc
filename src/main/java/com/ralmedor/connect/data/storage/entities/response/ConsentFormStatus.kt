/*
 * Lists the four states a consent form can be in.
 */
package com.ralmedor.connect.data.storage.entities.response

enum class ConsentFormStatus { SCHEDULED, SENT, CANT_BE_SENT, COMPLETED }
