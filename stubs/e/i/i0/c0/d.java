// Stand-in for the Facebook SDK's filter of exception-analysis report files under its shortened name.
package e.i.i0.c0;

import java.io.File;
import java.io.FilenameFilter;

public final class d implements FilenameFilter {
    public static final d a = new d();

    @Override
    public boolean accept(File directory, String name) {
        return name.matches("^analysis_log_[0-9]+\\.json$");
    }
}
