/*
 * Produces the Koin parameters for the view model lookup in ViewModelResolver.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ViewModelFactoryLazy extends Lambda implements Function0 {
    public final ViewModelResolver resolver;

    public ViewModelFactoryLazy(ViewModelResolver viewModelResolver) {
        super(0);
        this.resolver = viewModelResolver;
    }

    @Override
    public Object invoke() {
        Object result;
        Function0 parameters = this.resolver.parameters;
        // Uses the resolver's parameter supplier when one is set and it returns non-null.
        // Otherwise, for example when the supplier is null, it falls back to
        // parametersOf(callbacks).
        return (parameters == null || (result = parameters.invoke()) == null) ? DefinitionParametersKt.parametersOf(this.resolver.callbacks) : result;
    }
}
