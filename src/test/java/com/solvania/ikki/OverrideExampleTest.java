/*
 * Checks that OverrideExample hands its launch link to Unity once, and not at all when it is
 * relaunched from history or has no link. It does this by reading the "Unity" log lines that the
 * UnityPlayer stub writes. launch adds the given flags to an ACTION_VIEW intent and runs setup.
 */
package com.solvania.ikki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OverrideExampleTest {

	private static ActivityController<OverrideExample> launch(String link, int flags) {
		Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
		return Robolectric.buildActivity(OverrideExample.class, intent.addFlags(flags)).setup();
	}

	@Test
	public void handsTheLaunchLinkToUnity() {
		// Pausing and resuming after launch must not log the link again, so exactly one line is
		// expected.
		launch("ikki://event?id=7", 0).pause().resume();
		assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
		assertEquals("NativeReciver.NativeDelegate: ikki://event?id=7", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void handsNothingFromHistoryOrWithoutLink() {
		// Each launch here must leave no "Unity" line: one from history, one with an empty link,
		// one with no data.
		launch("ikki://event?id=7", Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
		launch("", 0);
		launch(null, 0);
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}
}
