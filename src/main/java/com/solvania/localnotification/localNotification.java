/*
 * Lets Unity script schedule, cancel and dismiss local notifications. sendNotification sets an
 * alarm whose broadcast reaches NotificationReceiver carrying ID and MESSAGE. cancelNotification
 * rebuilds a PendingIntent with the same request code and receiver to drop that alarm.
 * clearNotification removes a notification already on screen. Each method reads
 * UnityPlayer.currentActivity, which must be set before the call.
 */
package com.solvania.localnotification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class localNotification {

	public void sendNotification(int reserveId, String message, int affterSecond) {
		Activity act = UnityPlayer.currentActivity;
		Context context = act.getApplicationContext();
		Intent intent = new Intent(context, NotificationReceiver.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra("ID", reserveId);
		intent.putExtra("MESSAGE", message);

		// アラームの実行時刻を指定
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// For example, affterSecond 60 fires about one minute after the call; a time already past
		// fires at once.
		calendar.add(Calendar.SECOND, affterSecond);

		// Extras are ignored when PendingIntents are matched. cancelNotification finds this alarm
		// by the same reserveId and receiver alone. FLAG_UPDATE_CURRENT puts this message into a
		// pending alarm with the same reserveId.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context,
				reserveId,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP wakes the device, but set() is inexact on newer Android, so delivery may come
		// later than the requested time.
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
	}

	public void cancelNotification(int id) {
		Activity act = UnityPlayer.currentActivity;
		Context context = act.getApplicationContext();

		// Without FLAG_NO_CREATE this builds a PendingIntent even if none exists, so cancelling an
		// unknown id changes nothing.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
			context,
			id,
			new Intent(context, NotificationReceiver.class),
			PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pendingIntent);
	}

	public void clearNotification(int id) {
		Activity act = UnityPlayer.currentActivity;
		Context context = act.getApplicationContext();
		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// NotificationReceiver posts under id 0, so only id 0 removes what it shows.
		nm.cancel(id);
	}

}
