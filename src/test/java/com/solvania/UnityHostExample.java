/*
 * Starts OverrideExample with an ACTION_VIEW intent built from the "link" system property, then
 * makes localNotification and CreateChannel calls from the "channel", "notify" and "cancel"
 * properties, in that order. Every scheduled alarm is then fired and the main looper idled so the
 * notifications are posted, and the active notifications are printed before and after the ids in
 * "clear" are cleared. items turns one property into a list of entries, and print lists what
 * NotificationManager holds.
 */
package com.solvania;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.StatusBarNotification;

import com.solvania.ikki.OverrideExample;
import com.solvania.localnotification.localNotification;
import com.solvania.notificationchannel.CreateChannel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Plays the Unity player's part under Robolectric: starts the game's activity with a link, then
// makes the plug-in calls that the system properties name (see the README's start command).
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Sends Robolectric's log output to stdout, so the lines the UnityPlayer stub logs show up
		// in the run.
		ShadowLog.stream = System.out;
		String link = System.getProperty("link", "");
		// An unset or empty link gives an intent with no data rather than a parsed empty Uri.
		Intent intent = new Intent(Intent.ACTION_VIEW, link.isEmpty() ? null : Uri.parse(link));
		// setup() runs create, start and resume, so the activity has handled the intent before any
		// plug-in call is made.
		OverrideExample game = Robolectric.buildActivity(OverrideExample.class, intent).setup().get();
		localNotification notifications = new localNotification();

		// "News|Event news" gives the name News and the description "Event news"; the limit of 2
		// keeps any further '|' in the description, and with no '|' the description is empty.
		String[] channel = System.getProperty("channel", "").split("\\|", 2);
		if (!channel[0].isEmpty()) {
			CreateChannel.CreateChannel(game, channel[0], channel.length > 1 ? channel[1] : "");
		}
		for (String item : items("notify", ";")) {
			// Each entry is id|delay|text, for example "7|60|Stamina is full"; the limit of 3 lets
			// the text hold '|', and a missing field or a non-numeric id or delay throws.
			String[] parts = item.split("\\|", 3);
			notifications.sendNotification(Integer.parseInt(parts[0].trim()), parts[2], Integer.parseInt(parts[1].trim()));
		}
		for (String id : items("cancel", ",")) {
			notifications.cancelNotification(Integer.parseInt(id.trim()));
		}

		// fireAlarm takes the alarm off the schedule, so re-peeking after each firing walks
		// through every alarm and the loop ends when none is left.
		ShadowAlarmManager alarms = shadowOf(game.getSystemService(AlarmManager.class));
		while (alarms.peekNextScheduledAlarm() != null) {
			alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		}
		// Runs the work the fired alarms queued on the main thread, so their notifications are
		// posted before the listing.
		ShadowLooper.idleMainLooper();
		NotificationManager manager = game.getSystemService(NotificationManager.class);
		print("Shown", manager);

		// Clears come after the first listing, so the two listings show what each clear removed.
		for (String id : items("clear", ",")) {
			notifications.clearNotification(Integer.parseInt(id.trim()));
		}
		print("Still shown after clear", manager);
	}

	/**
	 * An unset or empty property gives an empty list, so its loop does nothing; split drops
	 * trailing empty entries, but an interior one such as "1,,2" reaches parseInt as "" and
	 * throws.
	 */
	private static List<String> items(String property, String separator) {
		String value = System.getProperty(property, "");
		return value.isEmpty() ? List.of() : Arrays.asList(value.split(separator));
	}

	private static void print(String heading, NotificationManager manager) {
		System.out.println(heading + ":");
		for (StatusBarNotification shown : manager.getActiveNotifications()) {
			Notification n = shown.getNotification();
			System.out.println("  id " + shown.getId() + ", channel " + n.getChannelId()
				+ ", title " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
				+ ", text " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
				+ ", tap opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		}
	}
}
