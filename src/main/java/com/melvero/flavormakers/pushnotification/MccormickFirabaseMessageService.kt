/*
 * Receives Firebase Cloud Messaging messages and turns their notification payload into a system
 * notification that opens FlavorMakerActivity with the message data as extras. When the payload
 * has an image URL, Glide first loads it as a bitmap. The notification is then posted from Glide's
 * callback: with a big-picture style if the load succeeds, or as plain text if it fails. Nothing
 * is posted while the new-cooking-inspiration preference is off. Otherwise the channels are
 * registered before the notification is built.
 */
package com.melvero.flavormakers.pushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import org.koin.android.ext.android.inject

class MccormickFirabaseMessageService : FirebaseMessagingService() {

    private val preferenceRepository: IPreferenceRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the notification payload is used, so a data-only message shows nothing. A missing
        // body or title becomes an empty string.
        remoteMessage.notification?.let {
            val message = it.body ?: ""
            val title = it.title ?: ""

            if (it.imageUrl != null) {
                showNotificationWithImage(title, message, it.imageUrl.toString(), remoteMessage)
            } else {
                showNotification(title, message, remoteMessage)
            }
        }
    }

    /**
     * Both paths end here. The bitmap is null for text-only notifications and after a failed image
     * load.
     */
    private fun showNotification(
        title: String,
        message: String,
        remoteMessage: RemoteMessage,
        bitmap: Bitmap? = null
    ) {
        val intent = Intent(this, FlavorMakerActivity::class.java)
        // Every data key/value pair is copied into the launch intent as a string extra.
        for (entry in remoteMessage.data) {
            with(entry) { intent.putExtra(key, value) }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by the latest message's data. FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // While the user has inspiration notifications off in settings, the deleted channel is not
        // recreated and nothing is posted.
        if (!preferenceRepository.notificationNewCookingInspiration) return

        // Registering here recreates the inspiration channel if it was deleted, so the notify
        // below has a channel to post to.
        val mccormickNotificationManager = MccormickNotificationManager(this)
        mccormickNotificationManager.registerChannels()

        // A channel id named in the payload is used first; otherwise the notification goes to the
        // inspiration channel.
        val channelId = remoteMessage.notification?.channelId
            ?: getString(R.string.notifications_settings_news_inspiration_channel_id)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.red))
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        bitmap?.let {
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The fixed id 0 means each new notification replaces the one currently shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun showNotificationWithImage(
        title: String,
        message: String,
        image: String,
        remoteMessage: RemoteMessage
    ) {
        // Glide loads the bitmap asynchronously, so this method returns before anything is posted.
        Glide
            .with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    showNotification(title, message, remoteMessage, resource)
                }

                // A failed image load still posts the text-only notification.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    showNotification(title, message, remoteMessage)
                }

                // The target keeps no reference to the bitmap, so there is nothing to release when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // no-op
                }
            })
    }
}
