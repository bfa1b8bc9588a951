package com.unity3d.player.example;

import android.app.Activity;

import com.unity3d.player.common.EmptySDK;
import com.unity3d.player.common.abstracts.IAndroidSDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Unity's part: builds the helper for the game's Activity, forwards the lifecycle, calls each
 * method that the C# side calls, and prints what Unity got. An example, not a test: it asserts
 * nothing. Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void playUnity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        IAndroidSDKHelper sdk = new EmptySDK(activity);
        sdk.onCreate(null);
        sdk.onStart();
        sdk.onResume();

        sdk.InitParams("GameManager", "OnInitParams");
        sdk.GetPackType("GameManager", "OnPackType");
        sdk.login("GameManager", "OnLogin");
        sdk.GoRate("GameManager", "OnRate");
        System.out.println("GoRate started: " + shadowOf(activity).getNextStartedActivity().toUri(0));
        sdk.ShowBanner();
        sdk.HideBanner();
        sdk.ShowVideo("AdManager", "OnVideo");
        sdk.CheckMissing("ShopManager", "OnCheckMissing");
        sdk.DoPay("ShopManager", "OnPay", "zuanshi1");
        sdk.ExitGame();

        sdk.onPause();
        sdk.onStop();
        sdk.onDestroy();
    }
}
