// Stand-in for the messaging SDK's network DTOs of the remote configuration (NetworkPreChatField,
// NetworkPreChatLabels, NetworkPreChatFieldType, NetworkEmbeddedServiceConfig), which no registry
// serves: the fields that the committed Moshi adapters read and write.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** A pre-chat field as the server's configuration sends it: a plain field, or a choice list named by its id. */
sealed class NetworkPreChatField {
    abstract val name: String
    abstract val order: Int
    abstract val labels: NetworkPreChatLabels?
    abstract val required: Boolean
    abstract val maxLength: Int

    data class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int,
    ) : NetworkPreChatField()

    data class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String,
    ) : NetworkPreChatField()
}

data class NetworkPreChatLabels(val display: String)

enum class NetworkPreChatFieldType { Text, Email, Number, Phone, Checkbox, ChoiceList }

/** The deployment's settings inside the remote configuration; no committed file reads into it. */
class NetworkEmbeddedServiceConfig
