/*
 * Builds fixed sample conversation data for UI previews: chat entries, a form message, routing
 * results, participants, a paged feed, pre-chat fields and a terms-and-conditions field. Most
 * values come from the entry factory, which fills every required field of a core entry and gives
 * each call fresh random identifiers. The paged feed wraps the generated entry list and marks
 * where content types change. Every property is built once, in declaration order, when the object
 * is first touched, so randomized values stay the same for the life of the process.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import android.os.Parcel
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.prechat.util.createSpannableString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Date
import java.util.UUID
import kotlin.random.Random

/**
 * Property initializers run top to bottom on first access, so later values can only use what is
 * declared above them or the entry function.
 */
internal object PreviewTestData {

    /**
     * A single plain text entry built from all defaults of the factory below, so it is not local
     * and has status Sent.
     */
    val entry: ConversationEntry = entry()

    /**
     * A form message with three multiline text inputs whose ids are the loop indexes "0", "1" and
     * "2", wrapped in an ordinary message entry.
     */
    val formEntry: ConversationEntry = run {
        val fields = 3
        val formId = UUID.randomUUID().toString()
        val titleItem = TitleItem.DefaultTitleItem("Test Title")
        val messageItem = TitleItem.DefaultTitleItem("Test Message")
        val formFormat = FormFormat.InputsFormat(
            title = titleItem,
            message = messageItem,
            inputs = buildList {
                repeat(fields) {
                    add(
                        InputSection.SingleInputSection(
                            input = Input.TextInput(
                                id = it.toString(),
                                prompt = TitleItem.DefaultTitleItem("title"),
                                inputType = Input.TextInput.TextInputType.Multiline
                            )
                        )
                    )
                }
            }
        )
        // Passing a form message replaces the default static text message, so the factory's text
        // argument has no effect here.
        entry(abstractMessage = Message.FormMessage(formId, formFormat = formFormat))
    }

    /**
     * This and the next payload differ only in routing type, Initial versus Transfer, so previews
     * can compare the two cases with the same wait-time values.
     */
    val routingResultPayload = EntryPayload.RoutingResultPayload("id",
        "recordId",
        RoutingFailureType.None,
        RoutingType.Initial,
        "",
        EstimatedWaitTime(true, 999))

    val routingResultTransferPayload = EntryPayload.RoutingResultPayload("id",
        "recordId",
        RoutingFailureType.None,
        RoutingType.Transfer,
        "",
        EstimatedWaitTime(true, 999))

    /**
     * Five remote participants and one local one; four remote entries share the participant id
     * "Agent", so that id cannot tell them apart.
     */
    val participants = listOf(
        CoreParticipant(subject = "sub1", isLocal = false, participantId = "Agent", name = "Bob One"),
        CoreParticipant(subject = "sub1", isLocal = false, participantId = "Chatbot", name = "Chatbot Two"),
        CoreParticipant(subject = "sub1", isLocal = false, participantId = "Agent", name = "Alice Three"),
        CoreParticipant(subject = "sub1", isLocal = false, participantId = "Agent", name = "Jane Four"),
        CoreParticipant(subject = "sub1", isLocal = false, participantId = "Agent", name = "Joe Five"),
        CoreParticipant(subject = "sub1", isLocal = true, participantId = "EndUser", name = "John Doe"),
    )

    /**
     * A conversation with a random id holding the participant list above.
     */
    val conversation = CoreConversation(
        id = UUID.randomUUID(),
        devName = "devName",
        participants = participants
    )

