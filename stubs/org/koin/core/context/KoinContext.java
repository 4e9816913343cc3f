// Stand-in for Koin's KoinContext.
package org.koin.core.context;

import org.koin.core.Koin;

public interface KoinContext {
    Koin get();
}
