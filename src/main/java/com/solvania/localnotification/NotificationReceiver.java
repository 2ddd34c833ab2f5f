/*
 * Handles the alarm broadcast that localNotification schedules: it reads the MESSAGE and ID
 * extras, builds a tap intent to the Unity activity, and posts a notification titled with the app
 * label and drawn with the app icon. On Android 8.0 and later it first makes sure its channel
 * exists. A failed class or package lookup returns early without posting anything.
 */
package com.solvania.localnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationReceiver extends BroadcastReceiver {

	private static final String CHANNEL_ID = "goemoba_notification_channel";

	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra("MESSAGE");
		// ID is the reserveId given when scheduling, or 0 if the extra is absent.
		int notificationId = intent.getIntExtra("ID", 0);

		Class<?> cls = null;
		try {
			// The activity class is looked up by name at run time; if it is not in the build, no
			// notification is shown.
			cls = context.getClassLoader().loadClass("com.unity3d.player.UnityPlayerNativeActivity");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		}

		Intent i = new Intent(context, cls);
		// Using the ID as request code gives each scheduled notification its own tap PendingIntent
		// instead of sharing one.
		PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, i,
			PendingIntent.FLAG_IMMUTABLE);

		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo appInfo;
		try {
			appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return;
		}
		int iconID = appInfo.icon;
		Bitmap icon;
		icon = BitmapFactory.decodeResource(context.getResources(), iconID);

		NotificationManager notificationManager =
			(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationCompat.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating the channel only when it is missing leaves an existing channel, including
			// any user changes to it, untouched.
			if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
				NotificationChannel channel = new NotificationChannel(
					CHANNEL_ID,
					"ゴエクロ",
					NotificationManager.IMPORTANCE_DEFAULT);
				// Register the channel with the system
				notificationManager.createNotificationChannel(channel);
			}
			builder = new NotificationCompat.Builder(context, CHANNEL_ID);
		} else {
			builder = new NotificationCompat.Builder(context);
		}
		builder.setContentIntent(contentIntent);
		builder.setTicker(message);
		builder.setSmallIcon(iconID);
		builder.setContentTitle(appInfo.loadLabel(packageManager));  //タイトル
		builder.setContentText(message); //メッセージ
		builder.setLargeIcon(icon);
		builder.setWhen(System.currentTimeMillis()); //時刻
		// On Android 8.0 and later the channel's settings decide sound, light and vibration
		// instead.
		builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_SOUND |
			NotificationCompat.DEFAULT_VIBRATE);
		builder.setAutoCancel(true);
		if (notificationManager != null) {
			// The fixed id 0 means each new notification replaces the one shown before.
			notificationManager.notify(0, builder.build());
		}
	}

}
