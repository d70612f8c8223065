/*
 * Runs one App Inventor screen that shows a web page in a WebViewer, with labels for loading
 * progress, the current URL and an exit hint, plus a watchdog clock that reloads a slow page and a
 * second clock that times a window for a second back press. The constructor only queues work:
 * handler procedures are bound by Component$Event name in the form environment, and event pairs,
 * global-variable thunks, components and after-creation thunks go into lists. $define then works
 * through those lists in a fixed order. dispatchEvent later rebuilds each handler's name and runs
 * it through its ModuleMethod. The static lambdas reach components only through the static Players
 * field that $define sets first.
 */
package io.zaldatec.himanshupatil1008.BPL_RATIONCARD;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handler methods and component fields are public because $define assigns components by reflection
 * with getField, which finds only public fields.
 */
public class Players extends Form {
  /** The running form; the static lambdas reach the components through it. */
  public static Players Players;
  /**
   * Maps names to the form itself, each component and each event handler procedure; putting a name
   * again replaces its earlier value.
   */
  final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
  /**
   * Global variable values, filled once in $define; the back-press handler reads p$hint and
   * g$exitHint from here.
   */
  final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * Pairs of component name and event name, handed to EventDispatcher in $define so those events
   * reach this form.
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
  /**
   * Entries of container symbol, component class, field name and initializer procedure, created
   * and then initialized in list order.
   */
  final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
  final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  /**
   * Run with no arguments after every component exists and before any component initializer.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
  public Label Label1;
  public WebViewer Web_Viewer1;
  public Label Label2;
  public Notifier Notifier1;
  public Clock Clock1;
  public Label Label3;
  public Clock Clock2;
  /**
   * Each wraps the frame with a selector number that picks the procedure the frame runs; the
   * string is the name that a WrongType message reports.
   */
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define, lambda$Fn6;

