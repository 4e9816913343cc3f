/*
 * A checked Throwable, not an Exception, that carries only a message.
 */
package org.koin.android.error;

public final class MissingAndroidContextException extends Throwable {
    public MissingAndroidContextException(final String message) {
        super(message);
    }
}
