// Stand-in for Firebase's Unity activity, which is not served: it keeps the newest intent, so a
// link that arrives while the game runs reaches onResume.
package com.google.firebase;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}
}
