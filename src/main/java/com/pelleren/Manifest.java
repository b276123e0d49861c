/*
 * Holds one custom permission name as a string constant for code to reference.
 */
package com.pelleren;

public final class Manifest {
  public static final class permission {
    /**
     * Permission for Receive GCM
     */
    public static final String C2D_MESSAGE = "com.pelleren.tgfone.permission.C2D_MESSAGE";
  }
}
