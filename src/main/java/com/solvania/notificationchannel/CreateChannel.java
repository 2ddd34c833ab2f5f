/*
 * Registers a high-importance notification channel with the fixed id Default on Android 8.0 and
 * later, using the caller's name and description, a green light and private lock-screen
 * visibility, then logs the channel read back. On older versions it does nothing.
 */
package com.solvania.notificationchannel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class CreateChannel {

	public static void CreateChannel(Context context, String nameCahnnel, String discription) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager =
				(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Registering an existing id again updates only its name and description; the
			// importance stays as first set.
			NotificationChannel channel = new NotificationChannel(
				"Default",
				nameCahnnel,
				NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription(discription);
			channel.setLightColor(Color.GREEN);
			channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			// Register the channel with the system
			notificationManager.createNotificationChannel(channel);

			 Log.e("a",notificationManager.getNotificationChannel("Default").toString());
		}
	}
}
