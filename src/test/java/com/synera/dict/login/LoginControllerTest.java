/*
 * Drives the login activity under Robolectric through its navigation pages: sign-up, password
 * reset, a failed and then a successful login, and a Facebook sign-in. Helpers drain the main
 * looper and then take the nav host's primary navigation fragment as the current page, so every
 * lookup sees the page the last click led to. Each test builds its own activity and e-mail
 * address. Success shows as the activity finishing and as a row for the account in the local user
 * table.
 */
package com.synera.dict.login;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.R;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.data.repository.AuthenticationRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest {

    // Accounts last while the stand-in server runs, so each test signs up its own.
    private final String email = "reader-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
    /**
     * setup() takes the activity through create, start and resume, so the nav host and its first
     * page exist before any step.
     */
    private final LoginController activity = Robolectric.buildActivity(LoginController.class).setup().get();

    @Test
    public void signsUpResetsAndLogsInThenStoresTheUserAndCloses() {
        Fragment login = page();
        // Read before leaving the page, so the later comparison shows that returning to it added
        // no lifecycle observers to the fragment itself.
        int observers = ((LifecycleRegistry) login.getLifecycle()).getObserverCount();
        assertTrue(login instanceof LoginPage);
        click(R.id.signUpTextView);
        assertTrue(page() instanceof SignUpPage);
        type(R.id.usernameEditText, email);
        type(R.id.passwordEditText, "secret1");
        type(R.id.confirmPasswordEditText, "secret1");
        this.<CheckBox>view(R.id.acceptTermCheckBox).setChecked(true);
        click(R.id.registerButton);
        // Passing null accepts any showing dialog; the returned one is kept so the reset step can
        // wait for a different one.
        Dialog registered = awaitDialog(null);
        pressOk(registered);
        // Back on the same page, its new view hasn't added to the page's own observers.
        assertSame(login, page());
        assertEquals(observers, ((LifecycleRegistry) login.getLifecycle()).getObserverCount());

        click(R.id.forgotPasswordTextView);
        assertTrue(page() instanceof ForgotPasswordPage);
        // An address ending at '@' must leave the send button disabled; the full address that
        // follows is what gets sent.
        type(R.id.mailEditText, "reader@");
        assertFalse(view(R.id.sendButton).isEnabled());
        type(R.id.mailEditText, email);
        click(R.id.sendButton);
        // Waiting for a dialog other than the sign-up one stops the earlier, already dismissed
        // dialog from ending the wait.
        pressOk(awaitDialog(registered));
        assertTrue(page() instanceof LoginPage);

        type(R.id.usernameEditText, email);
        type(R.id.passwordEditText, "secret2");
        click(R.id.loginButton);
        // A wrong password puts its error on the e-mail field, leaves the activity open and stores
        // no user row.
        await(() -> "Wrong e-mail or password.".equals(String.valueOf(this.<TextView>view(R.id.usernameEditText).getError())));
        assertFalse(activity.isFinishing());
        assertEquals(0, storedUsers());

        type(R.id.passwordEditText, "secret1");
        click(R.id.loginButton);
        await(activity::isFinishing);
        assertEquals(1, storedUsers());
    }

    @Test
    public void facebookSignInLogsInAsItsAccount() throws Exception {
        AuthenticationRepository repository = KoinJavaComponent.get(AuthenticationRepository.class);
        // Registers the account directly through the repository from Koin, blocking until the
        // suspend call returns, so only the Facebook path runs in the UI.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.register(email, "secret1", c));
        System.setProperty("facebook.standin.email", email);
        try {
            click(R.id.facebookButton);
            await(activity::isFinishing);
            assertEquals(1, storedUsers());
        } finally {
            // Cleared in finally so the property does not reach later tests in the same JVM.
            System.clearProperty("facebook.standin.email");
        }
    }

    private Fragment page() {
        // Running queued main-thread work first lets pending navigation finish, so the primary
        // navigation fragment is the page now shown.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return page().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        this.<TextView>view(id).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling runs the navigation or UI work the click posted before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog awaitDialog(Dialog previous) {
        // The comparison is needed because ShadowDialog keeps returning the last dialog even after
        // it is dismissed.
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void pressOk(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    // Rows of the user table holding this test's account under the name the service gives it.
    private int storedUsers() {
        String name = email.substring(0, email.indexOf('@'));
        try (Cursor c = AppDatabase.Companion.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM user WHERE name = ?", new Object[] {name})) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
