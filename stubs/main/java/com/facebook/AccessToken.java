/* Stand-in for the Facebook SDK (a sign-in service): the token of the stand-in's signed-in account. */
package com.facebook;

public class AccessToken {
    private static AccessToken current;
    private final String token;
    final String email;

    public AccessToken(String token, String email) {
        this.token = token;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
