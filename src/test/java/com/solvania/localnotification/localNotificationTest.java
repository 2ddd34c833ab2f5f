/*
 * Tests localNotification with Robolectric's alarm and notification shadows. sendNotification
 * schedules one alarm per id, which cancelNotification removes. Firing the alarm and idling the
 * main looper posts the notification, and clearNotification removes the posted one.
 * OverrideExample is started before each test.
 */
package com.solvania.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.solvania.ikki.OverrideExample;
import com.unity3d.player.UnityPlayerNativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class localNotificationTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final localNotification notifications = new localNotification();
	private ShadowAlarmManager alarms;
	private NotificationManager manager;

	@Before
	public void startGame() {
		Robolectric.buildActivity(OverrideExample.class).setup();
		alarms = shadowOf(context.getSystemService(AlarmManager.class));
		manager = context.getSystemService(NotificationManager.class);
	}

	@Test
	public void showsTheNotificationWhenTheAlarmFires() {
		// Taken before sending, so the 1_000 ms tolerance covers the time the two calls take.
		long now = System.currentTimeMillis();
		notifications.sendNotification(7, "Stamina is low", 30);
		// A second send under id 7 replaces the 30-second alarm: if both were kept, peek would
		// return the earlier one at now + 30_000 and the check below would fail.
		notifications.sendNotification(7, "Stamina is full", 60);
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertTrue(Math.abs(alarm.triggerAtTime - now - 60_000) < 1_000);

		alarms.fireAlarm(alarm);
		ShadowLooper.idleMainLooper();
		// The notification is read under id 0, not 7; the clear test shows the same thing.
		Notification shown = shadowOf(manager).getNotification(0);
		assertEquals("Stamina is full", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("ikkitousen", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(jp.Fenrano.ikkitousen.R.mipmap.app_icon, shown.getSmallIcon().getResId());
		assertEquals("goemoba_notification_channel", shown.getChannelId());
		assertEquals(UnityPlayerNativeActivity.class.getName(),
			shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void cancelRemovesOnlyThatIdsAlarm() {
		notifications.sendNotification(1, "first", 60);
		notifications.sendNotification(2, "second", 60);
		notifications.cancelNotification(1);
		assertEquals(1, alarms.getScheduledAlarms().size());
		// The remaining alarm's PendingIntent carries request code 2, which matches the id that is
		// still scheduled.
		assertEquals(2, shadowOf(alarms.peekNextScheduledAlarm().operation).getRequestCode());
	}

	@Test
	public void clearRemovesOnlyThatIdsNotification() {
		// A delay of 0 still only schedules an alarm, so the test fires it and idles the looper to
		// post the notification.
		notifications.sendNotification(1, "first", 0);
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		ShadowLooper.idleMainLooper();
		// Clearing id 1 leaves the notification in place, because it was posted under id 0.
		notifications.clearNotification(1);
		assertEquals(1, manager.getActiveNotifications().length);
		notifications.clearNotification(0);
		assertEquals(0, manager.getActiveNotifications().length);
	}
}
