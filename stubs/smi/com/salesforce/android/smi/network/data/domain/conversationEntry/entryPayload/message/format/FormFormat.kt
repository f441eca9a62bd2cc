// Stand-in for the messaging SDK's FormFormat: a form of input sections with its title and message.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed class FormFormat {
    data class InputsFormat(val title: TitleItem, val message: TitleItem?, val inputs: List<InputSection>) : FormFormat() {
        val formTitle: TitleItem get() = title
        val sections: List<InputSection> get() = inputs
    }
}
