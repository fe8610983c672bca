/*
 * Exposes the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package valrelin.com.varmiyokmu;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "valrelin.com.varmiyokmu.permission.C2D_MESSAGE";
    }
}
