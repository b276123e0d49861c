/*
 * Checks each layout resource against the generated data-binding mapper. Reflection reaches the
 * mapper's no-argument constructor and its getLayoutId method. Each R.layout field is then looked
 * up by its "layout/<name>_0" tag, and its root element is read. Any layout the mapper knows, or
 * whose root carries that tag, is inflated with DataBindingUtil in an activity themed AppTheme.
 * Failures are collected so that one assertion reports all of them.
 */
package com.pelleren.databinding;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelleren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout DataBinderMapper maps inflates, in the app's theme, to its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The mapper and its lookup method are reached by reflection, with setAccessible, rather
        // than called directly.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method layoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        layoutId.setAccessible(true);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            String tag = "layout/" + name + "_0";
            int mapped = (Integer) layoutId.invoke(mapper, tag);
            XmlResourceParser xml = activity.getResources().getLayout(id);
            while (xml.next() != XmlResourceParser.START_TAG) ;
            // The parser is first advanced to the first START_TAG, which is the root element, so
            // the android:tag read here is the root's.
            boolean tagged = tag.equals(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tag"));
            // A layout is checked if either side claims it, so a tagged layout the mapper returns
            // 0 for still fails.
            if (mapped == 0 && !tagged) continue;
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name, for example "activity_main" becomes
            // "ActivityMainBinding".
            for (String word : name.split("_")) expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            expected.append("Binding");
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (mapped != id) failures.add(name + ": getLayoutId gives " + mapped);
                if (binding == null) failures.add(name + ": no binding");
                else if (!binding.getClass().getSimpleName().equals(expected.toString())) failures.add(name + ": " + binding.getClass().getName());
                else bound++;
            } catch (Throwable e) {
                // Only the innermost cause is reported, because inflation errors wrap the
                // underlying exception.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
        // This catches a run where nearly every layout was skipped, which the empty-failures check
        // alone would pass.
        assertTrue("bound " + bound, bound > 100);
    }
}
