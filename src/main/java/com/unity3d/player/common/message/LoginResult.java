/*
 * Login reply carrying only the inherited success flag.
 */
package com.unity3d.player.common.message;

public class LoginResult extends Result {
}
