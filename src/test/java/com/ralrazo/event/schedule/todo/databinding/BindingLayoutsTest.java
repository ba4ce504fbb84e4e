package com.ralrazo.event.schedule.todo.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every binding class inflates its own layout and finds each view it binds, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A Hilt screen of the app, in the app's theme (Theme.CalendarCute from the manifest):
        // MonthView is a Hilt view and only inflates inside an @AndroidEntryPoint activity.
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);

        // The package's compiled classes, listed where the test runs; the two abstract data-binding
        // classes (ActivitySearchBinding, ItemSearchBinding) inflate through the stand-in
        // ViewDataBinding, which picks their *Impl by layout name as DataBindingUtil.bind does.
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        Set<String> files = new TreeSet<>();
        for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            files.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) continue;
            String name = pkg + "." + file.substring(0, file.length() - ".class".length());
            count++;
            try {
                Class<?> cls = Class.forName(name);
                Object binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                assertNotNull(cls.getMethod("getRoot").invoke(binding));
            } catch (Throwable e) {
                Throwable top = e instanceof InvocationTargetException ? e.getCause() : e, root = top;
                while (root.getCause() != null) root = root.getCause();
                failures.add(name.substring(pkg.length() + 1) + ": " + top + (root != top ? " <- " + root : ""));
            }
        }
        assertTrue("found " + count + " binding classes", count > 150);
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
