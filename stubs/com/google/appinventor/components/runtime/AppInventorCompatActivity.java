// Stand-in for App Inventor's AppInventorCompatActivity: a plain Activity that keeps the classic
// mode flag, which Form reads when it sets its look.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
