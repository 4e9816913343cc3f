/*
 * Runs the wallet screen end to end inside a NavigationHost against fixed API answers for the card
 * list and payment summary, then reads every visible text in view-tree order. The texts helper
 * walks the tree depth first, skipping hidden branches and empty text views. The find helper
 * locates the text view showing a given string, so the test can click the row around it. Tapping a
 * card must start the payment-preference activity, whose class name is read from a string
 * resource.
 */
package app.wallet.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationHost;
import app.navigation.screen.WalletScreen;
import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class WalletViewTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void theHostsWalletScreenShowsTheLoadedCardsAndAutoReloadAndATappedCardOpensItsPaymentSummary() throws Exception {
        // Two cards, VISA promoted and WORK nicknamed, and a preload summary of 2000 with a 500
        // threshold; these become the $20.00 and $5.00 in the reload sentence.
        api.serve("{\"GET /v15/credit_cards\": {\"body\": [{\"last_4\": \"4242\", \"type\": \"Visa\", \"promoted\": true},"
                + " {\"last_4\": \"1881\", \"type\": \"Amex\", \"nickname\": \"Work\"}]},"
                + " \"GET /v15/payment_options_summary\": {\"body\": {\"payment_preference_type\": \"preload\","
                + " \"preload_value_amount\": 2000, \"preload_reload_threshold_amount\": 500}}}");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.showScreen(new WalletScreen());
        View screen = host.findViewById(android.R.id.content);
        // Loading is asynchronous, and the add-card text follows the card rows, so once it appears
        // the card list has been rendered.
        ApiStandIn.await(() -> texts(screen).contains("Add a card"));

        assertEquals(List.of("Auto reload is on: when your balance falls below $5.00, $20.00 is added.",
                "Visa ending in 4242", "Selected", "Work ending in 1881", "Add a card", "Balance: $0.00",
                "Payments come from your balance."), texts(screen));
        // The click goes to the text's parent row, not to the text view itself.
        View card = (View) find(screen, "Work ending in 1881").getParent();
        card.performClick();
        assertEquals(host.getString(R.string.levelup_activity_select_payment_preference),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects texts depth first, with a parent's own text before its children's, so the list
     * follows the layout's order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing below a GONE or INVISIBLE view is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition ends the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Returns the first exact match in the same depth-first order, or null when none exists;
     * unlike texts, it also searches hidden views.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
