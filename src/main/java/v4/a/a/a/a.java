package v4.a.a.a;

/**
 * Extends Throwable, not Exception, so catch (Exception) does not catch it.
 */
public final class a extends Throwable {
    public a(final String s) {
        super(s);
    }
}
