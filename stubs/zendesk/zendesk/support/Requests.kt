// Stand-in for the Zendesk support SDK's requests (zendesk.support.CreateRequest, Request,
// RequestProvider). There is no support service: a created request is filed in [RequestProvider.filed]
// under the identity set on Zendesk, for a run or a test to read; one without a description is
// refused, as the service refuses it.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.Identity
import zendesk.core.Zendesk

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String> = emptyList()
    var customFields: List<CustomField> = emptyList()
}

class Request(val id: String, val subject: String?, val description: String?, val tags: List<String>,
              val customFields: List<CustomField>, val requester: Identity?)

class RequestProvider {
    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        if (request.description.isNullOrBlank()) {
            callback?.onError(ErrorResponse { "A request needs a description" })
            return
        }
        val created = Request((filed.size + 1).toString(), request.subject, request.description,
                request.tags, request.customFields, Zendesk.INSTANCE.identity)
        filed += created
        callback?.onSuccess(created)
    }

    companion object {
        @JvmField val filed: MutableList<Request> = mutableListOf()
    }
}
