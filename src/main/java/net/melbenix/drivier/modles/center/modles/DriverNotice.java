package net.melbenix.drivier.modles.center.modles;

/**
 * One driver notice of getDriverNotice. No screen reads its fields.
 */
public class DriverNotice {
}
