package net.melbenix.drivier.modles.center.modles;

/**
 * One misdeed record of getMisdeedList. No screen reads its fields.
 */
public class MisdeedList {
}
