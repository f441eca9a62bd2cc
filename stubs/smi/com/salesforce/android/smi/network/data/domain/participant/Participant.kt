// Stand-in for the messaging SDK's Participant: who wrote an entry; isLocal for the app's user.
package com.salesforce.android.smi.network.data.domain.participant

data class Participant(val subject: String, val displayName: String?, val isLocal: Boolean)
