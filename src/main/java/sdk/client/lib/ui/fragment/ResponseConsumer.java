package sdk.client.lib.ui.fragment;

import android.os.Parcelable;

import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import io.reactivex.functions.Consumer;

/**
 * Keeps a worker's completed response; a resumed worker delivers it at once, any other on its next
 * resume.
 */
public final class ResponseConsumer<T extends Parcelable> implements Consumer<LevelUpWorkerFragment.PendingResponse<T>> {
    private final LevelUpWorkerFragment<T> worker;

    public ResponseConsumer(LevelUpWorkerFragment<T> worker) {
        this.worker = worker;
    }

    @Override
    public void accept(LevelUpWorkerFragment.PendingResponse<T> response) {
        worker.pendingResponse = response;
        if (worker.isResumed()) {
            worker.deliverResponse(response);
        }
    }
}
