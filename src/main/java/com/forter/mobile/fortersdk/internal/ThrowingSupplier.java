/*
 * Supplier whose get may throw any Throwable, leaving failure handling to the caller.
 */
package com.forter.mobile.fortersdk.internal;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
