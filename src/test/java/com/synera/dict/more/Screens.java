package com.synera.dict.more;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.github.kittinunf.fuel.core.Request;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

/** For the screens' tests: waiting while the main looper runs, and list rows by their text. */
public final class Screens {

    /** Runs the main looper (frames included) until done holds, for up to 2 minutes. */
    public static void await(BooleanSupplier done) {
        await(done, true);
    }

    /** Waits until done holds, for up to 2 minutes, running the main looper only if runLooper. */
    public static void await(BooleanSupplier done, boolean runLooper) {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            if (runLooper) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * AndroidViewModelFactory keeps the first Application of the JVM, and the screens' view models
     * take their Dagger graph from it: give each test's view models its own Application.
     */
    public static void viewModelsOfThisApplication() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A Fuel request interceptor that sends every request to url instead. */
    public static Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> fuelTo(String url) {
        return next -> request -> {
            try {
                request.setUrl(new URL(url));
            } catch (MalformedURLException e) {
                throw new AssertionError(e);
            }
            return next.invoke(request);
        };
    }

    /** The text of each child of a list (its TextViews' texts joined by a space). */
    public static List<String> texts(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(text(list.getChildAt(i)).trim());
        return rows;
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The child of the list whose text is text, or null. */
    public static View row(ViewGroup list, String text) {
        int i = texts(list).indexOf(text);
        return i < 0 ? null : list.getChildAt(i);
    }
}
