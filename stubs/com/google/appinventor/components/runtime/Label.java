// Stand-in for App Inventor's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Itself a TextView, unlike App Inventor's.
 */
public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return (Form) getContext();
    }
}
