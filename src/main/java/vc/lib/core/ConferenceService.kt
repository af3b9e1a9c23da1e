/*
 * Android service that shares the Koin conference scope, can run in the foreground with a silent
 * ongoing notification, and hands itself to in-process clients through a local binder. A client
 * binds, takes the instance from LocalBinder, may call showNotification to enter the foreground,
 * and calls joinConference, which marks the meeting as started and passes the connection and
 * service to the scoped conference functions object. On destroy the meetingStarted flag picks the
 * teardown: leave the application through that object, or stop Koin when no meeting was joined.
 * Configuration changes are forwarded to the same object.
 */
package vc.lib.core

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import androidx.core.app.NotificationCompat
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.stopKoin
import org.koin.core.scope.Scope
import vc.di.ConferenceScope
import vc.lib.R
import vc.lib.core.interfaces.IConferenceHiddenFunctions
import vc.lib.utils.VCLogger

private const val TAG = "ConferenceService"

class ConferenceService : Service(), KoinScopeComponent {
    /**
     * getOrCreateScope with the shared CONF_SCOPE id makes this service resolve from the same Koin
     * scope as other components that open it with that id.
     */
    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private val binder: IBinder = LocalBinder()
    /**
     * Resolved once, at construction, from the scope; every later use goes through a safe call.
     */
    val conferenceFuntion: IConferenceHiddenFunctions? = scope.get()
    /**
     * Set only by joinConference; onDestroy reads it to choose between leaving the meeting and
     * stopping Koin.
     */
    var meetingStarted: AtomicBoolean = AtomicBoolean(false)

    fun showNotification(activity: Activity, notificationIcon: Int) {
        val channelId = "meeting_" + activity.application.packageName
        // The Random is seeded with the fixed value 20000 on each call, so every call draws the
        // same first number from that sequence, in the range 200 to 19999.
        val notificationId: Int = kotlin.random.Random(20000).nextInt(200, 20000)
        // On API 26 and up the channel has to exist before a notification is posted to it.
        createNotificationChannel(channelId)
        VCLogger.printi(TAG, "F-CHID $channelId O-NID $notificationId")
        // Points at the calling activity's class, so tapping the notification opens that activity.
        val notificationIntent = Intent(this, activity.javaClass)
        val pendingIntent: PendingIntent
        // From Android S a PendingIntent needs an explicit mutability flag, so the immutable flag
        // is passed there and no flags below it.
        if (SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        }

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.forground_notification_title))
            .setContentText(getString(R.string.forground_notification_text))
            .setOngoing(true)
            .setSmallIcon(notificationIcon)
            .setContentIntent(pendingIntent)
            .setUsesChronometer(true)
            .setSilent(true)
            .build()
        // The notification becomes this service's foreground notification under the generated id.
        startForeground(notificationId, notification)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        VCLogger.printi(TAG, "onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        if (meetingStarted.get()
        ) {
            VCLogger.printi(TAG, "onActivityStopped  $conferenceFuntion")
            conferenceFuntion?.leaveApplication()
        } else {
            VCLogger.printi(TAG, "onActivityStopped  - no meeting stopping koin")
            // Without a joined meeting the whole Koin context is stopped, not just the conference
            // scope.
            stopKoin()
        }
        stopSelf();
        stopForeground(true)
        super.onDestroy()

    }


    /**
     * Returns the service object itself, so bound clients in the same process call its methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@ConferenceService
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded after the framework has handled the change.
        conferenceFuntion?.onConfigurationChanged(newConfig)
    }


    /**
     * Channels exist only from API 26, so below that nothing is created and the channel id passed
     * to the builder has no effect.
     */
    private fun createNotificationChannel(channelID: String) {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    channelID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The flag is set before the join call, so a later onDestroy takes the leave path even if the
     * join does nothing.
     */
    fun joinConference(connection: ServiceConnection) {
        meetingStarted.set(true)
        conferenceFuntion?.joinMeeting(connection, this)
    }
}
