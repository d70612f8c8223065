// Stand-in for the blocks runtime's Component: anything on a form that raises events.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that handles this component's events. */
  Form getForm();
}
