/*
 * A no-argument function that, when invoked, hands one option of an option set to an option
 * handler and returns Unit. Kind 0 selects the primary option, 1 the secondary and 2 the tertiary.
 */
package app.client.mobile.ui.feed;

public final class OptionSelectLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object config;

    public OptionSelectLambda(int kind, final Object receiver, final Object config) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.config = config;
    }
	
	@Override
    public final Object invoke() {
		switch(this.kind)
		{
        case 0:
			((app.ui.options.OptionHandler) this.receiver).select(((app.ui.options.OptionSet) this.config).primaryOption);
			return kotlin.Unit.INSTANCE;
		case 1:
			((app.ui.options.OptionHandler) this.receiver).select(((app.ui.options.OptionSet) this.config).secondaryOption);
			return kotlin.Unit.INSTANCE;
		case 2:
			((app.ui.options.OptionHandler) this.receiver).select(((app.ui.options.OptionSet) this.config).tertiaryOption);
			return kotlin.Unit.INSTANCE;
		// Any other kind throws a NullPointerException through throw null, before receiver or
		// config is cast.
		default:
			throw null;
		}
	}
}
