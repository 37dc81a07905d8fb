// Stand-in for App Inventor's RetValManager: the companion's error channel is not rebuilt; an
// error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", "companion error: " + error);
    }
}
