// Stand-in for Koin's Qualifier.
package org.koin.core.qualifier;

public interface Qualifier {
    String getValue();
}
