package app.ui.feed;

/** An item that carries the value its control holds, such as a field's text. */
public interface ActionValueItem {
    String getActionValue();
}
