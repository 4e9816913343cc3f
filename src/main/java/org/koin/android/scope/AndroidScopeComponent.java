package org.koin.android.scope;

import org.koin.core.scope.Scope;

/**
 * Interface for class holding a scope
 */
public interface AndroidScopeComponent {
    Scope getScope();
}
