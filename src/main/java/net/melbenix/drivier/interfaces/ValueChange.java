/*
 * Generic callback that hands one new value of type T to its listener.
 */
package net.melbenix.drivier.interfaces;

public interface ValueChange<T> {

    void changeValue(T value);

}
