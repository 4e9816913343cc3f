// Stand-in for Koin's Module: the definitions one module declares.
package org.koin.core.module;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.ScopeDefinition;

public class Module {
    public final boolean createdAtStart;
    public final boolean override;
    /** The root scope's qualifier, under which top-level definitions are declared. */
    public final Qualifier rootScope = ScopeDefinition.ROOT_SCOPE_QUALIFIER;
    public final HashSet<BeanDefinition<?>> definitions = new HashSet<>();

    public Module(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    public Options makeOptions(boolean override, boolean createdAtStart) {
        return new Options(this.createdAtStart || createdAtStart, this.override || override);
    }
}
