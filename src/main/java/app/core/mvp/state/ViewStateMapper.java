package app.core.mvp.state;

/** Maps a screen's domain state to the state its view renders. */
public interface ViewStateMapper {
    Object map(Object domainState);
}
