package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.AppUtils;
import sdk.client.lib.core.net.AbstractRequest;
import sdk.client.lib.core.net.LevelUpResponse;
import sdk.client.lib.core.net.RequestEndpoint;
import sdk.client.lib.core.net.ResponseStatus;
import sdk.client.lib.ui.app.ErrorReporter;
import sdk.client.lib.ui.callback.WorkerCallback;
import sdk.client.lib.ui.fragment.RequestCallable;
import sdk.client.lib.ui.fragment.ResponseConsumer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Headless {@link Fragment} for running work that is related to the LevelUp API. It runs a
 * request and reports the result back to an attached {@link WorkerCallback}. A completed
 * response is kept (and saved as a {@code Parcelable}) until it can be delivered on resume.
 *
 * @param <T> the type of response object (must be {@link Parcelable}) to be passed as the
 * {@code result} parameter to the {@link WorkerCallback}.
 */
public final class LevelUpWorkerFragment<T extends Parcelable> extends Fragment {

    /**
     * {@link LevelUpResponse} {@link ResponseStatus}es which indicate an unexpected error.
     */
    public static final List<ResponseStatus> unexpectedErrorStatuses = Arrays.asList(
            ResponseStatus.ERROR_PARSING,
            ResponseStatus.ERROR_RESPONSE_TOO_LARGE,
            ResponseStatus.ERROR_UNKNOWN);

    /**
     * Key used to store the {@link AbstractRequest} in the args.
     */
    public static final String REQUEST_KEY =
            AppUtils.buildArgumentKey(LevelUpWorkerFragment.class, "request");

    /**
     * Key used to store the {@link WorkerCallback} in the args.
     */
    public static final String CALLBACK_KEY =
            AppUtils.buildArgumentKey(LevelUpWorkerFragment.class,"mCallback");

    /**
     * Key used to store the restored {@link LevelUpResponse}.
     */
    public static final String RESPONSE_KEY =
            AppUtils.getInstanceStateKey(LevelUpWorkerFragment.class,"mResponse");

    /**
     * Key used to store the result which may be passed into the callback {@link Parcelable}.
     */
    public static final String RESULT_KEY =
            AppUtils.getInstanceStateKey(LevelUpWorkerFragment.class,"mResult");

    static {
        // The cache helper state key is computed but not kept.
        AppUtils.getInstanceStateKey(LevelUpWorkerFragment.class, "mCacheHelper");
    }

    /**
     * Pending (completed) {@link LevelUpResponse} for the current request. If {@code null}
     * the request has not completed yet.
     */
    @Nullable
    public LevelUpWorkerFragment.PendingResponse<T> pendingResponse;

    /**
     * The {@link RequestEndpoint} for the current or last worked {@link AbstractRequest}, used in
     * log messages.
     */
    @Nullable
    public RequestEndpoint requestType;

    /**
     * The description from the request that we worked on, used in log messages.
     */
    @Nullable
    public String requestDescription;

    @Nullable
    public WorkerCallback<T> callback;

    /**
     * Subscriptions of the running request work.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Adds a new {@link LevelUpWorkerFragment} to the given fragment manager, unless a worker with
     * the same callback class is already attached. The transaction is committed.
     *
     * @param pRequest the request that the worker should start working on.
     * @param pCallback the callback that the worker should report results to. The fully qualified
     *        class name of the callback is used to check if a worker with this associated callback
     *        is already attached to the {@code pFragmentManager}. Also, this callback must
     *        pass all of the requirements of {@link #createArguments(AbstractRequest, WorkerCallback)}.
     * @param pFragmentManager the fragment manager attached to the activity.
     */
    public static void add(
            @NonNull final FragmentManager pFragmentManager,
            @NonNull final AbstractRequest pRequest,
            @NonNull final WorkerCallback<?> pCallback) {

        // The tag is the callback's class name, so each fragment manager holds at most one worker
        // per callback class. A second add with the same class is ignored, even if its request
        // differs.
        final String callbackTag = pCallback.getClass().getName();
        if (null == pFragmentManager.findFragmentByTag(callbackTag)) {
            final Fragment fragment = new LevelUpWorkerFragment<>();
            fragment.setArguments(createArguments(pRequest, pCallback));

            final FragmentTransaction transaction = new FragmentTransaction(pFragmentManager);
            transaction.doAddOp(0, fragment, callbackTag, FragmentTransaction.OP_ADD);
            transaction.commit();
        }
    }

