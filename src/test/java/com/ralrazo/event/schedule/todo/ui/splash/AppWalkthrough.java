package com.ralrazo.event.schedule.todo.ui.splash;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * The app's start command (README): starts the app from its launcher activity, walks the first
 * run to the home screen and its four tabs as a user does, and draws every screen into
 * BUILD/screens/NN-name.png (BUILD is target/ unless -DbuildDir says otherwise). Its name keeps
 * it out of the normal test run: {@code mvn test -Dtest=AppWalkthrough}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppWalkthrough {

    private static final String[] TAB_NAMES = {"home-calendar", "home-manage", "home-challenge",
            "home-settings"};

    private final File dir = screensDir();
    private int count;

    @Test
    public void walkThroughTheApp() {
        StartFlow flow = new StartFlow(this::shoot);
        CalenderHomeActivity home = flow.firstRun();
        for (int i = 0; i < TAB_NAMES.length; i++) {
            StartFlow.openTab(home, i);
            shoot(home, TAB_NAMES[i]);
        }
        System.out.println("Screens written to " + dir);
    }

    private void shoot(Activity activity, String name) {
        StartFlow.settle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format(Locale.ROOT, "%02d-%s.png", ++count, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(file.toString(), e);
        }
        System.out.println("screen " + file.getName() + " (" + activity.getClass().getSimpleName() + ")");
    }

    /** BUILD/screens, BUILD being the build directory that holds the resources Robolectric reads. */
    private static File screensDir() {
        Properties config = new Properties();
        try (InputStream in = AppWalkthrough.class.getResourceAsStream(
                "/com/android/tools/test_config.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        File dir = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
        assertTrue(dir.toString(), dir.isDirectory() || dir.mkdirs());
        // Pictures of an earlier walk go, so that the folder shows this one only.
        for (File old : dir.listFiles((d, n) -> n.endsWith(".png"))) {
            old.delete();
        }
        return dir;
    }
}
