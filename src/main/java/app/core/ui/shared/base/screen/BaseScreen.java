package app.core.ui.shared.base.screen;

/** A screen that hands itself to the definitions it injects. */
public interface BaseScreen {
}