    /**
     * Adds a new {@link LevelUpWorkerFragment} to the given fragment manager, unless a worker with
     * the same callback class is already attached. The transaction is committed allowing state
     * loss.
     *
     * @param pRequest the request that the worker should start working on.
     * @param pCallback the callback that the worker should report results to. The fully qualified
     *        class name of the callback is used to check if a worker with this associated callback
     *        is already attached to the {@code pFragmentManager}. Also, this callback must
     *        pass all of the requirements of {@link #createArguments(AbstractRequest, WorkerCallback)}.
     * @param pFragmentManager the fragment manager attached to the activity.
     */
    public static void addAllowingStateLoss(@NonNull final FragmentManager pFragmentManager,
            @NonNull final AbstractRequest pRequest,
            @NonNull final WorkerCallback<?> pCallback) {

        // This is the same as add() except for the commit call.
        final String tag = pCallback.getClass().getName();
        if (null == pFragmentManager.findFragmentByTag(tag)) {
            final Fragment fragment = new LevelUpWorkerFragment<>();
            fragment.setArguments(createArguments(pRequest, pCallback));

            final FragmentTransaction transaction = new FragmentTransaction(pFragmentManager);
            transaction.doAddOp(0, fragment, tag, FragmentTransaction.OP_ADD);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Creates a {@link Bundle} for use with args to {@link #newInstance(AbstractRequest, WorkerCallback)}.
     *
     * @param pRequest the associated request.
     * @param pCallback the callback that results from this request should be returned to.
     * @return the created Bundle for use with an instance of {@link LevelUpWorkerFragment}.
     * @throws IllegalArgumentException if the {@code callback} is an anonymous or local class.
     */
    @NonNull
    public static <Q extends Parcelable> Bundle createArguments(
            @Nullable final AbstractRequest pRequest,
            @NonNull final WorkerCallback<Q> pCallback) {
        // The callback class cannot be an anonymous class or local class.
        final Class<? extends WorkerCallback> clazz = pCallback.getClass();
        // The callback is parcelled into the arguments and rebuilt from its class when the
        // fragment is recreated. Anonymous and local classes cannot be rebuilt that way, and they
        // capture their enclosing instance.
        if (clazz.isAnonymousClass() || clazz.isLocalClass()) {
            throw new IllegalArgumentException("callback must be a static class");
        }
        final Bundle bundle = new Bundle();
        // A null request is accepted here, but onAttach rejects arguments without an
        // AbstractRequest, so it fails when the fragment attaches.
        bundle.putParcelable(REQUEST_KEY, pRequest);
        bundle.putParcelable(CALLBACK_KEY, pCallback);
        return bundle;
    }

    /**
     * Returns a new instance of {@link LevelUpWorkerFragment} for a given request.
     *
     * @param pRequest the request to run.
     * @param pCallback The callback that should handle the eventual results.
     * @return the created fragment.
     */
    @NonNull
    public static <Q extends Parcelable> LevelUpWorkerFragment<Q> newInstance(
            @NonNull final AbstractRequest pRequest,
            @NonNull final WorkerCallback<Q> pCallback) {
        final LevelUpWorkerFragment<Q> fragment = new LevelUpWorkerFragment<>();
        fragment.setArguments(createArguments(pRequest, pCallback));
        return fragment;
    }

    /**
     * Delivers the pending response to the callback, reports unexpected errors to the
     * application's {@link ErrorReporter} and removes this worker afterwards.
     */
    public final void deliverResponse(final LevelUpWorkerFragment.PendingResponse<T> pPendingResponse) {

        // onWorkFinished always runs before onResult, including for error responses.
        getCallback().onWorkFinished(requireActivity());

        final LevelUpResponse response = pPendingResponse.response;

        // Errors are reported only if the application implements ErrorReporter; the callback still
        // gets the response either way.
        if (requireContext().getApplicationContext() instanceof ErrorReporter) {
            final ErrorReporter errorReporter =
                    (ErrorReporter) requireContext().getApplicationContext();
            errorReporter.log(
                    AppUtils.format("Delivering response from LevelUpWorkerFragment for %s to %s",
                            requestType,
                            requestDescription));

            // Only the statuses in unexpectedErrorStatuses are reported; other error statuses go
            // to the callback without a report.
            if (unexpectedErrorStatuses.contains(response.status)) {

                errorReporter.log(AppUtils.format("Unexpected error with LevelUp API request/response in "
                        + "%s; status %s", requireActivity().getClass().getName(), response.status.toString()));

                errorReporter.log("LevelUpResponse.toString(): "
                        + response.toString());

                final Exception error = response.getException();
                if (null == error) {
                    errorReporter.logException(new UnknownError("LevelUpResponse error with no underlying errror traceback available."));
                } else {
                    errorReporter.logException(error);
                }
            }
        }

        getCallback().onResult(requireActivity(),
                pPendingResponse.response,
                pPendingResponse.result, false);

        /*
         * Once the callback is notified, remove this worker.
         */
        final FragmentManager manager = getParentFragmentManager();
        // Removing the worker after delivery stops a later onResume from delivering the same
        // response again. It also lets the next add() with this callback class create a fresh
        // worker.
        final FragmentTransaction transaction = new FragmentTransaction(manager);
        transaction.remove(this);
        transaction.commit();
    }


    @NonNull
    public WorkerCallback<T> getCallback() {
        // callback is assigned in onCreate, so calling this earlier throws.
        if (null == callback) {
            throw new AssertionError("cannot be null");
        }
        return callback;
    }


    @Override
    public void onAttach(final Context pActivity) {
        super.onAttach(pActivity);
        // Arguments are checked at attach so a badly built worker fails early; onCreate and
        // onResume read them without checks.
        final Bundle arguments = getArguments();
        if (null == arguments) {
            throw new IllegalArgumentException("Fragment is missing required arguments");
        }

        final Parcelable argRequest = arguments.getParcelable(REQUEST_KEY);
        if (!(argRequest instanceof AbstractRequest)) {
            throw new IllegalArgumentException("Fragment arguments must contain a AbstractRequest");
        }

        final Parcelable argCallback = arguments.getParcelable(CALLBACK_KEY);
        if (!(argCallback instanceof WorkerCallback)) {
            throw new IllegalArgumentException(
                    "Fragment arguments must contain a LevelUpWorkerCallback");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // The instance is retained so the running subscription and pendingResponse survive
        // activity recreation and can be delivered to the new activity.
        setRetainInstance(true);

        final Bundle arguments = getArguments();

        //noinspection unchecked
        callback = arguments.getParcelable(CALLBACK_KEY);

        // A response is restored only if one was saved; the result may still be null.
        if (null != pSavedInstanceState && pSavedInstanceState.containsKey(RESPONSE_KEY)) {
            final LevelUpResponse response = pSavedInstanceState.getParcelable(RESPONSE_KEY);
            final T result = pSavedInstanceState.getParcelable(RESULT_KEY);
            pendingResponse = new LevelUpWorkerFragment.PendingResponse<>(response, result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With a retained instance this runs when the worker is finally destroyed, not on
        // configuration changes, and it cancels any request still running.
        disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A completed response is delivered only on resume, so the callback always receives a
        // resumed activity.
        if (null != pendingResponse) {
            deliverResponse(pendingResponse);
        } else {
            /*
             * Count the subscriptions that are still running.
             */
            int runningCount = disposables.size();
            // A request starts only when none is running, so resuming while a request is in flight
            // does not send it twice.
            if (0 == runningCount) {
                /*
                 * No response yet and no work running: start the request.
                 */
                getCallback().onWorkStarted(requireActivity());

                final Bundle arguments = getArguments();

                final AbstractRequest request = arguments.getParcelable(REQUEST_KEY);
                requestType = request.endpoint;

                // If the URL cannot be built, only the log description is lost; the request still
                // runs.
                try {
                    requestDescription = request.getUrl(requireContext()).toString();
                } catch (final AbstractRequest.RequestException e) {
                    requestDescription = null;
                }

                /*
                 * Start to execute the request and keep its subscription.
                 */
                final Context context = requireContext().getApplicationContext();
                final RequestCallable callable = new RequestCallable(this, context, request);
                final Disposable disposable = RxJavaPlugins.onAssembly(new ObservableFromCallable<>(callable))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseConsumer(this),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                // The subscription is kept so onResume can see that work is running and onDestroy
                // can cancel it.
                disposables.add(disposable);
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Only a completed response is saved. A request still in flight is not saved, so after the
        // process is recreated onResume starts it again.
        if (null != pendingResponse) {
            pOutState.putParcelable(RESPONSE_KEY, pendingResponse.response);
            pOutState.putParcelable(RESULT_KEY, pendingResponse.result);
        }
    }

    /**
     * Holds the response of a worker task together with the result object determined by the
     * callback, so both can be restored when a new Activity is attached.
     *
     * @param <T> the type of the result object determined by the callback.
     */
    public static final class PendingResponse<T extends Parcelable> {

        public final LevelUpResponse response;

        public final T result;

        /**
         * response must not be null; result may be null when the callback determined none.
         */
        public PendingResponse(@NonNull final LevelUpResponse pResponse, @Nullable final T pResult) {
            response = pResponse;
            result = pResult;
        }
    }

    /**
     * An {@link IOException} that carries the {@link LevelUpResponse} it relates to.
     */
    public static final class LevelUpResponseException extends IOException {

        /**
         * The serialized form stays compatible only while this value is unchanged.
         */
        private static final long serialVersionUID = -8791689686793357256L;

        public final LevelUpResponse response;

        /**
         * Create a new LevelUpResponseException.
         *
         * @param pResponse the response
         * @param pInnerException the inner exception that directly caused this exception
         */
        public LevelUpResponseException(final LevelUpResponse pResponse,
                final Exception pInnerException) {
            // The inner exception is kept as the cause, so its stack trace stays available
            // alongside the response.
            super(pInnerException);
            response = pResponse;
        }
    }
}
