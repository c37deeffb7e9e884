package com.pelrolio.malaysiatv.appconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.pelrolio.malaysiatv.MainActivity;
import com.pelrolio.malaysiatv.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.strings.StringDecoder;

/**
 * Receives Firebase Cloud Messaging messages and posts them as a system notification that opens
 * MainActivity.
 */
public class NotificationGenie extends FirebaseMessagingService {
	public static final String CHANNEL_ID = "messages";

	static {
		StringDecoder.decode(-2183710704839L);
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Handle Data
		if (remoteMessage.getData().size() > 0) {
			Log.d(StringDecoder.decode(-1711264302279L),
				StringDecoder.decode(-1788573713607L) + remoteMessage.getData()
			);
			showNotification(remoteMessage);
		}

		// Handle Notification
		if (remoteMessage.getNotification() != null) {
			Log.d(StringDecoder.decode(-1908832797895L),
				StringDecoder.decode(-1986142209223L) + remoteMessage.getNotification().getBody());
			// A message that also carries data has been shown above
			if (remoteMessage.getData().size() == 0) showNotification(remoteMessage);
		}
	}

	/**
	 * @param remoteMessage Received message from Firebase service
	 */
	public final void showNotification(RemoteMessage remoteMessage) {
		// Data-only messages carry no title or body to show
		if (remoteMessage.getNotification() == null) {
			return;
		}

		// On notification selected :: Open Main Activity
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP reuses an existing MainActivity and removes any activities above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets this pending intent be sent only once, FLAG_IMMUTABLE keeps others from
		// changing it. Request code 0 is shared by every notification posted here.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
			PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
			.setSmallIcon(R.drawable.ic_app_logo)
			.setContentTitle(remoteMessage.getNotification().getTitle())
			.setContentText(remoteMessage.getNotification().getBody())
			.setAutoCancel(true)
			.setSound(notificationSound)
			.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
			(NotificationManager)getSystemService(StringDecoder.decode(-2127876129991L));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
				getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));

		notificationManager.notify(0, notificationBuilder.build()); // 0 allow to replace previous notif
	}
}
