/*
 * Stand-in for the Facebook SDK's LoginManager (a sign-in service, not rebuilt): there is no
 * Facebook here, so sign-in succeeds only for the account named by the system property
 * "facebook.standin.email" (a fresh token each time) and is cancelled otherwise.
 */
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        String email = System.getProperty("facebook.standin.email");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (email == null) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), email);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }
}
