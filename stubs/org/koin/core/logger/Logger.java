// Stand-in for Koin's Logger; debug lines go to the standard output
// when the system property koin.debug is set.
package org.koin.core.logger;

public class Logger {
    public void debug(String message) {
        if (Boolean.getBoolean("koin.debug")) {
            System.out.println("[Koin] " + message);
        }
    }
}
