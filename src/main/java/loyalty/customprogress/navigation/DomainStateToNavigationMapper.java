/*
 * Turns a domain state into the navigation event the screen should react to. A loaded state
 * becomes a snackbar that carries an action, while an error state becomes a snackbar with only a
 * message. Any other state is rejected.
 */
package loyalty.customprogress.navigation;

import app.design.snackbar.SnackbarEvent;
import app.ui.arch.mapper.DomainStateMapper;
import loyalty.customprogress.domain.DomainState;

import kotlin.jvm.internal.Intrinsics;

public final class DomainStateToNavigationMapper implements DomainStateMapper {
    @Override
    public Object map(Object state) {
        // The cast runs before the null check, so a null input passes the cast and is then
        // rejected by checkNotNullParameter.
        DomainState domainState = (DomainState) state;
        NavigationEvent navigationEvent;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        if (domainState instanceof DomainState.DomainStateLoaded) {
            DomainState.DomainStateLoaded domainStateLoaded = (DomainState.DomainStateLoaded) domainState;
            // The loaded case carries the state's action, action label and message into the
            // snackbar and passes true in the fifth argument.
            navigationEvent = new NavigationEvent.ShowSnackbar(new SnackbarEvent(domainStateLoaded.getAction(), domainStateLoaded.getActionLabel(), domainStateLoaded.getMessage(), 0, true, 8));
        } else if (domainState instanceof DomainState.DomainStateError) {
            // The error case has no action or label, so both are null; only the message is carried
            // over, and false is passed in the fifth argument.
            navigationEvent = new NavigationEvent.ShowSnackbar(new SnackbarEvent(null, null, ((DomainState.DomainStateError) domainState).getMessage(), 0, false, 19));
        } else {
            // Loading or any other state type reaches this branch and throws, with the state's own
            // text in the message.
            throw new IllegalStateException(("Unexpected state: " + domainState).toString());
        }
        return navigationEvent;
    }
}
