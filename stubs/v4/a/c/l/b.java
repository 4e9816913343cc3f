// Stand-in for Koin's StringQualifier under its shortened name.
package v4.a.c.l;

public final class b implements a {
    public final String value;

    public b(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && ((b) other).value.equals(value);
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
