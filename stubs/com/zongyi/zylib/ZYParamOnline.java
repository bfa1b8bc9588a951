// Replaces the online parameter SDK's client, with the members that InitParams uses. It reads the
// key's parameter set, a flat JSON object of strings, from the address in the system property
// zyparam.url with the key appended, and answers on the calling thread.
package com.zongyi.zylib;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ZYParamOnline {
    private final String key;

    public ZYParamOnline(Context context, String key) {
        this.key = key;
    }

    public ZYParamOnline getInstance() {
        return this;
    }

    public void initParam(ZYParamCall call) {
        String base = System.getProperty("zyparam.url");
        if (base == null || base.isEmpty()) {
            call.paramErrorCallback("no_url");
            return;
        }
        Map<String, String> param;
        try (InputStream in = new URL(base + key).openStream()) {
            param = JSON.parseObject(in, StandardCharsets.UTF_8, new TypeReference<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            call.paramErrorCallback("not_found");
            return;
        } catch (RuntimeException e) {
            param = null;
        }
        if (param == null) {
            call.paramErrorCallback("bad_body");
            return;
        }
        call.paramCallBack(param);
    }
}
