// Stand-in for Koin's Logger under its shortened name; debug lines go to the standard output
// when the system property koin.debug is set.
package v4.a.c.i;

public class c {
    /** debug */
    public void a(String message) {
        if (Boolean.getBoolean("koin.debug")) {
            System.out.println("[Koin] " + message);
        }
    }
}
