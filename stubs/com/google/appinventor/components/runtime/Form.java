// Stand-in for App Inventor's Form: the screen activity that its compiled screen extends. It
// builds the screen through $define, runs its events and holds the screen properties.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import gnu.kawa.reflect.Invoke;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout root;
    private boolean actionBar = true;
    private boolean titleVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(classicMode ? android.R.style.Theme_DeviceDefault_Light : android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
        super.onCreate(savedInstanceState);
        activeForm = this;
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        $define();
    }

    public abstract void $define();

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Closes the active screen. */
    public static void finishActivity() {
        if (activeForm != null) {
            activeForm.finish();
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View child) {
        root.addView(child);
    }

    /** Calls the component's public Initialize() when it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException none) {
            return;
        }
        Invoke.invoke(component, "Initialize");
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied to " + functionName, "Permission Denied", "End Application");
        }
    }

    /** Back leaves the screen only when no BackPressed handler takes it. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
        updateTitleBar();
    }

    /** The app's name is the manifest's label: nothing changes while it runs. */
    public void AppName(String name) {
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        titleVisible = visible;
        updateTitleBar();
    }

    private void updateTitleBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar != null) {
            if (actionBar && titleVisible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    /**
     * Sets a view's width or height from a designer length: -1 automatic, -2 fill parent, n >= 0
     * pixels, n <= -1000 (-1000 - n) percent of the screen's width or height.
     */
    static void setLength(View view, int length, boolean horizontal) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int pixels = length;
        if (length == -1) {
            pixels = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (length == -2) {
            pixels = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (length <= -1000) {
            pixels = (-1000 - length) * (horizontal ? screen.widthPixels : screen.heightPixels) / 100;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (horizontal) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }
}
