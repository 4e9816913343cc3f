package e.a.a.a.a.campaign.feed;

import o4.t.c.k;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Supplies the value used to build the feed view model.
 */
public final class ViewModelFactoryLazy extends k implements o4.t.b.a {
    public final ViewModelResolver resolver;

    public ViewModelFactoryLazy(ViewModelResolver viewModelResolver) {
        super(0);
        this.resolver = viewModelResolver;
    }

    @Override
    public Object invoke() {
        Object result;
        o4.t.b.a parameters = this.resolver.parameters;
        // Falls back to the resolver's callbacks when there is no parameter supplier or it returns
        // null.
        return (parameters == null || (result = parameters.invoke()) == null) ? DefinitionParametersKt.parametersOf(this.resolver.callbacks) : result;
    }
}
