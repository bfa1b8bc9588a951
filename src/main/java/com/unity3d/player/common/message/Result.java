/*
 * Base reply serialized to JSON; success defaults to 1 until a sender overwrites it.
 */
package com.unity3d.player.common.message;

public class Result {
    public int success = 1;
}
