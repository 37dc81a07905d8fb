/*
 * Launches the app as tapping its icon would and prints the screen it shows, one line for each
 * text view. launcher() resolves the manifest's launch intent to an activity class and wraps it in
 * an ActivityController without running any lifecycle step, so each caller chooses how far to go;
 * ConfigTest uses it too. start() runs the activity to the resumed state and walks the content
 * view depth first.
 */
package com.fennetix.LlamadaFake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: does the host's part, as Android does when the app's icon is tapped, and prints the
 * screen, a line a view. Run with {@code mvn -q test -Dtest=StartConfig}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartConfig {
    /** The app's launch intent, resolved by the package manager, and its activity, not yet created. */
    static ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity declares the MAIN and LAUNCHER
        // filter, and then the next line throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the launcher class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent);
    }

    @Test
    public void start() throws Exception {
        Activity screen = launcher().setup().get();
        System.out.println("title: " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // EditText and Button both extend TextView, so they are tested first; otherwise every one
        // of them would print as a label.
        if (view instanceof EditText) {
            EditText box = (EditText) view;
            System.out.println("text box: hint \"" + box.getHint() + "\", text \"" + box.getText() + "\"");
        } else if (view instanceof Button) {
            System.out.println("button: \"" + ((Button) view).getText() + "\"");
        } else if (view instanceof TextView) {
            System.out.println("label: \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
