/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package br.com.dorretor.appms;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="br.com.dorretor.appms.permission.C2D_MESSAGE";
    }
}
