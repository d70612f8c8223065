// Stand-in for the blocks runtime's Label: a TextView on the form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
  private final Form form;

  public Label(Form container) {
    super(container);
    form = container;
    container.layout.addView(this);
  }

  public Form getForm() {
    return form;
  }

  public void Text(String text) {
    setText(text);
  }
}
