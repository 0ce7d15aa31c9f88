/*
 * Goes through every layout id in R.layout and keeps those for which the generated
 * DataBinderMapper resolves the "layout/<name>_0" tag back to that same id. Each kept layout is
 * inflated through DataBindingUtil in an AppCompatActivity themed with AppTheme. For each binding
 * it checks that every public instance field is set and that no view in a LinearLayout has zero
 * size along the layout's axis without a weight, then runs the pending bindings. Faults are
 * collected per layout and reported together in one assertion at the end.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout that DataBinderMapper knows inflates through DataBindingUtil in a themed activity,
 * gets a binding with every public field set, and runs its bindings; and no view of it is laid
 * out at zero size (0dp along a LinearLayout without a weight).
 */
public class AllLayoutsBindTest extends AppTestBase {

    @Test
    public void everyMappedLayoutInflatesAndBindsWithEveryFieldSet() throws Exception {
        // Loaded by name and reached through reflection, with setAccessible on its constructor and
        // getLayoutId.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> newMapper = mapperClass.getDeclaredConstructor();
        newMapper.setAccessible(true);
        Object mapper = newMapper.newInstance();
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup, so it is in place when the activity is created.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());

        int known = 0;
        List<String> failures = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Layouts whose tag gives any other value are skipped, so only layouts with a binding
            // class are counted.
            if ((Integer) getLayoutId.invoke(mapper, "layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            known++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                for (Field f : binding.getClass().getFields()) {
                    // getFields returns public fields, inherited ones included; static ones are
                    // not part of a binding instance and are skipped.
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(layout.getName() + ": " + f.getName() + " is null");
                    }
                }
                collapsed(binding.getRoot(), layout.getName(), failures);
                binding.executePendingBindings();
                idle();
            } catch (Throwable e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        // The number of mapped layouts is pinned, so adding or removing a binding layout means
        // changing this value.
        assertEquals(154, known);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void collapsed(View view, String layout, List<String> failures) {
        if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            boolean vertical = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL;
            // Checks height in a vertical parent and width otherwise; 0dp reads as 0, while
            // match_parent and wrap_content are negative constants and pass.
            if (lp.weight == 0 && (vertical ? lp.height : lp.width) == 0) {
                failures.add(layout + ": " + view + " has 0dp and no weight");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collapsed(((ViewGroup) view).getChildAt(i), layout, failures);
            }
        }
    }
}
