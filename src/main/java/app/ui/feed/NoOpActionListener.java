/*
 * Shared single instance of an action listener that ignores every event it receives.
 */
package app.ui.feed;

public final class NoOpActionListener implements ActionListener {
    public static final NoOpActionListener INSTANCE = new NoOpActionListener();

    @Override
    public final void onAction(ActionEvent event) {
        /* No-Op */
    }
}
