// Stand-in for the blocks runtime's EventDispatcher: hands a component's event to its form.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;

public final class EventDispatcher {
  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    form.events.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(componentName);
  }

  /** Returns whether a handler ran. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = component.getForm();
    boolean handled = false;
    for (String componentName : form.events.getOrDefault(eventName, new LinkedHashSet<>())) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
