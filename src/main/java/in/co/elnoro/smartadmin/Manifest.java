/*
 * Exposes the package-prefixed C2D_MESSAGE permission name as a compile-time string constant.
 */
package in.co.elnoro.smartadmin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="in.co.elnoro.smartadmin.permission.C2D_MESSAGE";
    }
}
