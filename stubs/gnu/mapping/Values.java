// Stand-in for the Kawa runtime's Values: `empty` is the result of a procedure run for its effect.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();
}
