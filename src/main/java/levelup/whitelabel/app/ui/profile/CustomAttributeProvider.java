package levelup.whitelabel.app.ui.profile;

import java.util.Map;

/** The view that shows and edits the app's own attributes of a user, such as a home ZIP code. */
public interface CustomAttributeProvider {
    void setUserCustomAttributes(Map<String, String> attributes);

    Map<String, String> getUserCustomAttributes();
}
