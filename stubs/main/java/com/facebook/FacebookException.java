/* Stand-in for the Facebook SDK (a sign-in service): only what login/LoginPage calls. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
