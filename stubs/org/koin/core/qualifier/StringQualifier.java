// Stand-in for Koin's StringQualifier.
package org.koin.core.qualifier;

/**
 * Equality and hash use only the wrapped string value.
 */
public final class StringQualifier implements Qualifier {
    public final String value;

    public StringQualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringQualifier && ((StringQualifier) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
