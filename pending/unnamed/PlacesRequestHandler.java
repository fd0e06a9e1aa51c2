/*
 * Serves predictions, place lookups and open-now checks by sending each request to either the
 * autocomplete client or the fetch client, chosen per call from remoteConfig.useFetchClient and
 * the request's API type. Each public method creates a fresh SessionRecord, chains a continuation
 * that receives this handler, the request and that record, then passes the outcome through a fixed
 * task mapper. fetchPlaceDetails first works out which status fields a place lacks and skips the
 * network when none are missing. The constructor also starts a chain of futures from the
 * ExecutorScope it is given.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.OpeningHours;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.internal.zzccg;
import com.google.android.libraries.places.internal.zzqs;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class PlacesRequestHandler implements PlacesOperations {
    public final AutocompleteClient autocompleteClient;
    public final com.google.android.libraries.places.internal.kf fetchClient;
    public final RemoteConfig remoteConfig;
    public final CurrentLocationFetcher sessionManager;
    public final DetailsFetcher detailsFetcher;
    public final CacheStore cacheStore;
    public final ExecutorScope executorScope;
    public final ResultTaskHandler timer;

    /**
     * Parameters are not stored under matching names: the fourth goes to timer, the fifth to
     * detailsFetcher, the sixth to cacheStore, the seventh to fetchClient and the eighth to
     * executorScope; keep this mapping when reordering arguments.
     */
    public PlacesRequestHandler(RemoteConfig remoteConfig, AutocompleteClient autocompleteClient, CurrentLocationFetcher sessionManager, ResultTaskHandler detailsFetcher, DetailsFetcher cacheStore, CacheStore fetchClient, com.google.android.libraries.places.internal.kf executorScope, ExecutorScope timerFactory) {
        this.remoteConfig = remoteConfig;
        this.autocompleteClient = autocompleteClient;
        this.sessionManager = sessionManager;
        this.timer = detailsFetcher;
        this.detailsFetcher = cacheStore;
        this.cacheStore = fetchClient;
        this.fetchClient = executorScope;
        this.executorScope = timerFactory;
        // Chains the startup futures and attaches a listener to the final one.
        DeferredCallbackHolder d = timerFactory.callbackHolder;
        IndexedFunction iHateJava = new IndexedFunction(0);
        ScheduledExecutor schedulerForHandlerWrapper = d.executor;
        // Each stage takes the previous future as input: the callback holder's future goes through
        // IndexedFunction(0) on the holder's executor, then through two AsyncFunctionAdapter
        // wrappers on callbackExecutor.
        FunctionTransformFuture taskException1 = com.google.common.util.concurrent.j.g(d.future, iHateJava, schedulerForHandlerWrapper);
        com.google.android.libraries.places.internal.gf executor1 = new com.google.android.libraries.places.internal.gf(timerFactory);
        AsyncFunctionAdapter asyncFunctionHandlerWrapper1 = new AsyncFunctionAdapter(executor1, 0);
        ScheduledExecutor schedulerForCallbackWrapper1 = timerFactory.callbackExecutor;
        AsyncTransformFuture taskException2 = com.google.common.util.concurrent.j.h(taskException1, asyncFunctionHandlerWrapper1, schedulerForCallbackWrapper1);
        ScopeFunction timerRef1 = new ScopeFunction(timerFactory, 6);
        AsyncFunctionAdapter asyncFunctionHandlerWrapper2 = new AsyncFunctionAdapter(timerRef1, 1);
        com.google.common.util.concurrent.c fetchLocationTask = com.google.common.util.concurrent.j.h(taskException2, asyncFunctionHandlerWrapper2, schedulerForCallbackWrapper1);
        ScopeLock updateCacheCallback = new ScopeLock(24);
        // The listener runs on callbackExecutor with the final future and a ScopeLock; the
        // constructor itself does not wait on the chain.
        fetchLocationTask.addListener(new TaskRunnable3(17, fetchLocationTask, updateCacheCallback), schedulerForCallbackWrapper1);
    }

    public static Task unwrapTaskError(final Task task) {
        Exception exception = task.getException();
        // A successful task comes back unchanged; a failed one is replaced by a new failed task,
        // e.g. an ExecutionException around a zzccg becomes the ExceptionMapper result for that
        // inner zzccg.
        return exception != null ? Tasks.forException(unwrapError(exception)) : task;
    }

    private static Exception unwrapError(final Exception exception) {
        if (exception instanceof ApiException) {
            return (ApiException) exception;
        } else if (exception instanceof zzccg) {
            zzccg exc = (zzccg) exception;
            Exception checkedException = ExceptionMapper.toApiException(exc);
            return checkedException;
        } else if (exception instanceof ExecutionException && exception.getCause() instanceof zzccg) {
            zzccg exc = (zzccg) exception.getCause();
            Exception checkedException = ExceptionMapper.toApiException(exc);
            return checkedException;
        }
        // Any other exception, including an ExecutionException whose cause is not a zzccg, becomes
        // an ApiException with status code 13 and the original's toString as message, with no
        // cause attached.
        return new ApiException(new Status(13 , exception.toString()));
    }

    @Override
    public final Task fetchPredictions(
                                             final AutocompleteRequest request, final zzqs apiType) {
        try {
            SessionRecord sessionRecord = new SessionRecord();

            // PLACES_UI_KIT and ONE_PLATFORM_AUTOCOMPLETE_WIDGET use the fetch client regardless
            // of config; e.g. flag false with PLACES_UI_KIT still goes there, while flag true with
            // AUTOCOMPLETE_WIDGET goes to the autocomplete client.
            if (apiType.equals(zzqs.PLACES_UI_KIT)
                    || apiType.equals(zzqs.ONE_PLATFORM_AUTOCOMPLETE_WIDGET)
                    || (this.remoteConfig.useFetchClient && !apiType.equals(zzqs.AUTOCOMPLETE_WIDGET))) {
                return this.fetchClient
                        .c(request, apiType)
                        .continueWith(
                                new PredictionsContinuation(this, request, apiType, sessionRecord, 0)
                        )
                        .continueWithTask(ConverterUtils.SPACED);
            }

            return this.autocompleteClient
                    .findAutocompletePredictions(request, apiType)
                    .continueWith(
                            new PredictionsContinuation(this, request, apiType, sessionRecord, 1)
                    )
                    .continueWithTask(ProductMapper.senaryInstance);
        } catch (RuntimeException | Error thrown) {
            // Only throwables raised while building the chain land here, not failures inside the
            // returned task; they go to qf.b and are rethrown unchanged.
            com.google.android.libraries.places.internal.qf.b(thrown);
            throw thrown;
        }
    }

    @Override
    public final Task fetchPlace(
                                   final PlaceFetchRequest request, final zzqs apiType) {
        try {
            SessionRecord sessionRecord = new SessionRecord();

            // Unlike fetchPredictions there is no UI kit exception, so PLACES_UI_KIT with the flag
            // off goes to the autocomplete client.
            if (!this.remoteConfig.useFetchClient || apiType.equals(zzqs.AUTOCOMPLETE_WIDGET))
                return this.autocompleteClient
                        .fetchPlace(request, apiType)
                        .continueWith( new PlaceContinuation(this, request, apiType, sessionRecord, 0))
                        .continueWithTask(Results.INSTANCE);

            return this.fetchClient
                    .d(request, apiType)
                    .continueWith( new PlaceContinuation(this, request, apiType, sessionRecord, 1))
                    .continueWithTask(AppEventsHelper.quinaryInstance)
                    ;
        } catch (RuntimeException | Error thrown) {
            com.google.android.libraries.places.internal.qf.b(thrown);
            throw thrown;
        }
    }

    public final Task fetchPlaceDetails(final OpenStatusQuery placeRequest) {
        try {
            Place requestPlace = placeRequest.place;
            String placeId = placeRequest.placeId;
            long now = placeRequest.timeMillis;
            zzqs programmaticType = zzqs.PROGRAMMATIC_KOTLIN_API;

            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            List<Place.Field> fieldsToFetchRemotely;

            if (requestPlace == null) {
                ImmutableMap fieldWithGetter = com.google.android.libraries.places.api.model.n0.a;
                // Without a place all four fields are requested, so the list is never empty and
                // the local shortcut below only runs when a place was given.
                fieldsToFetchRemotely =
                        Arrays.asList(Place.Field.BUSINESS_STATUS, Place.Field.CURRENT_OPENING_HOURS,
                                Place.Field.OPENING_HOURS, Place.Field.UTC_OFFSET);
            } else {
                ImmutableMap fieldWithGetter = com.google.android.libraries.places.api.model.n0.a;
                fieldsToFetchRemotely = new ArrayList();
                // Any other status, e.g. CLOSED_PERMANENTLY, adds nothing, so the open check uses
                // the place as given without a request.
                Place.BusinessStatus businessStatus = requestPlace.getBusinessStatus();
                // Missing fields are only fetched when the business status is unknown or operational.
                if (businessStatus == null || businessStatus == Place.BusinessStatus.OPERATIONAL) {
                    if (businessStatus == null) {
                        fieldsToFetchRemotely.add(Place.Field.BUSINESS_STATUS);
                    }

                    // E.g. an OPERATIONAL place with opening hours but no current hours and no UTC
                    // offset yields [CURRENT_OPENING_HOURS, UTC_OFFSET].
                    OpeningHours currentOpeningHours = requestPlace.getCurrentOpeningHours();
                    if (currentOpeningHours == null) {
                        fieldsToFetchRemotely.add(Place.Field.CURRENT_OPENING_HOURS);
                    }

                    OpeningHours openingHours = requestPlace.getOpeningHours();
                    if (openingHours == null) {
                        fieldsToFetchRemotely.add(Place.Field.OPENING_HOURS);
                    }

                    Integer utcOffsetMinutes = requestPlace.getUtcOffsetMinutes();
                    if (utcOffsetMinutes == null) {
                        fieldsToFetchRemotely.add(Place.Field.UTC_OFFSET);
                    }
                }
            }


            if (fieldsToFetchRemotely.isEmpty()) {
                // Everything needed is already on the place, so no request is made.
                Boolean open = com.google.android.libraries.places.api.model.n0.a(requestPlace, now);
                OpenStatusResult response = new OpenStatusResult(open);
                taskCompletionSource.setResult(response);
                return taskCompletionSource.getTask();
            }

            // The ID of a given place takes the place of the plain ID.
            if (requestPlace != null) {
                placeId = requestPlace.getId();
            }

            // getClass on null throws NullPointerException, so a query with neither a place ID nor
            // a plain ID fails here, before any request is built.
            placeId.getClass();
            PlaceFetchRequestBuilder builder = RequestFactory.newFetchBuilder(placeId, fieldsToFetchRemotely);
            builder.token = placeRequest.token;
            PlaceFetchRequest refetchRequest = builder.build();

            // Only the flag decides the backend, because the type is fixed to
            // PROGRAMMATIC_KOTLIN_API, which is not AUTOCOMPLETE_WIDGET; this matches the rule in
            // fetchPlace.
            if (!remoteConfig.useFetchClient) {
                SessionRecord sessionRecord = new SessionRecord();
                // OpenStatusContinuation runs only after the mapped task succeeds and gets the
                // original place, the same time and the completion source; the other branch
                // differs only in backend call, continuation indices and final mapper.
                Task ref1 = this.autocompleteClient.fetchPlace(refetchRequest, programmaticType)
                        .continueWith(
                                new DetailsContinuation(this, refetchRequest, sessionRecord, 0))
                        .onSuccessTask(new OpenStatusContinuation(requestPlace, now, taskCompletionSource, 0))
                        .continueWithTask(ClientResultMapper.INSTANCE);
                return ref1;
            } else {
                SessionRecord sessionRecord = new SessionRecord();
                Task fetchTask = this.fetchClient.d(refetchRequest, programmaticType);

                Task ref2 = fetchTask
                        .continueWith(
                                new DetailsContinuation(this, refetchRequest, sessionRecord, 1))
                        .onSuccessTask(new OpenStatusContinuation(requestPlace, now, taskCompletionSource, 1))
                        .continueWithTask(FetchResultMapper.INSTANCE);

                return ref2;
            }
        } catch (RuntimeException | Error thrown) {
            com.google.android.libraries.places.internal.qf.b(thrown);
            throw thrown;
        }
    }

}
