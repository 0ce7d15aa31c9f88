/*
 * Constants holding this app's custom permission names, so Java code can refer to them by field
 * instead of repeating the package-prefixed strings.
 */
package net.melbenix.drivier;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "net.melbenix.drivier.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "net.melbenix.drivier.permission.JPUSH_MESSAGE";
        public static final String MESSAGE = "net.melbenix.drivier.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "net.melbenix.drivier.permission.MIPUSH_RECEIVE";
    }
}
