/*
 * Check-missing reply carrying a product string, empty unless a sender sets it.
 */
package com.unity3d.player.common.message;

public class CheckMissingResult extends Result {
    public String product = "";
}
