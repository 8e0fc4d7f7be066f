/* Stand-in for the Facebook SDK (a sign-in service): the sign-in result callback LoginPage registers. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
