/*
 * Gives a helper with no platform behind it. Login and pack-type requests answer Unity at once,
 * while banner, video, pay, missing-order and exit calls do nothing and send no reply, so callers
 * of those get no callback.
 */
package com.unity3d.player.common;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.common.abstracts.IAndroidSDKHelper;

public class EmptySDK extends IAndroidSDKHelper {
    public EmptySDK(Activity activity){
        super(activity);
    }
    /**
     * Returning the empty literal makes InitParams return before any parameter request.
     */
    public String GetZYKey() {return "";}

    public void GetPackType(String objName, String methodName){
        UnityPlayer.UnitySendMessage(objName, methodName, "010");
    }

    public void ExitGame(){
        //do nothing
    }


    public void HideBanner() {
    }

    public void ShowBanner() {
    }

    public void ShowVideo(String objName, String methodName) {
    }

    public void CheckMissing(String objName, String methodName) {
    }

    public void DoPay(String objName, String methodName, String _product) {
    }

    public void login(String objName, String methodName) {
        // Reports a successful login (1) synchronously, with no account step.
        SentLoginResToUnity(objName,methodName, 1);
    }
}