    /**
     * Each call makes new random UUIDs for the conversation id, payload id, partition key and the
     * default message id, so separate calls do not share ids. The default message reads the text
     * parameter, which works because text is declared first. The sender is always an "Agent"
     * participant; only its isLocal flag follows the argument.
     */
    fun entry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(UUID.randomUUID().toString(),
            staticContent = StaticContentFormat.TextFormat(text))
    ): CoreConversationEntry = CoreConversationEntry(
        senderDisplayName = "John Doe",
        conversationId = UUID.randomUUID(),
        sender = CoreParticipant(
            subject = "sub",
            isLocal = isLocal,
            participantId = "Agent",
            name = "John Doe"
        ),
        entryPayload = EntryPayload.MessagePayload(
            message = abstractMessage,
            id = UUID.randomUUID().toString()
        ),
        entryType = ConversationEntryType.Message,
        partitionKey = UUID.randomUUID().toString(),
        timestamp = timestamp,
        status = status
    )

    /**
     * Twenty entries whose timestamps add the loop index 0 to 19 to the current time, so later
     * entries do not get earlier timestamps unless the clock moves back; each entry is randomly
     * local or remote.
     */
    val entryList = buildList {
        repeat(20) {
            add(entry(timestamp = Date().time + it, isLocal = Random.nextBoolean()))
        }
    }

    /**
     * Emits one page holding every entry of the list, each wrapped as a composed feed entry, then
     * passes it through the separator step below.
     */
    val entriesPagingDataFlow: Flow<PagingData<ChatFeedEntry>> = flowOf(
        PagingData.from(entryList.map { ChatFeedEntry.RealEntry.ComposedEntry(it) })
    ).map {
        // The Paging library calls this lambda for each adjacent pair, with before null at the
        // start and after null at the end. It is used only to set a flag on after and returns
        // null, so no separator is ever inserted.
        it.insertSeparators<ChatFeedEntry.RealEntry.ComposedEntry, ChatFeedEntry> { before, after ->
            after?.lastInGroup = after?.contentType != before?.contentType
            null
        }
    }

    val longText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
        "incididunt ut labore et dolore magna aliqua. Ut enim \n" +
        "ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo " +
        "consequat. Duis aute irure dolor in \n" +
        "reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint " +
        "occaecat cupidatat non proident, \n" +
        "sunt in culpa qui officia deserunt mollit anim id est laborum."

    /**
     * A text input with a maximum length of 10 and an email content type.
     */
    val input = Input.TextInput(
        id = "id1",
        prompt = TitleItem.DefaultTitleItem("fake title"),
        required = false,
        placeholder = "fake placeholder",
        prefix = "fake prefix",
        maxLength = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress
    ).apply {
        // Set after construction because value is assigned through the apply block, not passed to
        // the constructor.
        value = ""
    }

    /**
     * An anonymous choice-list field offering three values; only the first is built with true as
     * its fourth argument.
     */
    val choiceListField: ChoiceListField = object : ChoiceListField {
        override val choiceListId: String = "Example Choice"
        override var choiceList: ChoiceList? =  ChoiceList(choiceListId, listOf(
            ChoiceListValue(0,"value1","value1",true,"Choice 1"),
            ChoiceListValue(1,"value2","value2",false,"Choice 2"),
            ChoiceListValue(2,"value3","value3",false,"Choice 3")
        ))

        override val name: String = "Example Choice"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Example Choice")
        override val type: PreChatFieldType = PreChatFieldType.ChoiceList
        override val required: Boolean = true
        override val maxLength: Int = 25
        // Non-empty, so validate returns None even though the field is required.
        override var userInput: String = "None"
        override var errorType: PreChatErrorType = PreChatErrorType.None
        override var isEditable: Boolean = true
        override var isHidden: Boolean = false

        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        // Returns RequiredField only when the field is required and userInput is empty. With the
        // input "None" shown above the result is None.
        override fun validate(): PreChatErrorType {
            return if(required && userInput.isEmpty()){
                PreChatErrorType.RequiredField
            } else {
                PreChatErrorType.None
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }

        // Recomputed on every read by calling validate; it does not read or update errorType.
        override val isValid: Boolean
            get() = validate() == PreChatErrorType.None
    }

    /**
     * A required plain text field whose input starts empty, so it begins in the invalid state.
     */
    val preChatField: PreChatField = object : PreChatField {
        override val name: String = "Name"
        override val order: Int = 1
        override val labels: PreChatLabels = PreChatLabels("Display")
        override val type: PreChatFieldType = PreChatFieldType.Text
        override val required: Boolean = true
        override val maxLength: Int = 25
        override var userInput: String = ""
        override var errorType: PreChatErrorType = PreChatErrorType.None
        override var isEditable: Boolean = true
        override var isHidden: Boolean = false

        override fun describeContents(): Int = TODO("Not yet implemented")

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }

        // With required true and userInput "", this returns RequiredField and isValid is false
        // until some text is entered.
        override fun validate(): PreChatErrorType {
            return if (required && userInput.isEmpty()) PreChatErrorType.RequiredField else PreChatErrorType.None
        }

        override val isValid: Boolean
            get() = validate() == PreChatErrorType.None
    }

    /**
     * A required, editable terms field whose label embeds two links written in
     * bracket-then-parenthesis link syntax.
     */
    val termsAndConditionsField = TermsAndConditions(
        isRequired = true,
        isEditable = true,
        label = "You agree to the [Privacy Policy](https://policy.example) " +
            "and [Terms of Use](https://www.google.com)"
    ).apply {
        // Builds the spannable text from the label once, right after construction, so the rendered
        // text matches the label given above.
        spannableString = label.createSpannableString()
    }
}
