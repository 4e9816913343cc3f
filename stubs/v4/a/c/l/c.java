// Stand-in for Koin's TypeQualifier under its shortened name.
package v4.a.c.l;

public final class c implements a {
    public final o4.x.b<?> type;

    public c(o4.x.b<?> type) {
        this.type = type;
    }

    @Override
    public String getValue() {
        return type.type.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && ((c) other).type == type;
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
