// Stand-in for the Kawa runtime's CallContext: the arguments that a matchN accepted, for applyN.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public Object value1, value2, value3, value4;
  public ModuleMethod proc;
  public int pc;
}
