package com.share.zafafiapp;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app the way Android would, with Robolectric as the host, against the
 * backend replacement, then prints the screen it lands on with its visible texts and writes a screenshot.
 * Not a test: its name keeps it out of the test run; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        System.out.println("Backend replacement at " + AppHost.backend().baseUrl());
        host.launch();
        Activity screen = host.run(2000);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppHost.visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("screenshot", "target/start-screen.png"));
        AppHost.screenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