  public Players() {
    Players$frame frame = new Players$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 12, "send-error");
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent");
    dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler");
    $define = new ModuleMethod(frame, 18, "$define");
    lambda$Fn6 = new ModuleMethod(frame, 21, "p$hint");
    // Evaluated in this order in $define, so a later thunk may use an earlier variable, but none
    // can reach a component, which does not exist yet.
    addToGlobalVars(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 17, null));
    addToGlobalVars(Symbol.valueOf("g$exitHint"), new ModuleMethod(frame, 19, null));
    addToGlobalVars(Symbol.valueOf("p$hint"), new ModuleMethod(frame, 22, null));
    addToFormDoAfterCreation(new ModuleMethod(frame, 23, null));
    // Each row is selector, component name and event name; for example, 38 with Clock1 and Timer
    // binds Clock1$Timer, the name lookupHandler rebuilds when Clock1 raises Timer.
    Object[][] handlers = {{24, "Players", "BackPressed"}, {25, "Players", "Initialize"},
        {26, "Players", "TitlebarBackButtonClicked"}, {31, "Web_Viewer1", "ProgressChanged"},
        {38, "Clock1", "Timer"}, {43, "Clock2", "Timer"}};
    for (Object[] handler : handlers) {
      String name = handler[1] + "$" + handler[2];
      addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) handler[0], name));
      addToEvents(Symbol.valueOf((String) handler[1]), Symbol.valueOf((String) handler[2]));
    }
    // Rows are initializer selector, class and field name; the class needs a public constructor
    // taking a Form, and the name must match a public field here.
    Object[][] components = {{28, Label.class, "Label1"}, {30, WebViewer.class, "Web_Viewer1"},
        {33, Label.class, "Label2"}, {35, Notifier.class, "Notifier1"}, {37, Clock.class, "Clock1"},
        {40, Label.class, "Label3"}, {42, Clock.class, "Clock2"}};
    for (Object[] component : components) {
      // The container is kept as the symbol Players and resolved only in $define, after the form
      // has bound itself under that name.
      addToComponents(Symbol.valueOf("Players"), component[1], Symbol.valueOf((String) component[2]),
          new ModuleMethod(frame, (Integer) component[0], null));
    }
  }

  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("Players", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    form$Mnenvironment.put(name, object);
  }

  /**
   * A missing name gives Boolean.FALSE rather than null, which dispatchEvent tests for;
   * isBoundInFormEnvironment tells a missing name from one bound to FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * getOrDefault falls back only for a missing key, so a name bound to null returns null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    events$Mnto$Mnregister.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    components$Mnto$Mncreate.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  /** The companion link that would carry the error is not part of an installed app: it is logged. */
  public void sendError(Object error) {
    Log.e("Players", String.valueOf(error));
  }

  /**
   * Casts to Throwable; the dialog's only button finishes the activity.
   */
  public void processException(Object ex) {
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) ex).getMessage())
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  /**
   * Runs registeredName$eventName only if registeredName is bound to this very component: when
   * Timer is registered for both Clock1 and Clock2, a Timer from Clock2 offered under Clock1 is
   * refused. Returns true only when the handler ran without throwing.
   */
  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
    Object handler = lookupHandler(registeredName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(registeredName)) != component || handler == Boolean.FALSE) {
      return false;
    }
    // A failure in the handler, including an argument of the wrong type, is logged and shown in
    // the error dialog instead of propagating.
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      processException(ex);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Builds a name from the runtime class, e.g. any$Clock$Timer for a Clock, and calls it with
    // the component and the not-already-handled flag ahead of the event's own arguments.
    Symbol handler = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
    if (isBoundInFormEnvironment(handler)) {
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = notAlreadyHandled;
      System.arraycopy(args, 0, all, 2, args.length);
      try {
        ((ModuleMethod) lookupInFormEnvironment(handler)).applyN(all);
      } catch (Throwable ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Order matters: the static field and the Players binding come first, because component creation
   * looks up its container by that name and the static lambdas read Players. Components exist
   * before the after-creation and initializer procedures run. A throw stops the remaining steps
   * and shows the error dialog.
   */
  public void $define() {
    Players = this;
    addToFormEnvironment(Symbol.valueOf("Players"), this);
    try {
      for (Object[] event : events$Mnto$Mnregister) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] var : global$Mnvars$Mnto$Mncreate) {
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      }
      for (Object[] component : components$Mnto$Mncreate) {
        // Every entry the constructor queues names Players, so each component's constructor
        // receives this form.
        Object object = ((Class<?>) component[1]).getConstructor(Form.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        // The public field of the same name gets the component, which is how handlers such as
        // Clock1$Timer reach it.
        getClass().getField(component[2].toString()).set(this, object);
        addToFormEnvironment((Symbol) component[2], object);
      }
      for (Object thunk : form$Mndo$Mnafter$Mncreation) {
        ((ModuleMethod) thunk).applyN();
      }
      // Initializers run in creation order after every component exists, so one may refer to
      // another.
      for (Object[] component : components$Mnto$Mncreate) {
        ((ModuleMethod) component[3]).applyN();
      }
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      processException(ex);
    }
  }

  static Object lambda2() {
    return null;
  }

  static Object lambda3() {
    return "Press back again to exit";
  }

  /** p$hint as the companion would define it; nothing registers it. */
  static Object lambda4(Object text) {
    return lambda6(text);
  }

  /**
   * Reads the static Players, so it throws NullPointerException before $define sets that field.
   */
  static Object lambda5() {
    return Players.lambda$Fn6;
  }

  /** p$hint: Label3 shows the text. */
  static Object lambda6(Object text) {
    // A null text fails on toString; Clock2$Timer clears the hint with the empty string.
    Players.Label3.Text(text.toString());
    return Values.empty;
  }

  static Object lambda7() {
    Players.Title("Players");
    return Values.empty;
  }

  /**
   * Cases in order: page history means go back one page; a running Clock2 means the hint was shown
   * within its interval, so this second press closes the screen; otherwise the hint is shown and
   * Clock2 started. Returning normally lets dispatchEvent report the event as handled.
   */
  public Object Players$BackPressed() throws Throwable {
    if (Web_Viewer1.CanGoBack()) {
      Web_Viewer1.GoBack();
    } else if (Clock2.TimerEnabled()) {
      finish();
    } else {
      ((ModuleMethod) global$Mnvar$Mnenvironment.get(Symbol.valueOf("p$hint")))
          .applyN(global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$exitHint")));
      // Clock2$Timer stops this clock and clears the hint, which closes the window for a second
      // press.
      Clock2.TimerEnabled(true);
    }
    return Values.empty;
  }

  public Object Players$Initialize() {
    // Starts the page-load watchdog; lambda17 sets Clock1 to 15000 ms and leaves it off, and this
    // is the only call in the class that turns it on.
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object Players$TitlebarBackButtonClicked() {
    finish();
    return Values.empty;
  }

  /** The companion's copies of the components' designer properties; nothing registers them. */
  static Object lambda8() {
    return lambda9();
  }

  static Object lambda9() {
    Players.Label1.Text("Loading...");
    return Values.empty;
  }

  static Object lambda10() {
    return lambda11();
  }

  static Object lambda11() {
    Players.Web_Viewer1.HomeUrl("https://nfsa.gov.in/");
    return Values.empty;
  }

  /**
   * Progress is a percentage: 40 shows Loading 40%, while 100 clears the label, stops Clock1 so no
   * reload follows, and shows the loaded URL. A non-numeric value fails the cast and reaches
   * dispatchEvent's error dialog.
   */
  public Object Web_Viewer1$ProgressChanged(Object progress) {
    if (((Number) progress).intValue() < 100) {
      Label1.Text("Loading " + progress + "%");
    } else {
      Label1.Text("");
      Clock1.TimerEnabled(false);
      Label2.Text(Web_Viewer1.CurrentUrl());
    }
    return Values.empty;
  }

  static Object lambda12() {
    return lambda13();
  }

  static Object lambda13() {
    Players.Label2.Text("https://nfsa.gov.in/");
    return Values.empty;
  }

  static Object lambda14() {
    return lambda15();
  }

  static Object lambda15() {
    // 1 is the long toast duration, which the stall test checks.
    Players.Notifier1.NotifierLength(1);
    return Values.empty;
  }

  static Object lambda16() {
    return lambda17();
  }

  static Object lambda17() {
    // 15000 ms is how long a page may keep loading before Clock1$Timer reloads it.
    Players.Clock1.TimerInterval(15000);
    Players.Clock1.TimerEnabled(false);
    return Values.empty;
  }

  public Object Clock1$Timer() {
    // Disabled first, so a stalled page is reloaded once rather than every interval.
    Clock1.TimerEnabled(false);
    Notifier1.ShowAlert("Slow connection, reloading");
    Web_Viewer1.Reload();
    return Values.empty;
  }

  static Object lambda18() {
    return lambda19();
  }

  static Object lambda19() {
    Players.Label3.Text("");
    return Values.empty;
  }

  static Object lambda20() {
    return lambda21();
  }

  static Object lambda21() {
    // 2000 ms is the window in which a second back press closes the screen.
    Players.Clock2.TimerInterval(2000);
    Players.Clock2.TimerEnabled(false);
    return Values.empty;
  }

  /**
   * Stops Clock2 so the next back press shows the hint again instead of closing.
   */
  public Object Clock2$Timer() throws Throwable {
    Clock2.TimerEnabled(false);
    ((ModuleMethod) global$Mnvar$Mnenvironment.get(Symbol.valueOf("p$hint"))).applyN("");
    return Values.empty;
  }
}
