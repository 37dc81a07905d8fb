// Stand-in for App Inventor's Component: anything that fires events to a form.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form that gets this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
