package app.ui.feed;

/** Receives what the rows of a feed list dispatch. */
public interface ActionListener {
    void onAction(ActionEvent event);
}
