// Stand-in for the Kawa runtime's ModuleBody: the base of a compiled frame. A selector that the frame
// does not know falls through to these defaults: matchN rejects it, applyN throws.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Rejects a call without blaming an argument (argument 0 in the low 16 bits). */
  public static final int NO_MATCH = -786432;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new UnsupportedOperationException("no procedure for selector " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg) {
    throw new UnsupportedOperationException("no procedure for selector " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw new UnsupportedOperationException("no procedure for selector " + method.selector);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw new UnsupportedOperationException("no procedure for selector " + method.selector);
  }

  public int match0(ModuleMethod proc, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return NO_MATCH;
  }
}
