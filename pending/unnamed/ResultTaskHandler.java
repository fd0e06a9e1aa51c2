/*
 * One callback object takes many roles, chosen by an integer mode and two untyped slots, source
 * and target, which each role casts to the types it needs. For a retrying stream attempt it
 * handles the headers, messages and close events, and decides whether to retry, hedge or commit a
 * winner. It also reacts to a subchannel's connectivity changes for a load balancer, and sends
 * Places HTTP requests through a queue, returning Tasks. It finishes autocomplete, place-fetch,
 * current-place, text-search and photo tasks, and builds and sends usage-log events, including one
 * that first waits for a token future. Stream roles share state only through the RetryingStream
 * they cast from target, and they change its RetryState under that stream's lock.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Leg;
import com.google.android.libraries.places.internal.zzbut;
import com.google.android.libraries.places.internal.zzbxv;
import com.google.android.libraries.places.internal.zzcca;
import com.google.android.libraries.places.internal.zzcdy;
import com.google.android.libraries.places.internal.zzqs;
import com.google.android.libraries.places.internal.zzss;
import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.json.JSONObject;
import com.google.android.datatransport.cct.internal.ClientInfo;

/**
 * Some methods switch on mode, and the others assume one fixed role and cast source and target
 * directly. Calling a method on an instance built for another role fails with a
 * ClassCastException, so pick the constructor and mode that match the interface method that will
 * be called.
 */
public final class ResultTaskHandler implements StreamListener, DataResult, SuccessContinuation, Continuation, OnCompleteListener, FutureCallbackTask {
   // Selects which callback role this instance plays.
   public final int mode;
   /**
    * Its meaning depends on the role: for example the StreamAttempt in the stream roles, the
    * PlacesClientCore in modes 8 and 9, or the queue that sendRequest adds to.
    */
   public final Object source;
   /**
    * In the stream roles this is the owning RetryingStream, in mode 12 the token holder, and in
    * the log-chain role the handler whose dispatchRequest sends the event.
    */
   public final Object target;

   /**
    * Mode 0 requires a non-null status, checked before anything is stored; value goes to target
    * without a check.
    */
   public ResultTaskHandler(StateChange status, Object value) {
      this.mode = 0;

      CollectionsHelper.checkNotNull(status, "status");
      this.source = status;

      this.target = value;
   }

