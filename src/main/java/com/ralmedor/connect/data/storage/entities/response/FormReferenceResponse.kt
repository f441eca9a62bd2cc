/*
 * Consent form reference with a required uri plus optional, mutable status, id and title.
 */
package com.ralmedor.connect.data.storage.entities.response

data class FormReferenceResponse(
    var uri: String,
    var status: ConsentFormStatus? = null,
    var id: String? = null,
    var title: String? = null
)
