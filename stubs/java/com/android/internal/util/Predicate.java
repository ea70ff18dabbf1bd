/*
 * Host shim written for this project: the hidden Android framework interface
 * com.android.internal.util.Predicate, which Fresco 1.5.0 refers to (Fresco.initialize) and which
 * the android-all jar of SDK 35 that Robolectric runs on no longer has.
 */
package com.android.internal.util;

/**
 * Answers whether a value passes a test.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
