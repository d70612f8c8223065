/*
 * Exposes a permission name as a string constant inside a nested holder class.
 */
package io.zaldatec.himanshupatil1008.BPL_RATIONCARD;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="io.zaldatec.sampleuser.BPL_RATIONCARD.permission.C2D_MESSAGE";
  }
}
