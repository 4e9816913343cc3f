// Stand-in for Koin's Qualifier under its shortened name (v4.a.c = org.koin.core).
package v4.a.c.l;

public interface a {
    String getValue();
}
