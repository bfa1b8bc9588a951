/*
 * Drives EmptySDK on a Robolectric Activity and reads back what Unity got through unityGot, which
 * collects log lines under the Unity tag. Login reports success, the pack type is a fixed value,
 * and video, missing-purchase checks, payment and parameter loading send Unity nothing.
 */
package com.unity3d.player.common;

import static com.unity3d.player.common.abstracts.IAndroidSDKHelperTest.unityGot;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EmptySDKTest {
    private final EmptySDK sdk = new EmptySDK(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void loginReportsSuccess() {
        sdk.login("Player", "OnLogin");
        assertEquals(Collections.singletonList("Player.OnLogin({\"success\":1})"), unityGot());
    }

    @Test
    public void packTypeIsFixed() {
        sdk.GetPackType("Game", "OnPackType");
        assertEquals(Collections.singletonList("Game.OnPackType(010)"), unityGot());
    }

    @Test
    public void videoCheckMissingPayAndParamsSendNothing() {
        sdk.ShowVideo("Ads", "OnVideo");
        sdk.CheckMissing("Shop", "OnCheckMissing");
        sdk.DoPay("Shop", "OnPay", "zuanshi1");
        // Points the parameter address at a path that cannot be opened, so no parameter set can be
        // read from it; the finally block clears the property so it does not leak into later tests
        // in the same JVM.
        System.setProperty("zyparam.url", "file:/nonexistent/");
        try {
            sdk.InitParams("Game", "OnParams");
        } finally {
            System.clearProperty("zyparam.url");
        }
        assertEquals(Collections.<String>emptyList(), unityGot());
    }
}
