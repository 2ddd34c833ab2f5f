package com.solvania.ikki;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class OverrideExample extends MessagingUnityPlayerActivity {
    private final String TAG = "OverrideExample";
    private static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"onCreate Called!");
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // getIntent() keeps the launching intent, so without this check a relaunch from recents
        // would resend the same link to Unity.
        if(intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY){ //履歴から起動されたintentは処理しない
            String _dataString = intent.getDataString();

            // An empty data string is handled the same as a missing one.
            if(_dataString != null && !_dataString.isEmpty()) {
                Log.d(TAG,"intentがあった");
                Log.d(TAG,"現在のintent:" + _dataString);
                UnityPlayer.UnitySendMessage("NativeReciver","NativeDelegate",_dataString);
                //(GameObject名,メソッド名,パラメータ)
                // getIntent() returns the same intent on each resume: drop its link once sent.
                intent.setData(null);
            }else{
                Log.d(TAG,"intentがなかった");
                Log.d(TAG,"現在のintent:" + _dataString);
            }
        }
    }
}
