/*
 * Calls CreateChannel with a name and a description, then checks the channel that was created: its
 * id is "Default" whatever the name, and its importance is IMPORTANCE_HIGH.
 */
package com.solvania.notificationchannel;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateChannelTest {

	@Test
	public void createsTheDefaultChannel() {
		Context context = RuntimeEnvironment.getApplication();
		CreateChannel.CreateChannel(context, "News", "Event news");
		// The lookup uses "Default" because a lookup by "News" would find no channel.
		NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel("Default");
		assertEquals("News", channel.getName());
		assertEquals("Event news", channel.getDescription());
		assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
	}
}
