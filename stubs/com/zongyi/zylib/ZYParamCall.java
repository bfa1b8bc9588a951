// Replaces the online parameter SDK's callback interface, with the members that InitParams uses.
package com.zongyi.zylib;

import java.util.Map;

public interface ZYParamCall {
    void paramCallBack(Map<String, String> param);

    void paramErrorCallback(String errorCode);
}
