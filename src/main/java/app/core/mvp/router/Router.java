package app.core.mvp.router;

/** Opens what a screen's view or its events ask for; T is the screen's kind of navigation. */
public interface Router<T> {
    void navigate(T navigation);
}