   /**
    * Runs when one attempt of a retrying stream closes. It first updates the shared RetryState
    * under the lock, then decides among three paths: a transparent retry, a hedged or backoff
    * retry, or committing this attempt and closing the outer listener when it has become the
    * winner.
    */
   @Override
   public void onClosed(StateChange status, zzcdy progress, Metadata trailers) {
      Integer pushback = -1;
      RetryingStream stream = (RetryingStream)this.target;
      // Every change to the stream's RetryState happens under this lock, and each change builds a
      // new RetryState instead of mutating the current one, so readers outside the lock see a
      // consistent snapshot.
      synchronized(stream.lock) {
         RetryState state = stream.state;
         StreamAttempt attempt = (StreamAttempt)this.source;
         attempt.closed = true;
         Collection drained = state.drainedAttempts;
         // The attempt leaves drainedAttempts only if it was in it. The copy is wrapped
         // unmodifiable and the other seven RetryState fields carry over unchanged.
         if (drained.contains(attempt)) {
            ArrayList remaining = new ArrayList<>(drained);
            remaining.remove(attempt);
            Collection unmodifiable = Collections.unmodifiableCollection(remaining);
            state = new RetryState(state.buffer, unmodifiable, state.activeHedges, state.winner, state.cancelled, state.passThrough, state.hedgingFrozen, state.hedgingAttemptCount);
         }

         // The state is assigned even when unchanged, which is harmless because it is the same
         // object.
         stream.state = state;
         InsightLog insight = stream.closedInsight;
         zzcca code = status.code;
         // The close code is kept as text in the insight log for later diagnostics, one entry per
         // closed attempt.
         insight.entries.add(String.valueOf(code));
      }

      RetryingStream owner = (RetryingStream)this.target;
      // Handling stops here only when the decremented counter equals exactly Integer.MIN_VALUE,
      // for example when it held Integer.MIN_VALUE + 1 before this close. The listener task is
      // queued and drained instead of running any retry logic.
      if (owner.inFlightAttempts.decrementAndGet() == Integer.MIN_VALUE) {
         TaskQueue queue = owner.callbackQueue;
         queue.enqueue(new ListenerTask(this, 0));
         queue.drain();
         return;
      }

      StreamAttempt attempt = (StreamAttempt)this.source;
      // Once the attempt has exceeded the buffer limit, it can no longer be replayed, so it is
      // committed directly and no retry is considered.
      if (attempt.bufferLimitExceeded) {
         CommitTask commit = owner.commit(attempt);
         if (commit != null) {
            owner.callExecutor.execute(commit);
         }

         if (owner.state.winner == attempt) {
            owner.closeListener(status, progress, trailers);
            return;
         }
      } else {
         zzcdy miscarried = zzcdy.MISCARRIED;
         // The counter advances only on a MISCARRIED close because of short-circuiting. The 1001st
         // miscarried close exceeds 1000 and forces a commit instead of another transparent retry.
         if (progress == miscarried && owner.transparentRetries.incrementAndGet() > 1000) {
            CommitTask commit = owner.commit(attempt);
            if (commit != null) {
               owner.callExecutor.execute(commit);
            }

            if (owner.state.winner == attempt) {
               zzcca internal = zzcca.INTERNAL;
               Logger logger = IoUtils.logger;
               StateChange internalStatus = internal.a();
               String description = status.description;
               zzcca statusCode = status.code;
               String detail;
               // The detail is "CODE: description" when a description exists, and the code alone
               // otherwise. The builder is sized as the two lengths plus 2 for the ": " separator.
               if (description == null) {
                  detail = statusCode.toString();
               } else {
                  String codeText = String.valueOf(statusCode);
                  String descriptionText = status.description;
                  int codeLength = codeText.length();
                  int descriptionLength = String.valueOf(descriptionText).length();
                  detail = TextJoiner.join(new StringBuilder(codeLength + 2 + descriptionLength), codeText, ": ", descriptionText);
               }

               // The listener gets INTERNAL instead of the attempt's own status. The original code
               // and description go into the message, and the original cause is kept.
               owner.closeListener(internalStatus.withDescription("Too many transparent retries. Might be a bug in gRPC: ".concat(String.valueOf(detail)))
                     .withCause(status.cause), progress, trailers);
               return;
            }
         } else {
            // Retry and hedging decisions apply only while no winner is committed; with a winner
            // the code falls through to the commit at the end.
            if (owner.state.winner == null) {
               // Evaluated as MISCARRIED OR (REFUSED AND first use), so MISCARRIED always
               // qualifies. REFUSED qualifies only once per stream, because compareAndSet flips
               // the flag on the first REFUSED close.
               if (progress == miscarried || progress == zzcdy.REFUSED && owner.transparentRetryDone.compareAndSet(false, true)) {
                  RetryingStream retrying = (RetryingStream)this.target;
                  StreamAttempt previous = (StreamAttempt)this.source;
                  // A transparent retry reuses the same attempt number, so it does not count
                  // toward the retry policy's maxAttempts.
                  StreamAttempt replacement = retrying.createAttempt(previous.attemptNumber, true, false);
                  if (replacement != null) {
                     // When hedging, the replacement takes the closed attempt's slot in
                     // activeHedges, so the number of active hedges stays the same.
                     if (retrying.hedging) {
                        synchronized(retrying.lock) {
                           RetryState current = retrying.state;
                           ArrayList hedges = new ArrayList<>(current.activeHedges);
                           hedges.remove(previous);
                           hedges.add(replacement);
                           Collection unmodifiable = Collections.unmodifiableCollection(hedges);
                           retrying.state = new RetryState(current.buffer, current.drainedAttempts, unmodifiable, current.winner, current.cancelled, current.passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
                        }
                     }

                     RetryingStream executorOwner = (RetryingStream)this.target;
                     AttemptTask startTask = new AttemptTask(1, this, replacement);
                     // The new attempt starts on the call executor, not on this callback's thread.
                     executorOwner.callExecutor.execute(startTask);
                     return;
                  }

                  // If no replacement could be created, the method returns without committing this
                  // attempt.
                  return;
               }

               // A DROPPED close skips both retrying and hedging; with hedging on, hedging is
               // frozen and the attempt is then committed below.
               if (progress == zzcdy.DROPPED) {
                  if (owner.hedging) {
                     owner.freezeHedging();
                  }
               } else {
                  // After any non-transparent close, a later REFUSED close no longer gets the
                  // one-time transparent retry.
                  owner.transparentRetryDone.set(true);
                  if (owner.hedging) {
                     // pushback starts at -1, so the trailer gives three cases: missing leaves
                     // null, a number is parsed, and unparsable text leaves -1, which counts as
                     // negative.
                     String pushbackText = (String)trailers.get(RetryingStream.pushbackKey);
                     if (pushbackText != null) {
                        try {
                           pushback = Integer.valueOf(pushbackText);
                        } catch (NumberFormatException e) {
                        }
                     } else {
                        pushback = null;
                     }

                     RetryingStream hedgingStream = (RetryingStream)this.target;
                     boolean nonFatal = hedgingStream.hedgingPolicy.nonFatalCodes.contains(status.code);
                     boolean throttled;
                     // A failure is recorded in the throttle only for a non-fatal code or a
                     // negative pushback. The attempt counts as throttled when recordFailure
                     // returns false.
                     if (hedgingStream.throttle != null && (nonFatal || pushback != null && pushback.intValue() < 0)) {
                        throttled = !hedgingStream.throttle.recordFailure();
                     } else {
                        throttled = false;
                     }

                     // For a non-fatal, unthrottled, non-OK close, a positive pushback is replaced
                     // by 0 before it is passed to pushbackHedging.
                     if (nonFatal && !throttled && !status.isOk() && pushback != null && pushback.intValue() > 0) {
                        pushback = 0;
                     }

                     int hedge;
                     // The hedge flag is 1 only for a non-fatal code that was not throttled; only
                     // then is pushbackHedging called.
                     if (nonFatal && !throttled) {
                        hedge = 1;
                     } else {
                        hedge = 0;
                     }

                     if (hedge != 0) {
                        hedgingStream.pushbackHedging(pushback);
                     }

                     // The closed attempt is always removed from activeHedges. If hedging
                     // continues and more hedges are possible or some are still active, the method
                     // returns without committing; otherwise it falls through to commit.
                     synchronized(hedgingStream.lock) {
                        RetryState current = hedgingStream.state;
                        StreamAttempt finished = (StreamAttempt)this.source;
                        ArrayList hedges = new ArrayList<>(current.activeHedges);
                        hedges.remove(finished);
                        Collection unmodifiable = Collections.unmodifiableCollection(hedges);
                        hedgingStream.state = new RetryState(current.buffer, current.drainedAttempts, unmodifiable, current.winner, current.cancelled, current.passThrough, current.hedgingFrozen, current.hedgingAttemptCount);
                        if (hedge != 0 && (hedgingStream.hasPotentialHedging(hedgingStream.state) || !hedgingStream.state.activeHedges.isEmpty())) {
                           return;
                        }
                     }
                  } else {
                     // Without a retry policy, retry stays 0 and the attempt is committed below.
                     RetryPolicy policy = owner.retryPolicy;
                     long delayNanos = 0L;
                     int retry;
                     if (policy != null) {
                        boolean retryable = policy.retryableCodes.contains(status.code);
                        String pushbackText = (String)trailers.get(RetryingStream.pushbackKey);
                        if (pushbackText != null) {
                           try {
                              pushback = Integer.valueOf(pushbackText);
                           } catch (NumberFormatException e) {
                           }
                        } else {
                           pushback = null;
                        }

                        // As on the hedging path, a failure is recorded only for a retryable code
                        // or a negative pushback, and a false result from recordFailure marks the
                        // attempt as throttled.
                        boolean throttled = owner.throttle != null
                              ? !retryable && (pushback == null || pushback.intValue() >= 0) ? false : !owner.throttle.recordFailure()
                              : false;
                        RetryPolicy currentPolicy = owner.retryPolicy;
                        // Attempt numbers start at 0. With maxAttempts 3, attempt 1 may retry
                        // because 3 > 2, but attempt 2 may not because 3 > 3 is false.
                        if (currentPolicy.maxAttempts > attempt.attemptNumber + 1 && !throttled) {
                           if (pushback == null) {
                              if (!retryable) {
                                 retry = 0;
                              } else {
                                 long backoff = owner.nextBackoffNanos;
                                 Random random = RetryingStream.random;
                                 boolean jitter = RetryingStream.jitter;
                                 double sample = random.nextDouble();
                                 double backoffValue = backoff;
                                 // With jitter the factor lies in [0.8, 1.2), otherwise in [0, 1).
                                 // Example: a backoff of 1,000,000,000 ns with jitter and a sample
                                 // of 0.5 gives 0.5*0.4+0.8 = 1.0, so the delay is 1,000,000,000
                                 // ns.
                                 delayNanos = (long)((jitter ? sample * 0.4 + 0.8 : sample) * backoffValue);
                                 // The next backoff grows by the multiplier but is capped by
                                 // maxBackoffNanos. From 1e9 ns, a multiplier of 2 and a cap of
                                 // 5e9 give 2e9 ns.
                                 owner.nextBackoffNanos = Math.min((long)(backoffValue * currentPolicy.backoffMultiplier), owner.retryPolicy.maxBackoffNanos);
                                 retry = 1;
                              }
                           } else if (pushback.intValue() < 0) {
                              retry = 0;
                           } else {
                              // A non-negative server pushback sets the delay directly, for
                              // example "250" gives 250,000,000 ns, and resets the backoff to its
                              // initial value.
                              delayNanos = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                              owner.nextBackoffNanos = owner.retryPolicy.initialBackoffNanos;
                              retry = 1;
                           }
                        } else {
                           retry = 0;
                        }
                     } else {
                        retry = 0;
                     }

                     if (retry != 0) {
                        // The retry gets the next attempt number, so it counts toward maxAttempts.
                        StreamAttempt next = owner.createAttempt(attempt.attemptNumber + 1, false, false);
                        if (next != null) {
                           FutureHolder holder;
                           // The holder is created and stored as scheduledRetry under the lock
                           // before the task is scheduled. The scheduled future is attached to it
                           // only after schedule returns.
                           synchronized(owner.lock) {
                              holder = new FutureHolder(owner.lock);
                              owner.scheduledRetry = holder;
                           }

                           RetryingStream scheduling = (RetryingStream)this.target;
                           DeferredTask retryTask = new DeferredTask(this, holder, next, 13, false);
                           holder.setFuture(scheduling.scheduler.schedule(retryTask, delayNanos, TimeUnit.NANOSECONDS));
                           return;
                        }

                        // If no next attempt could be created, the method returns without
                        // committing.
                        return;
                     }
                  }
               }
            }

            // Every path that reaches this point commits the closed attempt. The outer listener is
            // closed only if this attempt is the committed winner.
            RetryingStream closing = (RetryingStream)this.target;
            StreamAttempt closed = (StreamAttempt)this.source;
            CommitTask commit = closing.commit(closed);
            if (commit != null) {
               closing.callExecutor.execute(commit);
            }

            if (closing.state.winner == closed) {
               closing.closeListener(status, progress, trailers);
            }
         }
      }
   }

   /**
    * Maps a subchannel's connectivity change to a new picker and pushes it through the balancer's
    * helper. SHUTDOWN is ignored entirely.
    */
   @Override
   public void onStateChange(StateInfo info) {
      RandomizingLoadBalancer balancer = (RandomizingLoadBalancer)this.target;
      AbstractListener subchannel = (AbstractListener)this.source;
      balancer.getClass();
      BalancerHelper helper = balancer.helper;
      zzbxv state = info.state;
      if (state != zzbxv.SHUTDOWN) {
         zzbxv idle = zzbxv.IDLE;
         zzbxv failure = zzbxv.TRANSIENT_FAILURE;
         // TRANSIENT_FAILURE and IDLE both ask the helper to refresh name resolution before the
         // picker is chosen.
         if (state == failure || state == idle) {
            helper.refreshNameResolution();
         }

         // While the balancer reports TRANSIENT_FAILURE, a CONNECTING update is ignored and IDLE
         // only triggers a new connection, so the failure picker stays in place until the
         // subchannel reaches another state.
         if (balancer.connectivityState == failure) {
            if (state == zzbxv.CONNECTING) {
               return;
            }

            if (state == idle) {
               balancer.requestConnection();
               return;
            }
         }

         // Pickers by ordinal: 0 gives a fixed no-result picker, 1 picks this subchannel with OK,
         // 2 fails picks with info.status, and 3 gives a reconnect picker. Any other ordinal is
         // rejected.
         int ordinal = state.ordinal();
         Picker picker;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     ConcurrentModificationHandler.fail("Unsupported state:".concat(String.valueOf(state)));
                     return;
                  }

                  picker = new ReconnectPicker(balancer);
               } else {
                  PickOutcome errorOutcome = PickOutcome.withError(info.status);
                  picker = new FixedPicker(errorOutcome);
               }
            } else {
               Object noResult = PickOutcome.noResult;
               CollectionsHelper.checkNotNull(subchannel, "subchannel");
               StateChange ok = StateChange.OK;
               PickOutcome readyOutcome = new PickOutcome(subchannel, ok, false);
               picker = new FixedPicker(readyOutcome);
            }
         } else {
            PickOutcome noResult = PickOutcome.noResult;
            picker = new FixedPicker(noResult);
         }

         // The stored state is updated before the helper is told, so the next change checks the
         // TRANSIENT_FAILURE rule against this state.
         balancer.connectivityState = state;
         helper.updateBalancingState(state, picker);
      }
   }

   /**
    * Called with an attempt's response headers. It tags retries with their attempt count, commits
    * this attempt, and only for the winner refills the throttle and hands the headers to the outer
    * listener.
    */
   @Override
   public void applyHeaders(Metadata headers) {
      StreamAttempt attempt = (StreamAttempt)this.source;
      int previousAttempts = attempt.attemptNumber;
      // The first attempt, number 0, adds no header. Attempt 2 writes "2" after removing any
      // existing value, so exactly one value remains.
      if (previousAttempts > 0) {
         MetadataKey key = RetryingStream.attemptCountKey;
         headers.removeAll(key);
         headers.put(key, String.valueOf(previousAttempts));
      }

      RetryingStream stream = (RetryingStream)this.target;
      CommitTask commit = stream.commit(attempt);
      if (commit != null) {
         stream.callExecutor.execute(commit);
      }

      // Only the committed winner may deliver headers; a losing attempt's headers are dropped
      // here.
      if (stream.state.winner == attempt) {
         TokenBucket bucket = stream.throttle;
         if (bucket != null) {
            AtomicInteger tokens;
            int current;
            int capacity;
            // A lock-free refill adds rate tokens, capped at capacity, and retries when another
            // thread changed the count. Example: 800 tokens, rate 100 and capacity 1000 give 900.
            // The loop ends at once when the bucket is already full.
            do {
               tokens = bucket.tokens;
               current = tokens.get();
               capacity = bucket.capacity;
            } while (current != capacity && !tokens.compareAndSet(current, Math.min(bucket.rate + current, capacity)));
         }

         // Listener callbacks go through the serial callback queue, so they keep their order with
         // the stream's other listener events.
         TaskQueue queue = stream.callbackQueue;
         queue.enqueue(new DispatchTask(29, this, headers));
         queue.drain();
      }

   }

   /**
    * Sends a Places JSON request and returns a Task tied to it. When the options carry a
    * cancellation token, the task and the request both follow it.
    */
   public Task sendRequest(ApiRequest request, Class responseType) {
      String url = request.getUrl();
      HashMap headers = request.getHeaders();
      CancellationToken token = request.options.getCancellationToken();
      TaskCompletionSource completion;
      // Building the completion source with the token lets the returned task be cancelled through
      // the same token.
      if (token != null) {
         completion = new TaskCompletionSource<>(token);
      } else {
         completion = new TaskCompletionSource<>();
      }

      // The PendingRequest (mode 7) and the ProductDataSource both receive the same completion
      // source, so the success and error callbacks complete the single task returned below.
      PlacesApiJsonRequest jsonRequest = new PlacesApiJsonRequest(this, url, new PendingRequest(7, this, responseType, completion), new ProductDataSource(completion), headers);
      if (token != null) {
         // The cancel hook is registered before the request is queued, so a cancellation that
         // arrives after queueing reaches the request.
         token.onCanceledRequested(new TaskAdapter(jsonRequest, 9));
      }

      ((ProfileSyncTask)this.source).add(jsonRequest);
      return completion.getTask();
   }

   /**
    * Delivers messages only from the winning attempt. For any other attempt, it drains every
    * pending stream and closes each without delivering it.
    */
   @Override
   public void onMessageAvailable(StreamHolder producer) {
      RetryingStream stream = (RetryingStream)this.target;
      StreamAttempt winner = stream.state.winner;
      boolean hasWinner;
      if (winner != null) {
         hasWinner = true;
      } else {
         hasWinner = false;
      }

      // A message can only arrive after headers, which commit a winner, so a null winner fails
      // this state check.
      CollectionsHelper.checkState("Headers should be received prior to messages.", hasWinner);
      if (winner != (StreamAttempt)this.source) {
         Logger logger = IoUtils.logger;
         // Messages for a losing attempt are drained and discarded.
         while(true) {
            InputStream message = (InputStream)producer.pendingStream;
            // The slot is cleared before the stream is closed, so each pending stream is taken
            // once, and the loop ends when the slot is empty.
            producer.pendingStream = null;
            if (message == null) {
               return;
            }

            IoUtils.closeQuietly(message);
         }
      }

      TaskQueue queue = stream.callbackQueue;
      queue.enqueue(new AttemptTask(2, this, producer));
      queue.drain();
   }

   /**
    * Marks the runnable cancelled before cancelling its future. Passing false leaves a run that
    * has already started uninterrupted.
    */
   public void cancel() {
      CancellableRunnable task = (CancellableRunnable)this.source;
      task.cancelled = true;
      ((ScheduledFuture)this.target).cancel(false);
   }

   /**
    * Transforms the holder's future with a ValueMapper on the holder's executor, then attaches a
    * mode-16 handler whose target is this object and whose source is the event. That handler's
    * onSuccess or onFailure later sends the event through dispatchRequest.
    */
   public void chainFuture(LogEventBuilder event) {
      DeferredCallbackHolder holder = (DeferredCallbackHolder)this.target;
      ValueMapper mapper = new ValueMapper(0);
      ScheduledExecutor executor = holder.executor;
      com.google.common.util.concurrent.c future = com.google.common.util.concurrent.j.g(holder.future, mapper, executor);
      // This is the three-argument (mode, target, source) constructor, so this object becomes the
      // target and the event becomes the source.
      ResultTaskHandler callback = new ResultTaskHandler(16, this, event);
      Executor listenerExecutor = com.google.common.util.concurrent.l.a();
      future.addListener(new CallbackRunnable(17, future, callback), listenerExecutor);
   }

   /**
    * Builds the event and wraps it in a request proto with its field set to 1. The request is then
    * sent through the EventTransport in source as a DEFAULT-priority transport event under a fixed
    * product code.
    */
   public void dispatchRequest(LogEventBuilder event) {
      com.google.android.libraries.places.internal.i6 logEvent = (com.google.android.libraries.places.internal.i6)event.build();
      ProtoBuilder builder = com.google.android.libraries.places.internal.d.q();
      // Each setter on the builder is preceded by ensureMutable, and the same pattern is used for
      // every proto builder below.
      builder.ensureMutable();
      ((com.google.android.libraries.places.internal.d)builder.instance).s(1);

      builder.ensureMutable();
      ((com.google.android.libraries.places.internal.d)builder.instance).r(logEvent);

      com.google.android.libraries.places.internal.d request = (com.google.android.libraries.places.internal.d)builder.build();
      Integer productId = 79508299;
      ProductCode productCode = new ProductCode(productId);
      TransportEvent transportEvent = new TransportEvent(request, Priority.DEFAULT, productCode);
      ((EventTransport)this.source).send(transportEvent);
   }

   /**
    * Handles completed tasks for several roles. Mode 11 forgets a pending task and mode 15 stops
    * its thread. Modes 18 and 20 publish autocomplete results, and mode 19 and the default publish
    * place-fetch results. Modes 18 and 19 use publishState, while 20 and the default use
    * publishStateNow; otherwise each pair matches line for line.
    */
   @Override
   public void onComplete(Task task) {
      switch(mode) {
      case 11: {
         ServiceBinding binding = (ServiceBinding)this.source;
         TaskCompletionSource completion = (TaskCompletionSource)this.target;
         synchronized(binding.lock) {
            // The completion source leaves the binding's pending set under the binding's lock, the
            // same lock other users of that set are expected to hold.
            binding.pendingTasks.remove(completion);
            return;
         }
      }
      case 15: {
         EventAccumulatorCache cache = (EventAccumulatorCache)this.source;
         TaskCompletionSource completion = (TaskCompletionSource)this.target;
         // The thread entry is removed whether or not one was stored, and only a thread that was
         // present is quit.
         HandlerThread thread = (HandlerThread)cache.threads.remove(completion);
         if (thread != null) {
            thread.quit();
         }

         return;
      }
      case 18: {
         AutocompleteSearchPresenter presenter = (AutocompleteSearchPresenter)this.source;
         String query = (String)this.target;
         zzss stats = presenter.stats;
         // A cancelled task publishes nothing and changes no statistics.
         if (!task.isCanceled()) {
            Throwable error = task.getException();
            if (error == null) {
               ++stats.U;
               List predictions = ((PredictionsResult)task.getResult()).predictions;
               // An empty list publishes builder state 6 with the query, so the view can show that
               // this query had no results. A non-empty list publishes state 5 with an immutable
               // copy of the predictions.
               if (predictions.isEmpty()) {
                  query.getClass();
                  SearchStateBuilder stateBuilder = SearchState.builder(6);
                  stateBuilder.query = query;
                  presenter.publishState(stateBuilder.build());
               } else {
                  SearchStateBuilder stateBuilder = SearchState.builder(5);
                  stateBuilder.predictions = ImmutableList.m(predictions);
                  presenter.publishState(stateBuilder.build());
               }
            } else {
               String message = error.getMessage();
               // A failure whose message contains "Too many concurrent requests" only increments W
               // and publishes no state.
               if (message != null && message.contains("Too many concurrent requests")) {
                  ++stats.W;
               } else {
                  ++stats.V;
                  Status status;
                  // Exceptions that are not ApiException are wrapped in a Status with code 13 and
                  // the exception's message, so the checks below always have a Status.
                  if (error instanceof ApiException) {
                     status = ((ApiException)error).getStatus();
                  } else {
                     status = new Status(13, error.getMessage());
                  }

                  // A cancelled status, 9012 or 9011 publishes a plain error state. Any other
                  // status publishes state 7, which keeps the query alongside the status.
                  if (status.isCanceled() || status.getStatusCode() == 9012 || status.getStatusCode() == 9011) {
                     presenter.publishState(SearchState.error(status));
                     return;
                  }

                  query.getClass();
                  SearchStateBuilder stateBuilder = SearchState.builder(7);
                  stateBuilder.query = query;
                  stateBuilder.status = status;
                  presenter.publishState(stateBuilder.build());
               }
            }
         }

         return;
      }
      case 19: {
         AutocompleteSearchPresenter presenter = (AutocompleteSearchPresenter)this.source;
         AutocompletePrediction prediction = (AutocompletePrediction)this.target;
         if (!task.isCanceled()) {
            Throwable error = task.getException();
            zzss stats = presenter.stats;
            if (error == null) {
               // Sets a0 on success and publishes the fetched place as selected.
               stats.a0 = true;
               presenter.publishState(SearchState.placeSelected(((FetchPlaceResult)task.getResult()).place));
               return;
            }

            ++stats.X;
            Status status;
            if (error instanceof ApiException) {
               status = ((ApiException)error).getStatus();
            } else {
               status = new Status(13, error.getMessage());
            }

            // The same three statuses give a plain error state. Other failures publish state 9
            // with the prediction that was being fetched and the status.
            if (status.isCanceled() || status.getStatusCode() == 9012 || status.getStatusCode() == 9011) {
               presenter.publishState(SearchState.error(status));
               return;
            }

            prediction.getClass();
            SearchStateBuilder stateBuilder = SearchState.builder(9);
            stateBuilder.prediction = prediction;
            stateBuilder.status = status;
            presenter.publishState(stateBuilder.build());
         }

         return;
      }
      case 20: {
         AutocompleteSearchPresenter presenter = (AutocompleteSearchPresenter)this.source;
         String query = (String)this.target;
         zzss stats = presenter.stats;
         if (!task.isCanceled()) {
            Throwable error = task.getException();
            if (error == null) {
               ++stats.U;
               List predictions = ((PredictionsResult)task.getResult()).predictions;
               if (predictions.isEmpty()) {
                  query.getClass();
                  SearchStateBuilder stateBuilder = SearchState.builder(6);
                  stateBuilder.query = query;
                  presenter.publishStateNow(stateBuilder.build());
               } else {
                  SearchStateBuilder stateBuilder = SearchState.builder(5);
                  stateBuilder.predictions = ImmutableList.m(predictions);
                  presenter.publishStateNow(stateBuilder.build());
               }
            } else {
               String message = error.getMessage();
               if (message != null && message.contains("Too many concurrent requests")) {
                  ++stats.W;
               } else {
                  ++stats.V;
                  Status status;
                  if (error instanceof ApiException) {
                     status = ((ApiException)error).getStatus();
                  } else {
                     status = new Status(13, error.getMessage());
                  }

                  if (status.isCanceled() || status.getStatusCode() == 9012 || status.getStatusCode() == 9011) {
                     presenter.publishStateNow(SearchState.error(status));
                     return;
                  }

                  query.getClass();
                  SearchStateBuilder stateBuilder = SearchState.builder(7);
                  stateBuilder.query = query;
                  stateBuilder.status = status;
                  presenter.publishStateNow(stateBuilder.build());
               }
            }
         }

         return;
      }
      default: {
         AutocompleteSearchPresenter presenter = (AutocompleteSearchPresenter)this.source;
         AutocompletePrediction prediction = (AutocompletePrediction)this.target;
         if (!task.isCanceled()) {
            Throwable error = task.getException();
            zzss stats = presenter.stats;
            if (error == null) {
               stats.a0 = true;
               presenter.publishStateNow(SearchState.placeSelected(((FetchPlaceResult)task.getResult()).place));
               return;
            }

            ++stats.X;
            Status status;
            if (error instanceof ApiException) {
               status = ((ApiException)error).getStatus();
            } else {
               status = new Status(13, error.getMessage());
            }

            if (status.isCanceled() || status.getStatusCode() == 9012 || status.getStatusCode() == 9011) {
               presenter.publishStateNow(SearchState.error(status));
               return;
            }

            prediction.getClass();
            SearchStateBuilder stateBuilder = SearchState.builder(9);
            stateBuilder.prediction = prediction;
            stateBuilder.status = status;
            presenter.publishStateNow(stateBuilder.build());
         }

         return;
      }
      }
   }

   /**
    * Mode 12 clears the cached token fields after a failed token request and keeps the request
    * info. Every other mode is the log-chain role, which still sends the event without a token.
    */
   @Override
   public void onFailure(Throwable error) {
      int currentMode = mode;
      Object sourceValue = this.source;
      Object targetValue = this.target;
      switch(currentMode) {
      case 12:
         com.google.android.libraries.places.internal.nf tokenCache = (com.google.android.libraries.places.internal.nf)targetValue;
         tokenCache.h = false;
         tokenCache.e = null;
         tokenCache.f = null;
         tokenCache.g_2 = (zzbut)sourceValue;
         return;
      default:
         ((ResultTaskHandler)targetValue).dispatchRequest((LogEventBuilder)sourceValue);
      }
   }

   /**
    * Mode 12 stores a new token and its expiry. In the log-chain role, a non-empty token string is
    * attached to the event before the event is sent; either way dispatchRequest receives the
    * event.
    */
   @Override
   public void onSuccess(Object result) {
      int currentMode = mode;
      Object targetValue = this.target;
      Object sourceValue = this.source;
      switch(currentMode) {
      case 12: {
         com.google.android.libraries.places.internal.nf tokenCache = (com.google.android.libraries.places.internal.nf)targetValue;
         com.google.android.libraries.places.internal.jd response = (com.google.android.libraries.places.internal.jd)result;
         tokenCache.h = false;
         String token = response.q();
         zzbut requestInfo = (zzbut)sourceValue;

         try {
            // The raw token is stored before parsing, so it stays set even if decoding fails
            // below; in that case f and g_2 keep their earlier values.
            tokenCache.e = token;
            List parts = TextSplitter.on('.').split(token);
            // The token is split on '.', and fewer than two parts is rejected. For "a.b.c" the
            // second part "b" is decoded as the payload.
            if (parts.size() < 2) {
               throw new IllegalStateException("Invalid JWT format");
            }

            // Reads the expiry claim from the token's payload section.
            String payload = new String(Base64.decode((String)parts.get(1), 8), StandardCharsets.UTF_8);
            // Flag 8 is Base64.URL_SAFE. The payload's "exp" value is read through its string form
            // and parsed as a long.
            tokenCache.f = Long.parseLong((new JSONObject(payload)).get("exp").toString());
            tokenCache.g_2 = requestInfo;
         } catch (Exception e) {
            ErrorReporter.report("Couldn't decode JWT payload", e);
         }

         return;
      }
      default: {
         LogEventBuilder event = (LogEventBuilder)sourceValue;
         String token = (String)result;
         // An empty token string leaves the event unchanged; a non-empty one is wrapped in a proto
         // and set on the event before it is sent.
         if (!token.isEmpty()) {
            ProtoBuilder builder = com.google.android.libraries.places.internal.md.q();
            builder.ensureMutable();
            ((com.google.android.libraries.places.internal.md)builder.instance).r(token);

            event.ensureMutable();
            ((com.google.android.libraries.places.internal.i6)event.instance)
                  .B((com.google.android.libraries.places.internal.md)builder.build());
         }

         ((ResultTaskHandler)targetValue).dispatchRequest(event);
         return;
      }
      }
   }

   /**
    * Mode 7 turns a Location into a current-place request that includes nearby Wi-Fi observations.
    * Every other mode converts a text-search response proto into a result in an already-completed
    * task.
    */
   @Override
   public Task then(Object value) throws ApiException {
      int currentMode = mode;
      Object targetValue = this.target;
      Object sourceValue = this.source;
      switch(currentMode) {
      case 7: {
         Task task = null;
         Location location = (Location)value;
         PlacesClientCore client = (PlacesClientCore)sourceValue;
         CurrentPlaceParams params = (CurrentPlaceParams)targetValue;
         client.getClass();
         CollectionsHelper.checkNotNull(location, "Location must not be null.");
         // The Wi-Fi scanner is itself a ResultTaskHandler whose target is a Context and whose
         // source is a TimeSource.
         ResultTaskHandler scanner = client.wifiScanner;
         WifiManager wifiManager = (WifiManager)((Context)scanner.target).getSystemService("wifi");
         ImmutableList observations;
         // When Wi-Fi is disabled, the manager is missing, or there are no scan results, an empty
         // observation list is sent instead.
         if (wifiManager != null && wifiManager.isWifiEnabled()) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null && !scanResults.isEmpty()) {
               com.google.common.collect.i ordering = com.google.common.collect.i.a();
               ListIteratorBase emptyIterator = ImmutableList.N;
               // Results are copied, null-checked, sorted with the shared ordering, and then
               // filtered in that sorted order.
               Object[] results = scanResults.toArray();
               ArrayChecks.checkElementsNotNull(results.length, results);
               Arrays.sort(results, ordering);
               List sorted = ImmutableList.j(results.length, results);
               ArrayList kept = new ArrayList<>();
               WifiInfo connectionInfo = wifiManager.getConnectionInfo();
               int count = sorted.size();

               for(int index = 0; index < count; ++index) {
                  ScanResult scanResult = (ScanResult)sorted.get(index);
                  // Scan results with an empty SSID are skipped before the age is computed.
                  if (scanResult != null && !TextUtils.isEmpty(scanResult.SSID)) {
                     ((SystemTimeSource)(TimeSource)scanner.source).getClass();
                     // elapsedRealtime is in milliseconds and ScanResult.timestamp in microseconds
                     // since boot, so this age is in microseconds. Example: now 100,000 ms and a
                     // timestamp of 30,000,000 give 70,000,000 µs, which is older than the limit.
                     long ageMicros = SystemClock.elapsedRealtime() * 1000L - scanResult.timestamp;
                     String ssid = scanResult.SSID;
                     if (ssid == null) {
                        ConcurrentModificationHandler.fail("Null SSID.");
                        return task;
                     }

                     // Networks whose SSID asks to be left out of location use are skipped.
                     boolean optedOut;
                     // The case-insensitive check runs only when the SSID contains '_' (char 95),
                     // since both markers start with it.
                     if (ssid.indexOf(95) >= 0) {
                        String lowerSsid = ssid.toLowerCase(Locale.ENGLISH);
                        if (!lowerSsid.contains("_nomap") && !lowerSsid.contains("_optout")) {
                           optedOut = false;
                        } else {
                           optedOut = true;
                        }
                     } else {
                        optedOut = false;
                     }

                     // Only scans at most 60,000,000 µs old (60 s) that are not opted out are
                     // kept. Each kept scan is paired with the current connection info.
                     if (ageMicros <= 60000000L && !optedOut) {
                        kept.add(new WifiObservation(connectionInfo, scanResult));
                     }
                  }
               }

               observations = ImmutableList.m(kept);
            } else {
               observations = ImmutableList.o();
            }
         } else {
            observations = ImmutableList.o();
         }

         PlacesSearchService service = client.searchService;
         service.getClass();
         // Empty place fields fail the task right away with status 9012, and no request is sent.
         if (params.placeFields.isEmpty()) {
            task = Tasks.forException(new ApiException(new Status(9012, "Place Fields must not be empty.")));
         } else {
            ClientInfo clientInfo = service.clientInfo;
            RequestContext context = service.requestContext;
            CurrentPlaceRequest request = new CurrentPlaceRequest(params, location, observations, clientInfo.getLanguage(), clientInfo.getRegion(), context);
            TimeSource timeSource = service.timeSource;
            ResultTaskHandler transport = service.transport;
            ((SystemTimeSource)timeSource).getClass();
            // The start time is taken just before sending, so the LatencyRecorder can measure the
            // request's elapsed time.
            long startTime = SystemClock.elapsedRealtime();
            // The response is mapped by ResponseMapper(25) and then passed to LatencyRecorder.
            task = transport.sendRequest(request, CurrentPlaceResponse.class).continueWith(new ResponseMapper(25)).continueWith(new LatencyRecorder(service, startTime, 1));
         }

         return task;
      }
      default: {
         com.google.android.libraries.places.internal.kf converter = (com.google.android.libraries.places.internal.kf)sourceValue;
         TextSearchRequest request = (TextSearchRequest)targetValue;
         com.google.android.libraries.places.internal.ec response = (com.google.android.libraries.places.internal.ec)value;
         converter.getClass();
         TaskCompletionSource completion = new TaskCompletionSource<>();
         List placeProtos = response.q();
         List summaryProtos = response.r();
         ArrayList places = new ArrayList<>();
         ArrayList summaries = new ArrayList<>();
         // Empty strings for the next page token and the search URI become null, so callers can
         // treat null as the only "absent" value.
         String nextPageToken = StringChecks.emptyToNull(response.s());

         for (com.google.android.libraries.places.internal.ob placeProto : (List<com.google.android.libraries.places.internal.ob>)placeProtos) {
            places.add(converter.g_2.a(placeProto));
         }

         for (com.google.android.libraries.places.internal.xb summaryProto : (List<com.google.android.libraries.places.internal.xb>)summaryProtos) {
            ArrayList legs = new ArrayList<>();
            // Each leg's duration is built from the proto's seconds and nanos.
            for (com.google.android.libraries.places.internal.wb legProto : (List<com.google.android.libraries.places.internal.wb>)summaryProto.q()) {
               com.google.android.libraries.places.internal.uc duration = legProto.q();
               legs.add(Leg.a(Duration.ofSeconds(duration.q(), duration.r()), legProto.r()));
            }

            com.google.android.libraries.places.api.model.r summaryBuilder = new com.google.android.libraries.places.api.model.r();
            summaryBuilder.a = legs;
            String directionsUri = summaryProto.r();
            // An empty directions URI leaves the summary's URI unset instead of parsing an empty
            // string.
            if (!directionsUri.isEmpty()) {
               summaryBuilder.b = Uri.parse(directionsUri);
            }

            summaries.add(summaryBuilder.d());
         }

         String searchUri = StringChecks.emptyToNull(response.t());
         SearchResultBuilder result = new SearchResultBuilder();
         result.places = places;
         result.origin = 1;
         result.resultStatus = 1;
         result.summaries = summaries;
         result.nextPageToken = StringChecks.emptyToNull(nextPageToken);
         // The origin first set to 1 is overwritten with the request's origin; the result status
         // stays 1.
         result.origin = request.origin;
         result.resultStatus = 1;
         Uri uri = null;
         if (searchUri != null) {
            uri = Uri.parse(searchUri);
         }

         result.searchUri = uri;
         // The result is set immediately, so the returned task is already complete when it is
         // returned.
         completion.setResult(result.build());
         return completion.getTask();
      }
      }
   }

   /**
    * Does nothing unless zzm() returns true. Otherwise it queues a mode-1 listener task and drains
    * the queue, keeping the same order as the other listener callbacks.
    */
   @Override
   public void zzd() {
      RetryingStream stream = (RetryingStream)this.target;
      if (!stream.zzm()) {
         return;
      }

      TaskQueue queue = stream.callbackQueue;
      queue.enqueue(new ListenerTask(this, 1));
      queue.drain();
   }

   /**
    * Argument order is (mode, source, target), the opposite of the three-argument constructor, and
    * the boolean is ignored. Mixing the two constructors swaps the roles of source and target.
    */
   public ResultTaskHandler(int mode, Object source, Object target, boolean sourceFirst) {
      this.mode = mode;

      this.source = source;

      this.target = target;
   }

   /**
    * Builds the mode 9 photo role. Only the client and the origin are stored, and the origin is
    * later used as the log event's origin.
    */
   public ResultTaskHandler(PlacesClientCore client, PhotoRequest request, zzqs origin, RequestOptions options) {
      this.mode = 9;

      this.source = client;

      this.target = origin;
   }

   /**
    * Builds the mode 8 text-search role. The request is kept so its fields and price levels can be
    * logged when the task finishes.
    */
   public ResultTaskHandler(PlacesClientCore client, TextSearchRequest request, RequestOptions options) {
      this.mode = 8;

      this.source = client;

      this.target = request;
   }

   /**
    * Argument order is (mode, target, source). chainFuture relies on this order to make the event
    * the source.
    */
   public ResultTaskHandler(int mode, Object target, Object source) {
      this.mode = mode;

      this.target = target;

      this.source = source;
   }

   /**
    * Builds mode 1, whose cancel() marks the runnable and then cancels the future. A null future
    * is rejected.
    */
   public ResultTaskHandler(CancellableRunnable task, ScheduledFuture future) {
      this.mode = 1;

      this.source = task;

      CollectionsHelper.checkNotNull(future, "future");
      this.target = future;
   }

   /**
    * Builds the attempt listener for one retrying stream. The stream must not be null, while the
    * attempt is not checked.
    */
   public ResultTaskHandler(RetryingStream stream, StreamAttempt attempt) {
      this.mode = 5;

      Objects.requireNonNull(stream);
      this.target = stream;

      this.source = attempt;
   }

   /**
    * Runs after a Places task finishes. It logs usage first and then returns the task's result:
    * mode 8 builds a text-search result, and other modes return the photo media response. source
    * must be a PlacesClientCore for every mode.
    */
   @Override
   public Object then(Task task) {
      int currentMode = mode;
      LogSource logSource = LogSource.defaultSource;
      Object targetValue = this.target;
      PlacesClientCore client = (PlacesClientCore)this.source;
      switch(currentMode) {
      case 8: {
         TextSearchRequest request = (TextSearchRequest)targetValue;
         UsageLogger usageLogger = client.usageLogger;
         usageLogger.getClass();
         ProtoBuilder searchBuilder = com.google.android.libraries.places.internal.e7.q();
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).r(false);
         ProtoBuilder fieldsBuilder = com.google.android.libraries.places.internal.w6.q();
         ArrayList fieldProtos = FieldMapper.toProtoList(request.placeFields);
         fieldsBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.w6)fieldsBuilder.instance).r(fieldProtos);
         com.google.android.libraries.places.internal.w6 fields = (com.google.android.libraries.places.internal.w6)fieldsBuilder.build();
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).u(fields);
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).y(1);
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).t(false);
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).v(false);
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).x();
         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).w(false);
         ArrayList levels = new ArrayList<>();
         // Null entries in the request's price levels are dropped before they are written to the
         // proto.
         for (Integer level : (List<Integer>)request.priceLevels) {
            if (level != null) {
               levels.add(level);
            }
         }

         searchBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.e7)searchBuilder.instance).s(levels);
         RequestProtoBuilder requestBuilder = usageLogger.newRequestBuilder();
         // Request kind 2 and request type 1 tag this log event as a text search.
         requestBuilder.setKind(2);
         com.google.android.libraries.places.internal.e7 searchRequest = (com.google.android.libraries.places.internal.e7)searchBuilder.build();
         requestBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.y6)requestBuilder.instance).v(searchRequest);
         com.google.android.libraries.places.internal.y6 requestProto = (com.google.android.libraries.places.internal.y6)requestBuilder.build();
         LogEventBuilder event = LogEvents.newEvent(usageLogger.appInfo, 3, zzqs.PROGRAMMATIC_KOTLIN_API, logSource);
         event.setRequestType(1);
         event.setRequest(requestProto);
         event.setLatency(usageLogger.timer.elapsed());
         // The event goes through chainFuture, so it may be sent later, once the token future
         // completes.
         usageLogger.dispatcher.chainFuture(event);
         "SearchByText".concat("Duration");
         "SearchByText".concat("Battery");
         // getResult throws if the task failed, so a failed search never builds a result here.
         String nextPageToken = ((TextSearchResponse)task.getResult()).nextPageToken;
         List places = ((TextSearchResponse)task.getResult()).places;
         SearchResultBuilder result = new SearchResultBuilder();
         Pagination pagination = null;
         Object output = null;
         // When places is null, Errors.nullValue handles it and no result is built; if that call
         // returns, null is returned.
         if (places != null) {
            result.places = places;
            result.origin = 1;
            result.resultStatus = 1;
            // A Pagination object is attached only when there is a next page token; without one,
            // pagination stays null.
            if (nextPageToken != null) {
               boolean enabled = Pagination.enabled;
               int pageSize = ((TextSearchResponse)task.getResult()).pageSize;
               pagination = new Pagination();
               output = pagination;
            }

            result.pagination = pagination;
            result.nextPageToken = nextPageToken;
            result.summaries = ((TextSearchResponse)task.getResult()).summaries;
            result.searchUri = ((TextSearchResponse)task.getResult()).searchUri;
            output = result.build();
         } else {
            Errors.nullValue("Null places");
         }

         return output;
      }
      default: {
         zzqs origin = (zzqs)targetValue;
         UsageLogger usageLogger = client.usageLogger;
         usageLogger.getClass();
         ProtoBuilder photoBuilder = com.google.android.libraries.places.internal.v6.q();
         photoBuilder.ensureMutable();
         ((com.google.android.libraries.places.internal.v6)photoBuilder.instance).r(2);
         com.google.android.libraries.places.internal.v6 photoRequest = (com.google.android.libraries.places.internal.v6)photoBuilder.build();
         // Photo events use the origin stored in target and request type 5, and they are sent
         // through the same chainFuture path.
         LogEventBuilder event = LogEvents.newEvent(usageLogger.appInfo, 3, origin, logSource);
         event.setRequestType(5);
         event.ensureMutable();
         ((com.google.android.libraries.places.internal.i6)event.instance).t(photoRequest);
         event.setLatency(usageLogger.timer.elapsed());
         usageLogger.dispatcher.chainFuture(event);
         "GetPhotoMedia".concat("Duration");
         "GetPhotoMedia".concat("Battery");
         // The photo response is returned unchanged after logging; getResult throws if the task
         // failed.
         return (PhotoMediaResponse)task.getResult();
      }
      }
   }
}
