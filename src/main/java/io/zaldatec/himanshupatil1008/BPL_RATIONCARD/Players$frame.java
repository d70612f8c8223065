/*
 * Routes calls from Kawa procedure objects to the Players form, choosing the target by the
 * ModuleMethod selector number and the argument count. Each matchN method checks the arguments,
 * stores them in the CallContext and sets pc to the argument count; the matching applyN method
 * later casts them and calls either an instance method on $main or a static lambda on Players.
 * Selectors are split by arity, except selector 4, which has both a one- and a two-argument form.
 * Any selector not listed is passed to ModuleBody, and all applyN methods except apply0 send
 * failures through rethrow$.
 */
package io.zaldatec.himanshupatil1008.BPL_RATIONCARD;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Players$frame extends ModuleBody {
  /**
   * Receiver for every instance-method selector. It is never assigned in this class, so the code
   * that creates the frame must set it before the first call; otherwise those selectors fail with
   * a NullPointerException, which is then rethrown unchanged.
   */
  Players $main;

  /**
   * Runs one-argument selectors. Where the target needs a Symbol, a failed cast becomes a
   * WrongType that names the procedure and argument position 1. Targets that return nothing yield
   * Values.empty, so the caller always gets an Object.
   */
  public Object apply1(ModuleMethod method, Object arg) {
    try {
      Symbol symbol;
      switch(method.selector) {
        case 1:
          return this.$main.getSimpleName(arg);
        case 2:
          this.$main.androidLogForm(arg);
          return Values.empty;
        // Selector 4 appears here and again in apply2: lookup-in-form-environment with one
        // argument calls the single-argument overload, and with two arguments it calls the
        // overload that takes a second value.
        case 4:
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }

          return this.$main.lookupInFormEnvironment(symbol);
        case 6:
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }

          // The boolean is boxed to the shared Boolean constants because apply1 must return an
          // Object.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        case 11:
          this.$main.addToFormDoAfterCreation(arg);
          return Values.empty;
        case 12:
          this.$main.sendError(arg);
          return Values.empty;
        case 13:
          this.$main.processException(arg);
          return Values.empty;
        case 20:
          return Players.lambda4(arg);
        case 21:
          return Players.lambda6(arg);
        case 31:
          return this.$main.Web_Viewer1$ProgressChanged(arg);
        default:
          // Selectors not handled here go to ModuleBody, which decides how to treat them.
          return super.apply1(method, arg);
      }
    } catch (Throwable thrown) {
      // Every throwable from a target, WrongType included, leaves through rethrow$ with its
      // original type. The throw keyword only satisfies Java's rule that the method must return or
      // throw.
      throw rethrow$(thrown);
    }
  }

  /**
   * Accepts or rejects a one-argument call before apply1 runs it. On acceptance it saves the
   * argument and procedure and sets pc to 1, which records one argument, then returns 0. Selectors
   * 4 and 6 require a Symbol and selector 13 requires a Players instance; the rest accept any
   * value, and apply1 checks casts again anyway.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch(proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 2:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol)) {
          // A rejected argument returns this negative code and leaves the context unchanged.
          return -786431;
        } else {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
      case 6:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        } else {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 13:
        // The type test for selector 13 is done only here; apply1 passes arg to processException
        // without a cast.
        if (!(value1 instanceof Players)) {
          return -786431;
        } else {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
      case 20:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 21:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 31:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      default:
        return super.match1(proc, value1, context);
    }
  }

  /**
   * Runs two-argument selectors. Only the first argument is ever cast, to Symbol for selectors 3,
   * 4 and 7. The second argument is always passed through as is.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Symbol symbol;
      switch(method.selector) {
        case 3:
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }

          this.$main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        case 4:
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }

          return this.$main.lookupInFormEnvironment(symbol, arg2);
        case 7:
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }

          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        case 8:
          this.$main.addToEvents(arg1, arg2);
          return Values.empty;
        case 10:
          this.$main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 16:
          return this.$main.lookupHandler(arg1, arg2);
        default:
          return super.apply2(method, arg1, arg2);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same protocol as match1, but it stores two values and sets pc to 2. Only selectors 3, 4 and 7
   * check the first argument; none checks the second.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch(proc.selector) {
      case 3:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        } else {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
      case 4:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        } else {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
      case 7:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        } else {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      default:
        return super.match2(proc, value1, value2, context);
    }
  }

  /**
   * Checks the four arguments one at a time and stores each one before testing the next. A later
   * failure therefore leaves the earlier values written in the context, but it does not set proc
   * or pc. The rejection code goes up by one for each later position: a non-Component second
   * argument gives -786430, and a non-String third argument gives -786429.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch(proc.selector) {
      case 9:
        // Selector 9 takes any four values, because addToComponents receives them uncast.
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 14:
        if (!(value1 instanceof Players)) {
          return -786431;
        } else {
          context.value1 = value1;
          if (!(value2 instanceof Component)) {
            return -786430;
          } else {
            context.value2 = value2;
            if (!(value3 instanceof String)) {
              return -786429;
            } else {
              context.value3 = value3;
              if (!(value4 instanceof String)) {
                return -786428;
              } else {
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
              }
            }
          }
        }
      case 15:
        if (!(value1 instanceof Players)) {
          return -786431;
        } else {
          context.value1 = value1;
          if (!(value2 instanceof Component)) {
            return -786430;
          } else {
            context.value2 = value2;
            if (!(value3 instanceof String)) {
              return -786429;
            } else {
              context.value3 = value3;
              // The fourth argument is accepted without a type check here; apply4 still casts it
              // to Object[] and reports WrongType on failure.
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
          }
        }
      default:
        return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  /**
   * Runs four-argument selectors. Selector 14 calls dispatchEvent and boxes its boolean result.
   * Selector 15 calls dispatchGenericEvent and returns Values.empty. For both, the last argument
   * must be an Object[], and a failed cast reports WrongType with the argument position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      Component component;
      String registeredName;
      String eventName;
      boolean notAlreadyHandled;
      Object[] args;
      switch(method.selector) {
        case 9:
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 14:
          try {
            // In apply4 arg1 is the Component, arg2 the registered name, arg3 the event name and
            // arg4 the argument array; WrongType positions count from these.
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }

          try {
            registeredName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }

          try {
            eventName = (String)arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }

          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }

          return this.$main.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        case 15:
          try {
            component = (Component)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }

          try {
            // dispatchGenericEvent takes no registered name, so the event name comes from arg2 and
            // the flag from arg3.
            eventName = (String)arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }

          // Any value other than Boolean.FALSE counts as true, so null, numbers and strings all
          // give notAlreadyHandled = true.
          notAlreadyHandled = arg3 != Boolean.FALSE;

          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }

          this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        default:
          return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs zero-argument selectors: module setup through $define, the form and clock event handlers,
   * and static lambdas. It has no catch block; it declares throws Throwable, so exceptions reach
   * the caller directly without rethrow$.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch(method.selector) {
      case 17:
        return Players.lambda2();
      case 18:
        // Selector 18 calls $define on the form, the only place in this class that triggers it.
        this.$main.$define();
        return Values.empty;
      case 19:
        return Players.lambda3();
      case 22:
        return Players.lambda5();
      case 23:
        return Players.lambda7();
      case 24:
        // Selectors 24 to 26 call form-level event handlers, and 38 and 43 call the two clock
        // Timer handlers. Each handler's return value is passed back unchanged.
        return this.$main.Players$BackPressed();
      case 25:
        return this.$main.Players$Initialize();
      case 26:
        return this.$main.Players$TitlebarBackButtonClicked();
      case 27:
        return Players.lambda8();
      case 28:
        return Players.lambda9();
      case 29:
        return Players.lambda10();
      case 30:
        return Players.lambda11();
      case 32:
        return Players.lambda12();
      case 33:
        return Players.lambda13();
      case 34:
        return Players.lambda14();
      case 35:
        return Players.lambda15();
      case 36:
        return Players.lambda16();
      case 37:
        return Players.lambda17();
      case 38:
        return this.$main.Clock1$Timer();
      case 39:
        return Players.lambda18();
      case 40:
        return Players.lambda19();
      case 41:
        return Players.lambda20();
      case 42:
        return Players.lambda21();
      case 43:
        return this.$main.Clock2$Timer();
      default:
        return super.apply0(method);
    }
  }

  /**
   * Accepts every zero-argument selector that apply0 handles, with no checks, since there are no
   * values to test. It records only the procedure and pc 0, so a selector missing here but present
   * in apply0 would be rejected by ModuleBody before apply0 runs.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch(proc.selector) {
      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 42:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 43:
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
