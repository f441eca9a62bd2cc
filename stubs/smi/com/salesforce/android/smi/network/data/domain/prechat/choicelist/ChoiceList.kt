// Stand-in for the messaging SDK's choice-list pre-chat field: a field whose answer is one of a list's values.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface ChoiceListField : PreChatField {
    val choiceListId: String
    var choiceList: ChoiceList?
}

data class ChoiceList(val choiceListId: String, val choiceListValues: List<ChoiceListValue>)

data class ChoiceListValue(
    val order: Int,
    val choiceListValueId: String?,
    val choiceListValueName: String,
    val isDefaultValue: Boolean,
    val label: String?,
)
