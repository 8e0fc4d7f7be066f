/* Stand-in for the Facebook SDK (a sign-in service, not on Maven Central here): only what login/LoginPage calls. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
