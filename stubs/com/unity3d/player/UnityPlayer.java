// Stand-in for Unity's engine class UnityPlayer: the game brings the real one. It only logs each
// message that Unity would get, under the tag "Unity", as object.method(payload).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String objName, String methodName, String message) {
        Log.i("Unity", objName + "." + methodName + "(" + message + ")");
    }
}
