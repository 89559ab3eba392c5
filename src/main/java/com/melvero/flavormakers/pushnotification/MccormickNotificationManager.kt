/*
 * Wraps NotificationManagerCompat to create, delete and query this app's notification channels.
 * Channels are declared in one list as resource-id data. They become NotificationChannel objects
 * only when registered, with the Context resolving their strings.
 */
package com.melvero.flavormakers.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.melvero.flavormakers.R

class MccormickNotificationManager(private val context: Context) {

    private val mccormickChannels: ArrayList<MccormickNotificationData> =
        arrayListOf(
            MccormickNotificationData(
                R.string.notifications_settings_news_inspiration_channel_id,
                R.string.notifications_settings_news_inspiration_title,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

    /**
     * Uses the Context argument, not the constructor's; the other methods here pass the
     * constructor Context.
     */
    fun getNotificationManager(context: Context) = NotificationManagerCompat.from(context)

    fun deleteChannel(channelId: String) {
        getNotificationManager(context).deleteNotificationChannel(channelId)
    }

    /**
     * Resolves the string resource to a channel id, then delegates to the String overload.
     */
    fun deleteChannel(channelIdRes: Int) {
        val channelId = context.getString(channelIdRes)
        deleteChannel(channelId)
    }

    fun isNotificationEnable() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun registerChannels() {
        mccormickChannels.forEach {
            val manager = getNotificationManager(context)
            val channel = it.toChannel(context)
            // contains relies on NotificationChannel.equals, which compares more than the id, so
            // an existing channel may not match. createNotificationChannel on an existing id does
            // not reset importance the user changed.
            if (!manager.notificationChannels.contains(channel)) {
                manager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Id and name are string resources resolved only in toChannel; importance is a
     * NotificationManager importance constant.
     */
    data class MccormickNotificationData(
        @StringRes val id: Int,
        @StringRes val name: Int,
        val importance: Int
    ) {
        fun toChannel(context: Context): NotificationChannel = NotificationChannel(
            context.getString(id),
            context.getString(name),
            importance
        )
    }

    companion object
}
