// Stand-in for the Zendesk help center (zendesk.support.HelpCenterProvider and Article). There is
// no help center: a run or a test puts articles in [HelpCenterProvider.articles]; an unknown id
// fails as the service's "not found" does.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

class Article(val id: Long, val body: String?)

class HelpCenterProvider {
    fun getArticle(id: Long, callback: ZendeskCallback<Article>) {
        val article = articles[id]
        if (article != null) callback.onSuccess(article) else callback.onError(ErrorResponse { "Article $id not found" })
    }

    companion object {
        @JvmField val articles: MutableMap<Long, Article> = mutableMapOf()
    }
}
