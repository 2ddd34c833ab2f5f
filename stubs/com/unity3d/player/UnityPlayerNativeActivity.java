// Stand-in for the Unity player's native activity, which is not served: the activity that a
// notification's tap opens.
package com.unity3d.player;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {
}
