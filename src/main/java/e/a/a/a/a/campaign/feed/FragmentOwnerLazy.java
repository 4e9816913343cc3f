package e.a.a.a.a.campaign.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLazy extends Lambda implements Function0 {
    public final FeedFragmentOwner holder;

    public FragmentOwnerLazy(FeedFragmentOwner feedFragmentOwner) {
        super(0);
        this.holder = feedFragmentOwner;
    }

    @Override
    public Object invoke() {
        // Reads the holder's fragment when invoked, not when this object is built.
        return k4.a.c0.a.p0(this.holder.this$0);
    }
}
