/*
 * Drives the app inside Robolectric: it resolves the package's launch intent, builds and sets up
 * that activity, and saves its window as a PNG. If the cat system property is set, it clicks the
 * view carrying that tag, takes the intent the click recorded, starts it the same way and saves a
 * second PNG.
 */
package com.zalnero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: mvn -B test -Dtest=Launch [-Dcat=0..3]. Robolectric is the app's host here.
 * It starts the launcher activity as Android's launcher would and draws it to a PNG; with a
 * category it taps that category's button, starts what the tap asked for and draws that too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Resolves to whichever activity the manifest marks as the launcher; with none the intent
        // is null and start fails.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launcher);
        draw(activity, "target/launcher.png");
        String cat = System.getProperty("cat");
        if (cat != null) {
            // Tags match by equals, so cat must equal a button's String tag such as "2"; an
            // unknown value finds no view and throws NullPointerException.
            activity.getWindow().getDecorView().findViewWithTag(cat).performClick();
            // Robolectric only records the intent the click started, so it has to be launched here
            // explicitly.
            draw(start(shadowOf(activity).getNextStartedActivity()), "target/category-" + cat + ".png");
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void draw(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the size that setup's layout gave the window; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drew " + new File(path).getAbsolutePath());
    }
}
