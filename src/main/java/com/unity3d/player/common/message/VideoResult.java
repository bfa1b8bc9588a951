/*
 * Video reply; the reason defaults to empty and is set only on failure.
 */
package com.unity3d.player.common.message;

public class VideoResult extends Result {
    public String reason = "";

}
