// Stand-in for Koin's TypeQualifier.
package org.koin.core.qualifier;

public final class TypeQualifier implements Qualifier {
    public final o4.x.b<?> type;

    public TypeQualifier(o4.x.b<?> type) {
        this.type = type;
    }

    @Override
    public String getValue() {
        return type.type.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeQualifier && ((TypeQualifier) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "q:" + getValue();
    }
}
