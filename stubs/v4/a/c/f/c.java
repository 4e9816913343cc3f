// Stand-in for Koin's definition Kind under its shortened name.
package v4.a.c.f;

public enum c {
    Single, Factory, Scoped
}
