/*
 * Carries one consent-forms flag, which defaults to false.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ConsentFormEnabledResponse(var covidConsentFormsEnabled: Boolean = false)
