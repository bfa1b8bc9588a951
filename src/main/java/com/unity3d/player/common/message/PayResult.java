/*
 * Payment reply; the reason defaults to empty and is set only on failure.
 */
package com.unity3d.player.common.message;

public class PayResult extends Result {
    public String reason = "";
}
