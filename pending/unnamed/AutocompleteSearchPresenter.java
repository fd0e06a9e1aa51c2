/*
 * Drives a place-autocomplete screen: query changes are debounced through a main-looper Handler,
 * selections become view states, and every state goes to stateHolder, which callers read through
 * getViewState. Counters and flags on the shared zzss session record queries, clears, selections
 * and timing. cancelPendingSearch hands that session to the listener. pendingSearchTask holds the
 * one scheduled search, and each new query removes it before posting a replacement. The variant
 * field picks the request codes given to the runnables and task handlers, and it gates the client
 * shutdown in hideKeyboard.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.internal.zzqs;
import com.google.android.libraries.places.internal.zzss;

public final class AutocompleteSearchPresenter extends PlaceSearchHandler {

  /**
   * Null until the first non-empty query; each later query removes it from mainHandler and
   * replaces it.
   */
  public Runnable pendingSearchTask;

  /**
   * 0 selects codes 4 and 21 and enables the shutdown in hideKeyboard; any other value selects 3
   * and 19.
   */
  public final int variant;

  public final Handler mainHandler;

  public final MutableStateData stateHolder;

  public final com.google.android.libraries.places.internal.wf placesClient;

  public final zzss session;

  public final SearchListener listener;

  public AutocompleteSearchPresenter(com.google.android.libraries.places.internal.wf placesClient, zzss session, SearchListener listener, int variant){
    this.variant = variant;
    // Bound to the main looper, so the delayed searches run on the main thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.stateHolder = new MutableStateData();
    this.placesClient = placesClient;
    this.session = session;
    this.listener = listener;
  }

  private void ensureSetup() {
  }

  /**
    * Cancels the scheduled search and reports the finished session to the listener.
    */
  @Override
  public final void cancelPendingSearch() {
    com.google.android.libraries.places.internal.wf placesClient = this.placesClient;
    zzss session = this.session;
    Handler mainHandler = this.mainHandler;

    try {
      placesClient.c();
      SearchRunnable pendingSearchTask = (SearchRunnable) this.pendingSearchTask;
      mainHandler.removeCallbacks(pendingSearchTask);
      // T is set only when neither S (set by showResults) nor a0 (set when a prediction is chosen)
      // is already set.
      if (!session.S && !session.a0) {
        session.T = true;
      }

      ((DefaultSearchListener) listener).onSearchComplete(session);
    } catch (RuntimeException | Error e) {
      // The throwable goes to qf.b and is then rethrown unchanged, so callers still see the
      // failure.
      com.google.android.libraries.places.internal.qf.b(e);
      throw e;
    }
  }

  /**
    * Returns the observable view state.
    */
  @Override
  public final MutableStateData getViewState() {
    return stateHolder;
  }

  /**
    * Publishes the initial state when there is no saved state.
    */
  @Override
  public final void restoreState(Bundle savedState) {
    // With a non-null bundle nothing is published, and the holder keeps its current value.
    if (savedState == null) {
      stateHolder.setValue(ViewState.builder(1).build());
    }
  }

  /**
    * Records the query and schedules a delayed search, or clears the search when the query is empty.
    */
  @Override
  public final void showErrorMessage(int mode, String message) {
    com.google.android.libraries.places.internal.wf placesClient = this.placesClient;
    zzss session = this.session;
    Handler mainHandler = this.mainHandler;
    // c0 counts every query change, including the empty ones sent by hideLoading, and b0 keeps the
    // latest text.
    session.c0++;
    session.b0 = message;
	  SearchRunnable pendingSearchTask = (SearchRunnable) this.pendingSearchTask;
    if (pendingSearchTask != null) {
      mainHandler.removeCallbacks(pendingSearchTask);
    }

    // A null message throws here, after the counters have already changed.
    if (message.isEmpty()) {
      placesClient.c();
      publishStateNow(ViewState.builder(2).build());
    } else {
      // With variant 0 the runnable gets code 4, otherwise 3.
      this.pendingSearchTask = new SearchRunnable(
        this,
        mode,
        variant == 0 ? 4 : 3,
        message
      );

      // Debounce: if "piz" arrives within 100 ms of "pi", the "pi" runnable was removed above, so
      // only the "piz" search runs.
      mainHandler.postDelayed(this.pendingSearchTask, 100L);
      // State 3 is shown at once, while the search waits out its delay.
      publishStateNow(ViewState.builder(3).build());
    }
  }

  /**
    * Handles a selected prediction depending on the client's source type.
    */
  @Override
  public final void onPredictionSelected(AutocompletePrediction prediction, int index) {
    zzqs autocompleteWidget = zzqs.ONE_PLATFORM_AUTOCOMPLETE_WIDGET;
    zzqs placesUiKit = zzqs.PLACES_UI_KIT;
    com.google.android.libraries.places.internal.wf placesClient = this.placesClient;
    zzss session = this.session;

    session.Z = true;
    session.Y = index;

    // The client's d value picks one of three paths: build the place locally, hand the prediction
    // over in the state, or fetch it.
    zzqs sourceType = placesClient.d;
    if (sourceType == placesUiKit) {
      // The Place carries only field p, taken from prediction.b(), and is published without a
      // fetch.
      com.google.android.libraries.places.api.model.t placeBuilder = Place.a();
      placeBuilder.p = prediction.b();
      Place place = placeBuilder.a();
      session.a0 = true;
      publishStateNow(ViewState.forPlace(place));
    } else if (sourceType == autocompleteWidget) {
      session.a0 = true;
      AutocompleteSessionToken sessionToken = session.R;
      // Both are required; if either is null this throws, after a0 has already been set.
      if(prediction != null && sessionToken != null){
        ViewStateBuilder builder = ViewState.builder(8);
        builder.prediction = prediction;
        builder.sessionToken = sessionToken;
        publishStateNow(builder.build());
      } else {
        throw new NullPointerException();
      }
    } else {
      // A task that is already complete publishes no state 3, and its result goes straight to
      // ResultTaskHandler.
      Task task = placesClient.b(prediction);
      if (!task.isComplete()) {
        publishStateNow(ViewState.builder(3).build());
      }
      task.addOnCompleteListener(new ResultTaskHandler(
            variant == 0 ? 21 : 19,
            this,
            prediction,
            false
      ));
    }
  }

  @Override
  public final void showLoading() {
    this.session.e0 = true;
  }

  /**
    * Clears the query.
    */
  @Override
  public final void hideLoading() {
    // d0 counts clears; the call below then also bumps c0, calls c() and publishes state 2.
    session.d0++;
    showErrorMessage(0, "");
  }

  @Override
  public final void showErrorDialog(int mode, String errorMessage) {
    com.google.android.libraries.places.internal.wf placesClient = this.placesClient;
    // Order: c() runs first, then showErrorMessage publishes state 2 or 3, and state 4 is
    // published last.
    placesClient.c();
    showErrorMessage(mode, errorMessage);
    publishStateNow(ViewState.builder(4).build());
  }

  /**
    * Records the start time once.
    */
  @Override
  public final void clearResults() {
    zzss session = this.session;
    // -1 means "unset", so only the first call records an elapsedRealtime value.
    if (session.g0 == -1L) {
      ((ElapsedClock) session.h0).getClass();
      session.g0 = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final void showEmptyState() {
    this.session.a();
  }

  /**
    * Flags the session and publishes a state with status code 16.
    */
  @Override
  public final void showResults() {
    zzss session = this.session;
    session.S = true;
    ViewStateBuilder builder = ViewState.builder(10);
    builder.status = new Status(16);
    publishStateNow(builder.build());
  }

  /**
    * Shuts down the client's resources; only the first variant does this.
    */
  @Override
  public final void hideKeyboard() {
    // Variant 0 clears the fetch client's pending request fields, shuts down its queue and
    // releases its resources. Later requests through this client are not expected to work.
    if (variant == 0) {
      PlacesClientCore clientCore = (PlacesClientCore) this.placesClient.a;
      com.google.android.libraries.places.internal.kf fetchClient = clientCore.fetchClient;
      fetchClient.c.g();
      com.google.android.libraries.places.internal.mf requestQueue = fetchClient.i;
      requestQueue.d.shutdownNow();
      requestQueue.a.g();
      com.google.android.libraries.places.internal.nf pendingState = fetchClient.j_2;
      pendingState.e = null;
      pendingState.f = null;
      pendingState.g_2 = null;
      ((ReleasableResource) fetchClient.l_2.M).release();
      clientCore.secondaryClient.a.g();
    }
  }

  @Override
  public final void onRetry() {
    ((PlacesClientCore) placesClient.a).fetchClient.i.b();
  }

  /**
    * Publishes the state unless it equals the current one.
    */
  public void publishState(ViewState state) {
    // State equality suppresses repeats; a null current value never equals a state, so the first
    // state is always set.
    StateData holder = stateHolder;
    if (!state.equals(holder.getValue())) {
      holder.setValue(state);
    }
  }

  /**
    * Publishes the state unless it equals the current one.
    */
  public void publishStateNow(ViewState state) {
    // Same logic as publishState; both are kept because the two are reached from different call
    // sites.
    StateData holder = stateHolder;
    if (!state.equals(holder.getValue())) {
      holder.setValue(state);
    }
  }
}
