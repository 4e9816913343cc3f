package sdk.loyalty.android.ui.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Events of the reward sheet under the loyalty card, for whoever follows them. */
public final class RewardSheetEvents {
    /** Emits each time the user opens the sheet all the way. */
    public static final Subject<Object> expanded = PublishSubject.create().toSerialized();

    private RewardSheetEvents() {
    }

    public static void onExpanded() {
        expanded.onNext(Boolean.TRUE);
    }
}
