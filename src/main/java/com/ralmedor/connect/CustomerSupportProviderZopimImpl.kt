/*
 * Wraps the Zendesk Chat SDK for live chat. init registers the chat key from resources, and
 * setUserInfo passes the visitor name and email and picks a department from the channel code.
 * startZopimActivity opens the messaging screen, and logout only writes a log line.
 */
package com.ralmedor.connect

import android.app.Application
import android.content.Context
import com.ralmedor.connect.data.storage.entities.ZopimChatUtils
import com.ralmedor.connect.util.CustomerSupportProviderZopim
import timber.log.Timber
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

class CustomerSupportProviderZopimImpl(private val context: Application) : CustomerSupportProviderZopim {
    override fun init() {
        Chat.init(context, context.getString(R.string.zendesk_livechat_key))
        Timber.tag("ZOPIM").d("Init success!")
    }

    override fun setUserInfo(name: String?, email: String?, channelCode: String) {
        val visitorInfoBuilder = VisitorInfo.builder()
        if (name != null) visitorInfoBuilder.withName(name)
        if (email != null) visitorInfoBuilder.withEmail(email)
        // If the chat providers or the profile provider are unavailable, the whole block is
        // skipped, so neither the visitor info nor the department is set and nothing is reported.
        Chat.providers()?.profileProvider()?.also { profileProvider ->
            val chatProvider = Chat.providers()!!.chatProvider()
            val visitorInfo = visitorInfoBuilder.build()
            // A null callback means the outcome of this call is not reported back here.
            profileProvider?.setVisitorInfo(visitorInfo, null)
            Timber.tag("ZOPIM").d("User details - name: $name, email: $email")

            // The department is derived from channelCode by ZopimChatUtils and applied to the
            // chat, again without a callback.
            val department = ZopimChatUtils.chooseDepartment(channelCode)
            Timber.tag("ZOPIM").d("Department $department")
            chatProvider.setDepartment(department, null)
            Timber.tag("ZOPIM").d("Department: $department, channel code: $channelCode")
        }

    }

    override fun startZopimActivity(context: Context) {
        // The pre-chat form and the agent-availability check are turned off, so the chat opens
        // straight away.
        val chatConfiguration = ChatConfiguration.builder()
                .withPreChatFormEnabled(false)
                .withAgentAvailabilityEnabled(false)
                .build()
        MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(context, chatConfiguration)
        Timber.tag("ZOPIM").d("Zopim chat started successfully")
    }

    /**
     * No SDK call is made, so visitor info and department stay as they were.
     */
    override fun logout() {
        Timber.tag("ZOPIM").d("Logout method ran!")
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
