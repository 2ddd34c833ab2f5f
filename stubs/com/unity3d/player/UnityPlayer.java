// Stand-in for the Unity player's UnityPlayer, which is not served: it keeps the current activity
// and logs each message handed to the game, so a run shows what reached it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * Only logs here, unlike Unity, which calls the named method on that game object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
