/*
 * Defines the base for platform helpers that Unity calls by target object and method name, and
 * that answer through UnityPlayer.UnitySendMessage, mostly with a fastjson-serialized Result
 * subclass. Subclasses supply the key and the banner, video, login, pay and exit behaviour. The
 * base offers a store-rating jump, online parameter loading and shared reply helpers. The Activity
 * kept from construction serves package lookups, intent launches and the parameter service, and
 * empty lifecycle hooks can be overridden for activity events.
 */
package com.unity3d.player.common.abstracts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.common.message.CheckMissingResult;
import com.unity3d.player.common.message.InitParamResult;
import com.unity3d.player.common.message.LoginResult;
import com.unity3d.player.common.message.PayResult;
import com.unity3d.player.common.message.VideoResult;
import com.zongyi.zylib.ZYParamCall;
import com.zongyi.zylib.ZYParamOnline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class IAndroidSDKHelper {

    protected Activity activity;
    /**
     * Key for the online parameter service; an empty literal makes InitParams do nothing.
     */
    protected abstract String GetZYKey();

    public IAndroidSDKHelper(Activity activity) {
        this.activity = activity;
    }

    public void GoRate(String objName, String methodName) {
        String packagename = GetMarket();
        Log.d("评论", "跳转商城");
        // Unity gets its empty-payload reply before the store is opened, so the reply arrives even
        // if no app can handle the intent.
        UnityPlayer.UnitySendMessage(objName, methodName, "");
        Uri uri = Uri.parse(GetRateUri());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The intent is pinned to the market package only when one is named and installed.
        // Otherwise Android picks any handler for the uri, so the default empty GetMarket leaves
        // the choice open.
        if (!TextUtils.isEmpty(packagename) && isInstalled(activity, packagename)) {
            intent.setPackage(packagename);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Only ActivityNotFoundException is caught and logged; other launch failures propagate to
        // the caller.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("评论", "no app can open " + uri, e);
        }
    }

    protected String GetMarket() {
        return "";
    }

    /**
     * Subclasses may override this. The default opens this app's own package page on the market
     * scheme.
     */
    protected String GetRateUri() {
        return "market://details?id=" + activity.getPackageName();
    }

    /**
     * Collects every installed package name into a list and checks membership; a null list from
     * the manager yields false.
     */
    private boolean isInstalled(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        // 从packageInfos中将包名字逐一取出，压入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    public abstract void GetPackType(String objName, String methodName);

    /**
     * Works asynchronously: the reply reaches Unity later from one of the two callbacks, never
     * from this method itself.
     */
    public void InitParams(String objName, String methodName) {
        String key = GetZYKey();
        // An empty-literal key ends the call with no request and no reply to Unity.
        if (key == "") {
            return ;
        }
        ZYParamOnline zyParamOnline = new ZYParamOnline(this.activity, key);
        zyParamOnline.getInstance().initParam(new ZYParamCall() {
            @Override
            public void paramCallBack(Map<String, String> param) {
                Log.i("GetParam", "success");
                InitParamResult res = new InitParamResult();
                res.success = 1;
                // Each missing parameter becomes an empty string, so a successful reply always
                // carries all four fields as strings.
                res.ZYVersion = param.get("ZYVersion") == null ? "" : param.get("ZYVersion");
                res.rateType = param.get("rateType") == null ? "" : param.get("rateType");
                res.EvaluationNumEveryDay = param.get("EvaluationNumEveryDay") == null ? "" : param.get("EvaluationNumEveryDay");
                res.ShowGift_ShowShop = param.get("ShowGift_ShowShop") == null ? "" : param.get("ShowGift_ShowShop");
                String json = JSON.toJSONString(res);
                UnityPlayer.UnitySendMessage(objName, methodName, json);
            }

            // The error code is not forwarded. The four parameter fields stay null, which fastjson
            // omits by default, so Unity sees success 0 with no parameters.
            @Override
            public void paramErrorCallback(String errorCode) {
                Log.i("GetParam", "fail");
                InitParamResult res = new InitParamResult();
                res.success = 0;
                String json = JSON.toJSONString(res);
                UnityPlayer.UnitySendMessage(objName, methodName, json);
            }
        });
    }


    /**
     * Platform actions each subclass must implement; the Sent helpers below give the reply formats
     * for those that answer Unity.
     */
    public abstract void ExitGame();
    public abstract void HideBanner();
    public abstract void ShowBanner();
    public abstract void ShowVideo(String objName, String methodName);
    public abstract void CheckMissing(String objName, String methodName);
    public abstract void login(String objName, String methodName);
    public abstract void DoPay(String objName, String methodName, String _product);



    /**
     * Empty lifecycle hooks that subclasses may override for the matching activity events.
     */
    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onRestart() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onNewIntent(Intent intent) {}

    /**
     * Serializes a LoginResult with the given flag and sends it to the caller-chosen Unity method.
     */
    protected void SentLoginResToUnity(String objName, String methodName, int success){
        LoginResult res = new LoginResult();
        res.success = success;
        String json = JSON.toJSONString(res);
        UnityPlayer.UnitySendMessage(objName, methodName, json);

    }

    /**
     * Always targets the fixed OnLogout method on objName, with an empty payload.
     */
    protected void SentLogOutToUnity(String objName) {
        String methodName = "OnLogout";
        String json = "";
        UnityPlayer.UnitySendMessage(objName, methodName, json);
    }

    protected void SentCheckMissResToUnity(String objName, String methodName, int success, String missStr) {
        CheckMissingResult res = new CheckMissingResult();
        res.success = success;
        // Product is overwritten only when missStr is not the empty literal; otherwise it keeps
        // its default empty string. A null missStr makes product null, so fastjson drops the
        // field.
        if (missStr != "") {
            res.product = missStr;
        }
        String json = JSON.toJSONString(res);
        UnityPlayer.UnitySendMessage(objName, methodName, json);
    }


    protected void SentDoPayResToUnity(String objName, String methodName, int success, String reason) {
        PayResult res = new PayResult();
        res.success = success;
        // A reason is copied only on failure (0). For any other value it stays empty, so success 1
        // with reason "x" still sends an empty reason.
        if(success == 0){
            res.reason = reason;
        }
        String json = JSON.toJSONString(res);
        UnityPlayer.UnitySendMessage(objName, methodName, json);
    }

    protected void SentVideoResToUnity(String objName, String methodName, int success, String reason) {
        VideoResult res = new VideoResult();
        res.success = success;
        // Same rule as payment replies: the reason is kept only when success is 0.
        if(success == 0){
            res.reason = reason;
        }
        String json = JSON.toJSONString(res);
        UnityPlayer.UnitySendMessage(objName, methodName, json);
    }

    /**
     * Sends an empty payload to the fixed NoVideo method on objName, apart from the
     * SentVideoResToUnity replies.
     */
    protected void SentNoVideo(String objName){
        String methodName = "NoVideo";
        String json = "";
        UnityPlayer.UnitySendMessage(objName, methodName, json);
    }
}
