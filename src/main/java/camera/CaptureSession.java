/*
 * Tracks whether a camera capture session has started up, and makes a new session open only after
 * the sessions that are still closing. When the quirks contain SessionStuckQuirk, the constructor
 * builds initFuture through CallbackToFutureAdapter with an ActionDispatcher over this instance;
 * otherwise initFuture is already complete. The shared completer field is settled by
 * captureCallback: the first capture start completes it, an aborted sequence cancels it, and both
 * paths then clear it, so it is resolved at most once. openSessionWhenReady is static and waits on
 * every closing session's opening blocker before it runs the open function.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Quirks;

import app.measurement.AppUtils;

import callbacks.ActionDispatcher;
import callbacks.SessionOpener;
import callbacks.SynchronizedSession;

import concurrent.CallbackToFutureAdapter;

import futures.FutureChain;
import futures.Futures;
import futures.ListFuture;

import listenable.ListenableFuture;

import params.SessionConfig;

import quirk.SessionStuckQuirk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureSession {
    public final boolean hasQuirk;
    public final Object lock = new Object();
    public final ListenableFuture<Void> initFuture;
    /**
     * Pending signal for initFuture. It is read and set to null from the camera callbacks below,
     * so a null value means nothing is waiting or it was already resolved.
     */
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean released;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp,
                                           long frameNumber) {
            CaptureSession captureSession = CaptureSession.this;
            CallbackToFutureAdapter.Completer<Void> pending = captureSession.completer;
            if (pending != null) {
                // Completes with null. Clearing the field right after makes every later capture
                // start a no-op.
                pending.set(null);
                captureSession.completer = null;
            }
        }

        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            CaptureSession captureSession = CaptureSession.this;
            CallbackToFutureAdapter.Completer<Void> pending = captureSession.completer;
            if (pending != null) {
                // The completer is marked as used before the cancel. Its references are dropped
                // only when cancel(true) succeeds, and the field is cleared in either case.
                pending.attemptedSetting = true;
                CallbackToFutureAdapter.SafeFuture<Void> future = pending.future;
                boolean cancelled = false;
                if (future != null && future.delegate.cancel(true)) {
                    cancelled = true;
                }
                if (cancelled) {
                    pending.tag = null;
                    pending.future = null;
                    pending.cancellationFuture = null;
                }
                captureSession.completer = null;
            }
        }
    };

    public CaptureSession(Quirks quirks) {
        boolean stuck = quirks.contains(SessionStuckQuirk.class);
        this.hasQuirk = stuck;
        if (stuck) {
            this.initFuture = CallbackToFutureAdapter.getFuture(new ActionDispatcher(3, this));
        } else {
            this.initFuture = Futures.immediateFuture(null);
        }
    }

    public static FutureChain openSessionWhenReady(final CameraDevice cameraDevice, final SessionConfig sessionConfig,
                                                   final SessionOpener opener, final List list,
                                                   ArrayList closingSessions) {
        // Holds one blocker future per closing session, in list order. With no closing sessions
        // the list is empty.
        ArrayList blockers = new ArrayList();
        Iterator it = closingSessions.iterator();
        while (it.hasNext()) {
            final SynchronizedSession session = (SynchronizedSession) it.next();
            blockers.add(session.getOpeningBlocker());
        }
        // The blockers are copied into a fresh list and combined. OpenSessionFunction runs only
        // after that combined future completes, and its future becomes the result of the chain.
        return FutureChain.from(new ListFuture(new ArrayList(blockers), false, AppUtils.directExecutor()))
                .transformAsync(new OpenSessionFunction(opener, cameraDevice, sessionConfig, list),
                        AppUtils.directExecutor());
    }

    @FunctionalInterface
    public interface Callback {
    }
}
