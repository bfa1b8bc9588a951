/*
 * Online parameter reply; the fields hold parameter strings, or stay null on failure.
 */
package com.unity3d.player.common.message;

public class InitParamResult extends Result {
    public String ZYVersion;

    public String rateType;

    public String EvaluationNumEveryDay;

    public String ShowGift_ShowShop;

}
