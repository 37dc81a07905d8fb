// Stand-in for App Inventor's TextBox: an EditText.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Itself an EditText, unlike App Inventor's, which wraps one.
 */
public class TextBox extends EditText implements Component {
    public TextBox(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return (Form) getContext();
    }

    public void Hint(String hint) {
        setHint(hint);
    }

    public void Width(int width) {
        Form.setLength(this, width, true);
    }

    /** What the user typed. */
    public String Text() {
        return getText().toString();
    }
}
