/*
 * Tests the shared helper behaviour through an anonymous EmptySDK subclass that supplies a
 * parameter key and a store package. Each test calls helper methods, then compares the messages
 * Unity received, read back from the log under the Unity tag, and for rating also the intent the
 * Activity was asked to start. Parameter tests point zyparam.url at a temporary folder so the
 * reader loads the file named after the key, and the After hook clears that property.
 */
package com.unity3d.player.common.abstracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.unity3d.player.common.EmptySDK;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IAndroidSDKHelperTest {
    @Rule
    public TemporaryFolder params = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A channel's SDK as a subclass would be: it names a store and has a parameter key. */
    private final IAndroidSDKHelper channel = new EmptySDK(activity) {
        @Override
        public String GetZYKey() {
            return "game";
        }

        @Override
        protected String GetMarket() {
            return "com.example.store";
        }
    };

    @After
    public void clearParamUrl() {
        System.clearProperty("zyparam.url");
    }

    /** What Unity got, one object.method(payload) an entry. */
    public static List<String> unityGot() {
        // Each UnitySendMessage call becomes one Unity-tagged log item, so the list holds the
        // messages in call order.
        List<String> got = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            got.add(item.msg);
        }
        return got;
    }

    @Test
    public void goRateNotifiesUnityAndOpensStore() {
        channel.GoRate("Game", "OnRate");
        assertEquals(Collections.singletonList("Game.OnRate()"), unityGot());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getData().toString());
        // NEW_TASK with NEW_DOCUMENT opens the store as its own task; no package is pinned because
        // the store app is not installed in this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, intent.getFlags());
        assertNull(intent.getPackage());
    }

    @Test
    public void goRatePinsInstalledStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.example.store";
        // Installing the store package in the shadow PackageManager is what makes the helper pin
        // the intent to it.
        shadowOf(activity.getPackageManager()).installPackage(store);
        channel.GoRate("Game", "OnRate");
        assertEquals("com.example.store", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void goRateWithNoStoreAppDoesNotCrash() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so
        // this passes only if the helper catches that and Unity is still told.
        shadowOf(activity.getApplication()).checkActivities(true);
        channel.GoRate("Game", "OnRate");
        assertEquals(Collections.singletonList("Game.OnRate()"), unityGot());
    }

    @Test
    public void resultsKeepReasonOnlyOnFailure() {
        channel.SentDoPayResToUnity("Shop", "OnPay", 0, "cancelled");
        channel.SentDoPayResToUnity("Shop", "OnPay", 1, "ignored");
        channel.SentVideoResToUnity("Ads", "OnVideo", 0, "no fill");
        channel.SentVideoResToUnity("Ads", "OnVideo", 1, "ignored");
        channel.SentCheckMissResToUnity("Shop", "OnCheckMissing", 1, "zuanshi1");
        channel.SentCheckMissResToUnity("Shop", "OnCheckMissing", 0, "");
        channel.SentLogOutToUnity("Player");
        channel.SentNoVideo("Ads");
        assertEquals(Arrays.asList(
                "Shop.OnPay({\"reason\":\"cancelled\",\"success\":0})",
                "Shop.OnPay({\"reason\":\"\",\"success\":1})",
                "Ads.OnVideo({\"reason\":\"no fill\",\"success\":0})",
                "Ads.OnVideo({\"reason\":\"\",\"success\":1})",
                "Shop.OnCheckMissing({\"product\":\"zuanshi1\",\"success\":1})",
                "Shop.OnCheckMissing({\"product\":\"\",\"success\":0})",
                "Player.OnLogout()",
                "Ads.NoVideo()"), unityGot());
    }

    @Test
    public void initParamsFillsMissingParamsWithEmptyStrings() throws Exception {
        File set = params.newFile("game");
        Files.write(set.toPath(), "{\"ZYVersion\":\"2.1\",\"rateType\":\"store\"}".getBytes(StandardCharsets.UTF_8));
        // toURI ends an existing folder's path with a slash, so appending the key yields the
        // file's URI.
        System.setProperty("zyparam.url", params.getRoot().toURI().toString());
        channel.InitParams("Game", "OnParams");
        // The file's own values pass through, EvaluationNumEveryDay and ShowGift_ShowShop, absent
        // from the file, are added as empty strings, and success 1 is added.
        assertEquals(Collections.singletonList("Game.OnParams({\"EvaluationNumEveryDay\":\"\","
                + "\"ShowGift_ShowShop\":\"\",\"ZYVersion\":\"2.1\",\"rateType\":\"store\",\"success\":1})"), unityGot());
    }

    @Test
    public void initParamsReportsFailureWhenKeyHasNoSet() {
        // The folder is empty, so opening root plus game fails, the reader reports an error and
        // the helper sends only success 0.
        System.setProperty("zyparam.url", params.getRoot().toURI().toString());
        channel.InitParams("Game", "OnParams");
        assertEquals(Collections.singletonList("Game.OnParams({\"success\":0})"), unityGot());
    }
}
