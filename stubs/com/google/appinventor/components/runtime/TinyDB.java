// Stand-in for App Inventor's TinyDB: values kept as JSON text in the app's SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONObject;

public class TinyDB implements Component {
    /** The namespace, which names the preferences file. */
    private static final String NAMESPACE = "TinyDB1";
    private final Form form;
    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        form = container.$form();
        preferences = form.getSharedPreferences(NAMESPACE, Context.MODE_PRIVATE);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** A text is stored in quotes, anything else as its JSON text. */
    public void StoreValue(String tag, Object value) {
        String json = value instanceof CharSequence ? JSONObject.quote(value.toString()) : String.valueOf(value);
        preferences.edit().putString(tag, json).commit();
    }
}
