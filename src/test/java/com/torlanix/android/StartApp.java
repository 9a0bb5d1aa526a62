/*
 * Starts the app from its launcher, follows the launch to the activity it ends on, and lets the
 * main looper run for a while. It then draws the shown window into a bitmap and saves it as a PNG.
 * Last it prints the activity's class name and the file path.
 */
package com.torlanix.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app from its launcher against the stand-in backend, lets it
 * run, saves what shows as target/start-screen.png and prints which activity shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {
    @Test
    public void start() throws IOException, InterruptedException {
        // The activity returned is the one the launch led to, not necessarily the launcher
        // activity itself.
        Activity shown = follow(launch());
        // Fifty rounds of idling with 40 ms sleeps give about two seconds for background work to
        // post its results to the main thread.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(40);
        }
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; the native graphics mode makes
        // drawing into it produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the directory the tests run
        // from.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + shown.getClass().getName() + " (screenshot: " + file + ")");
    }
}
