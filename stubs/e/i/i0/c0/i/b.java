// Stand-in for the Facebook SDK's filter of error report files under its shortened name.
package e.i.i0.c0.i;

import java.io.File;
import java.io.FilenameFilter;

public final class b implements FilenameFilter {
    public static final b a = new b();

    @Override
    public boolean accept(File directory, String name) {
        return name.matches("^error_log_[0-9]+\\.json$");
    }
}
