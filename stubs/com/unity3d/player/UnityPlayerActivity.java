// Stand-in for the Unity player's activity, which is not served: it makes itself the current
// activity when created, as the player does.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
	/**
	 * Unlike Unity's activity, creates no player view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
