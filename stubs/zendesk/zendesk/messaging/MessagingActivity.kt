// Stand-in for the Zendesk messaging screen (zendesk.messaging.MessagingActivity). There is no chat
// service to show: show keeps the engines and the chat configuration in [shown] for a run or a test
// to read.
package zendesk.messaging

import android.content.Context
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine

class MessagingActivity {
    class Builder {
        private var engines: List<ChatEngine> = emptyList()
        fun withEngines(vararg engines: ChatEngine) = apply { this.engines = engines.toList() }
        fun show(context: Context, configuration: ChatConfiguration) { shown += engines to configuration }
    }

    companion object {
        @JvmField val shown: MutableList<Pair<List<ChatEngine>, ChatConfiguration>> = mutableListOf()
        @JvmStatic fun builder() = Builder()
    }
}
