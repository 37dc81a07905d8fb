// Stand-in for App Inventor's VerticalArrangement: a vertical LinearLayout that holds components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Itself the LinearLayout, unlike App Inventor's, which wraps its layout view.
 */
public class VerticalArrangement extends LinearLayout implements Component, ComponentContainer {
    public VerticalArrangement(ComponentContainer container) {
        super(container.$form());
        setOrientation(VERTICAL);
        container.$add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return $form();
    }

    @Override
    public Form $form() {
        return (Form) getContext();
    }

    @Override
    public void $add(View child) {
        addView(child);
    }

    public void Height(int height) {
        Form.setLength(this, height, false);
    }

    public void Width(int width) {
        Form.setLength(this, width, true);
    }
}
