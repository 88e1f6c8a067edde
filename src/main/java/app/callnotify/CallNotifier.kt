/*
 * Builds and posts the ongoing notification for the current call, using a custom layout whose
 * accept and decline buttons broadcast to CallActionReceiver and whose tap opens CallActivity.
 * CallTracker.currentCallState picks the text, the accept button, the channel and the priority. A
 * ringing, unblocked call while the screen is interactive gets a high-importance channel and a
 * full-screen intent. Every post uses one id, so each replaces the last and cancelCallNotification
 * removes it.
 */
package app.callnotify

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.receivers.CallActionReceiver
import com.belvarex.callthemes.dialer.phonecolor.service.CallService
import com.belvarex.callthemes.dialer.phonecolor.service.CallTracker
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class CallNotifier(private val context: CallService) {
    /**
     * Shared by notify and cancel, so only one call notification exists at a time.
     */
    private val notificationId = 42
    private val requestCode = 1
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @SuppressLint("NewApi")
    fun showCallNotification(isBlockedCall: Boolean, call: Call) {
        // Read once so every choice below uses the same state; it is compared again before
        // posting.
        val currentCallState = CallTracker.currentCallState
        val isScreenOn = SystemUtils.getPowerManager(context).isInteractive
        // Example: screen on, RINGING and not blocked gives true; a screen that is off, any other
        // state or a blocked call gives the default channel.
        var showHighPriority = isScreenOn && currentCallState == Call.STATE_RINGING && !isBlockedCall
        val channelId = if (showHighPriority) CHANNEL_ID_HIGH_PRIORITY else CHANNEL_ID

        // Channels exist only from API 26; sound is switched off both on the channel and on the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelImportance = if (showHighPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            val channelName = if (showHighPriority) "call_notification_channel_high_priority" else "call_notification_channel"
            val channel = NotificationChannel(channelId, channelName, channelImportance)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }

        val contentPendingIntent = PendingIntent.getActivity(context, 0, CallActivity.createIntent(context), PendingIntent.FLAG_MUTABLE)
        val acceptCallIntent = Intent(context, CallActionReceiver::class.java).setAction("accept_call")
        // FLAG_CANCEL_CURRENT cancels any earlier accept PendingIntent before making a new one, so
        // older copies stop working.
        val acceptPendingIntent = PendingIntent.getBroadcast(context, 0, acceptCallIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        val declineCallIntent = Intent(context, CallActionReceiver::class.java).setAction("decline_call")
        val declinePendingIntent = PendingIntent.getBroadcast(context, requestCode, declineCallIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)

        // A missing handle throws NullPointerException, and a fixed string resource is shown as
        // the caller instead.
        val caller = try {
            call.details.handle.schemeSpecificPart
        } catch (e: NullPointerException) {
            context.getString(2131952379)
        }

        // Unlisted states such as ACTIVE or HOLDING share one default string.
        val stringId = when (currentCallState) {
            Call.STATE_RINGING -> 2131951983
            Call.STATE_DIALING -> 2131951851
            Call.STATE_DISCONNECTED -> 2131951758
            Call.STATE_DISCONNECTING -> 2131951759
            else -> 2131952145
        }

        val callInfo = context.getString(stringId)

        val remoteView = RemoteViews(context.packageName, 2131558705)
        remoteView.setTextViewText(R.id.primary_text_view, caller)
        remoteView.setTextViewText(R.id.text_view, callInfo)
        // Accept shows only while ringing; decline stays wired in every state.
        remoteView.setViewVisibility(R.id.image_view_first, if (currentCallState == Call.STATE_RINGING) View.VISIBLE else View.GONE)
        remoteView.setOnClickPendingIntent(R.id.image_view_second, declinePendingIntent)
        remoteView.setOnClickPendingIntent(R.id.image_view_first, acceptPendingIntent)

        // Build
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(2131231346)
            .setContentIntent(contentPendingIntent)
            .setPriority(if (showHighPriority) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setCustomContentView(remoteView)
            .setOngoing(true)
            .setSound(null)
            .setUsesChronometer(currentCallState == Call.STATE_ACTIVE)
            .setChannelId(channelId)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Lets a ringing call open CallActivity over other content, but only on the high-priority
        // path.
        if (showHighPriority) {
            notificationBuilder.setFullScreenIntent(contentPendingIntent, true)
        }

        val notification = notificationBuilder.build()
        // If the tracked state changed while this was built, the notification is dropped so it
        // cannot overwrite a newer one.
        if (CallTracker.currentCallState == currentCallState) {
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Removes the call's notification once the call is gone.
     */
    fun cancelCallNotification() {
        notificationManager.cancel(notificationId)
    }

    companion object {
        const val CHANNEL_ID = "right_dialer_call"
        const val CHANNEL_ID_HIGH_PRIORITY = "right_dialer_call_high_priority"
    }
}
