package e.a.a.a.a.campaign.feed;

import o4.t.c.k;

import org.koin.core.parameter.DefinitionParametersKt;

public final class FragmentOwnerLazy extends k implements o4.t.b.a {
    public final FeedFragmentOwner holder;

    public FragmentOwnerLazy(FeedFragmentOwner feedFragmentOwner) {
        super(0);
        this.holder = feedFragmentOwner;
    }

    @Override
    public Object invoke() {
        // Reads the holder's fragment when invoked, not when this object is built.
        return DefinitionParametersKt.parametersOf(this.holder.this$0);
    }
}
