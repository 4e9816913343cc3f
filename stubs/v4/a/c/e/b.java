// Stand-in for Koin's KoinContext under its shortened name.
package v4.a.c.e;

public interface b {
    v4.a.c.a a();
}
