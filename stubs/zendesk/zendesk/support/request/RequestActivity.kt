// Stand-in for the Zendesk support SDK's request screen (zendesk.support.request.RequestActivity).
// There is no support service to file a request with: show keeps the request's tags and fields in
// [shown] for a run or a test to read.
package zendesk.support.request

import android.content.Context
import zendesk.support.CustomField

class RequestActivity {
    class Builder {
        private var tags: List<String> = emptyList()
        private var fields: List<CustomField> = emptyList()
        fun withTags(tags: List<String>) = apply { this.tags = tags }
        fun withCustomFields(fields: List<CustomField>) = apply { this.fields = fields }
        fun show(context: Context) { shown += tags to fields }
    }

    companion object {
        @JvmField val shown: MutableList<Pair<List<String>, List<CustomField>>> = mutableListOf()
        @JvmStatic fun builder() = Builder()
    }
}
