package com.share.zafafiapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;

/**
 * The Android host's part that Robolectric leaves to its user: the manifest's content providers, the
 * launcher activity, every activity the app starts (a cleared task drops the ones below), finishing them
 * and handing results back, and the main looper run while replies arrive from the backend replacement,
 * which is started once per JVM with ApiMethods pointed at it (system property api.base.url).
 */
public final class AppHost {
    private static BackendServer backend;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** Intents for other apps (share, dialer, maps, store), newest last. */
    public final List<Intent> external = new ArrayList<>();

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;

        Screen(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    public AppHost() {
        backend();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
    }

    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.base.url", backend.baseUrl());
        }
        return backend;
    }

    /** Starts the launcher activity and runs the main looper until the app has settled on a screen. */
    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false);
        return settle();
    }

    /** Lets the given time pass on the main looper (delayed posts run), then settles. */
    public Activity run(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** Runs the main looper until the condition holds: replies from the server arrive on other threads. */
    public Activity runUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            settle();
            if (done.getAsBoolean()) {
                return settle();
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out on " + top());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the looper until the given screen is on top, and returns it. */
    public <T extends Activity> T waitFor(Class<T> screen) {
        return screen.cast(runUntil(() -> screen.isInstance(top())));
    }

    /** Runs what is due on the main looper and follows the activities started or finished meanwhile. */
    public Activity settle() {
        ShadowApplication instrumentation = shadowOf(app);
        for (boolean changed = true; changed; ) {
            shadowOf(getMainLooper()).idle();
            changed = true;
            Intent next = instrumentation.getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = instrumentation.peekNextStartedActivityForResult();
                boolean isForResult = forResult != null && forResult.intent == next;
                if (isForResult) {
                    instrumentation.getNextStartedActivityForResult();
                }
                start(next, isForResult && forResult.requestCode >= 0);
            } else if (!stack.isEmpty() && top().isFinishing()) {
                finishTop();
            } else {
                changed = false;
            }
        }
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    public Activity back() {
        top().onBackPressed();
        return settle();
    }

    private void start(Intent intent, boolean forResult) {
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                Screen screen = stack.pop();
                screen.controller.pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, forResult));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void finishTop() {
        Screen done = stack.pop();
        Activity activity = done.controller.get();
        done.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Screen below = stack.peek();
            if (done.forResult) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(below.controller.get()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.controller.restart().resume();
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG (real pixels under GraphicsMode NATIVE). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
