/*
 * Receives Firebase Cloud Messaging pushes and new device tokens. Each message is checked in turn
 * as an Intercom push, then a chat push, and otherwise run through every entity converter, with
 * the recognised results passed to the router. Chat pushes become a system notification that opens
 * the conversation over the main activity. New tokens go to the chat repository on a main-thread
 * coroutine scope that is cancelled when the service is destroyed. Dependencies are injected
 * inside each callback, so the injected fields exist only after that step.
 */
package com.ralmedor.connect.pns

import android.Manifest
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.connect.AppComponent
import com.ralmedor.connect.DaggerAppComponent
import com.ralmedor.connect.R
import com.ralmedor.connect.chat.ChatRepoWrapper
import com.ralmedor.connect.ui.ConnectActivity
import com.ralmedor.core.DaggerService
import java.util.UUID
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class PNMessageService: FirebaseMessagingService() {
    /**
     * The lateinit fields are set by the inject call in onMessageReceived or onNewToken, and
     * reading one before that throws.
     */
    @Inject
    lateinit var pnMessageRouter: PNMessageRouter

    @Inject
    @JvmSuppressWildcards
    lateinit var entityConverters: List<PNEntityConverter>

    @Inject
    lateinit var chatRepoWrapper: ChatRepoWrapper

    @Inject
    lateinit var intercomPushClientProvider: IntercomPushClientProvider

    /**
     * With a SupervisorJob, one failed token upload does not cancel other coroutines in the scope.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    override fun onDestroy() {
        super.onDestroy()
        supervisorJob.cancel("Service destroyed")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        (DaggerService.getDaggerComponent(applicationContext) as DaggerAppComponent).inject(this)
        Timber.tag("PN_DEBUG").d("Trying to figure message type...")

        if (intercomPushClientProvider.isIntercomPush(remoteMessage)) {
            intercomPushClientProvider.handleIntercomPush(remoteMessage)
            return
        }

        if (chatRepoWrapper.isChatPush(remoteMessage)) {
            showChatNotification(remoteMessage)
            return
        }

        // Each converter returns a payload, and UNKNWON results are discarded. For example, with
        // three converters where one yields ORDER and two yield UNKNWON, only the ORDER payload is
        // routed. If several converters recognise the message, each result is routed.
        val entitiesToHandle = entityConverters.map { it.toBundle(remoteMessage) }.filter { it.outputType != PNOutputType.UNKNWON }
        if (entitiesToHandle.isEmpty()) {
            Timber.tag("PN_DEBUG").w("No message handler was able to handle remote message!")
            return
        }

        entitiesToHandle.forEach {
            Timber.tag("PN_DEBUG").d("Message is being handled as ${it.outputType}")
            pnMessageRouter.handleMessage(it)
        }
    }

    private fun showChatNotification(remoteMessage: RemoteMessage) {
        // When notification permission is not granted, the chat push is dropped without showing
        // anything.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {

            // A random id keeps chat notifications from replacing each other. It also serves as
            // the PendingIntent request code, so FLAG_UPDATE_CURRENT does not overwrite another
            // notification's intent.
            val notificationId = Random.nextInt()

            // A missing or malformed conversation_id makes UUID.fromString throw, which ends
            // handling of this message.
            val conversationId = UUID.fromString(remoteMessage.data["conversation_id"])
            val notificationTextContent = remoteMessage.notification?.body
            val resultIntent = chatRepoWrapper.getConversationIntent(conversationId)

            TaskStackBuilder.create(applicationContext).run {
                val connectIntent = Intent(applicationContext, ConnectActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                // getActivities launches ConnectActivity as the cleared task root with the
                // conversation on top, so Back from the conversation returns to ConnectActivity.
                val connectPendingIntent: PendingIntent = PendingIntent.getActivities(
                    applicationContext, notificationId,
                    arrayOf(connectIntent, resultIntent),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // The title is always the application name, and the text is the push's
                // notification body, which may be null.
                val messageNotification =
                    NotificationCompat.Builder(this@PNMessageService, getString(R.string.salesforce_messaging_push_notification_channel_id))
                        .setSmallIcon(lib.com.ralmedor.connect.R.drawable.ic_tw_connect_notification)
                        .setContentTitle(getString(lib.com.ralmedor.connect.R.string.application_name))
                        .setContentText(notificationTextContent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(connectPendingIntent)
                        .setAutoCancel(true)
                        .build()

                NotificationManagerCompat.from(this@PNMessageService).notify(notificationId, messageNotification)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Instrumentation tests skip token registration before any injection happens.
        if((DaggerService.getDaggerComponent(applicationContext) as AppComponent).isInInstrumentTest()) return

        (DaggerService.getDaggerComponent(applicationContext) as DaggerAppComponent).inject(this)

        // Runs on the main dispatcher, so the upload is abandoned if the service is destroyed
        // first.
        scope.launch {
            chatRepoWrapper.provideDeviceToken(token)
        }
    }
}
