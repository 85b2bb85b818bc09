/*
 * Dispatches a second set of callback interfaces by kind and target. Each method casts target to
 * the type its branch needs and forwards the call, argument or completion to it. apply,
 * attachCompleter and f branch on kind, each else branch takes every kind not listed, and the
 * other methods ignore kind. The heaviest path is kind 3 of apply: it moves a processing session
 * from initialized to capture-started, then applies its pending session config and issues its
 * pending capture config, in that order. A target of the wrong type shows up as a
 * ClassCastException when the callback runs.
 */
package callbacks

import android.content.Context
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import appcontext.AppContexts
import base.ActionResult
import camera.CameraOperationException
import camera.CameraRuntime
import camera.ProcessorPipeline
import chain.ChainStep
import com.zenrador.fismobile.api.util.NullConverterFactory
import common.CommonUtils
import components.ComponentSupplier
import components.LazyComponent
import control.CaptureOptionsControl
import converter.ResponseConverter
import futures.FutureBridge
import holders.SecondaryComponentHolder
import http.HttpBody
import options.CaptureOptionsBundle
import results.ResultFragment
import results.ResultHandlingTask
import runnables.ActionRunnable
import scopes.LifecycleScopes
import scrolling.FormScrollFragment
import scrolling.ScrollNoticeFragment
import secondary.SecondaryComponent
import tasks.SuccessListener
import tracking.EventTracker
import tracking.TrackEvent
import transforms.Transform
import utils.Extensions
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

/**
 * Same kind-and-target dispatch as ActionDispatcher, but target may not be null here. The
 * eligibility scan's kinds 14 and 15 are in ScanDispatcher.
 */
class EventDispatcher(val kind: Int, val target: Any):
    FutureBridge.Attacher,
    Transform,
    androidx.camera.core.o_2.e_2,
    ChainStep,
    androidx.fragment.app.l0_2,
    ResponseConverter,
    NestedScrollView.c_2,
    SuccessListener,
    androidx.activity.result.b_2,
    LazyComponent.ReadyHandler {
    override fun adaptResponse(o: Any): Any? {
        // Conversion of the HTTP body goes through the static helper, with target as the
        // converter. The result may be null, as the return type allows.
        return NullConverterFactory.convertOrNull(target as ResponseConverter, o as HttpBody)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            3 -> {
                // The state check runs before any session field is written.
                val formResponseSessionProcessor = target as ProcessingSession
                val cameraDetails = formResponseSessionProcessor.cameraDetails
                val valid = formResponseSessionProcessor.state == ProcessingSession.State.SESSION_INITIALIZED
                CommonUtils.checkArgument(
                    "Invalid state state:" + formResponseSessionProcessor.state, valid
                )
                // Each surface is checked and then cast. A surface of another type would still
                // make the cast throw, and an empty list yields an empty list for the camera info.
                val inputList = formResponseSessionProcessor.sessionConfig.b()
                val dynamicList = ArrayList<androidx.camera.core.impl.i1_2>()
                for (surface in inputList) {
                    CommonUtils.checkArgument(
                        "Surface must be SessionProcessorSurface",
                        surface is androidx.camera.core.impl.i1_2
                    )
                    dynamicList.add(surface as androidx.camera.core.impl.i1_2)
                }
                formResponseSessionProcessor.processorCameraInfo = ProcessorCameraInfo(cameraDetails, dynamicList)
                formResponseSessionProcessor.sessionProcessor.e()
                // The state is set to started before the pending configs are applied, so those
                // calls see a started session. The pending capture config is cleared before it is
                // issued, so it is not kept for a second send.
                formResponseSessionProcessor.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED
                val pendingConfig = formResponseSessionProcessor.pendingSessionConfig
                if (pendingConfig != null) {
                    formResponseSessionProcessor.applySessionConfig(pendingConfig)
                }
                if (formResponseSessionProcessor.pendingCaptureConfig != null) {
                    val request = Arrays.asList(formResponseSessionProcessor.pendingCaptureConfig)
                    formResponseSessionProcessor.pendingCaptureConfig = null
                    formResponseSessionProcessor.issueCaptureRequests(request)
                }
                return null
            }
            else -> {
                // Every kind other than 3 stores the runtime o, which may be null, on an object
                // held in a static field. It then resolves the context and returns that same
                // object.
                val nullableValue = target as Context
                val provider = o as CameraRuntime?
                val instance = androidx.camera.lifecycle.d_2.f
                instance.e = provider
                AppContexts.resolve(nullableValue)
                return instance
            }
        }
    }

    /**
     * Hands the completion on in a kind-specific way and returns a tag naming the operation.
     */
    override fun attachCompleter(completion: FutureBridge.Completion): String {
        when (kind) {
            0 -> {
                val sessionManager = target as CameraSessionManager
                sessionManager.executor.execute(ActionRunnable(sessionManager, 2, completion))
                return "updateSessionConfigAsync"
            }
            1 -> {
                val preCaptureTask = target as CapturePipeline.AePreCaptureTask
                val camera2CameraControlImpl = preCaptureTask.host.controller
                // An inactive controller fails the completion at once with a
                // CameraOperationException, and no request is sent. Otherwise a single request is
                // submitted with the AE precapture trigger set to START, and PreCaptureCallback
                // carries the completion.
                if (!camera2CameraControlImpl.active) {
                    completion.fail(CameraOperationException("Camera is not active.", 0))
                } else {
                    val builder = androidx.camera.core.impl.b0_2.a_2()
                    builder.c = camera2CameraControlImpl.template
                    builder.e = true
                    val g = androidx.camera.core.impl.x0_2.C()
                    g.F(
                        CaptureOptionsBundle.keyFor(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                        ),
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    builder.c(CaptureOptionsBundle(androidx.camera.core.impl.a1_2.B(g)))
                    builder.b(
                        PreCaptureCallback(completion)
                    )
                    camera2CameraControlImpl.requestSubmitter.submitCaptureRequests(Collections.singletonList(
                        builder.d()
                    ))
                }
                // aePreCaptureStarted is set true on both paths, including the inactive-camera
                // failure.
                preCaptureTask.state.aePreCaptureStarted = true
                return "AePreCapture"
            }
            2 -> {
                val torchTask = target as CapturePipeline.TorchTask
                // Passes the completion and true to the torch control's enable.
                torchTask.host.torchControl.enable(completion, true)
                return "TorchOn"
            }
            4 -> {
                val optionsControl = target as CaptureOptionsControl
                // The completion is not stored. It goes into a TaskRunnable with code 5, which
                // runs on the control's executor.
                optionsControl.executor.execute(TaskRunnable(optionsControl, 5, completion))
                return "clearCaptureRequestOptions"
            }
            5 -> {
                val pipeline = target as ProcessorPipeline
                // The completion is written under the pipeline lock.
                synchronized(pipeline.lock) {
                    pipeline.closeCompletion = completion
                }
                return "CaptureProcessorPipeline-close"

            }
            else -> {
                // Kind 3, and any other kind not listed above, lands here and must carry a target
                // of this type.
                val imageReader = target as androidx.camera.core.o_2
                synchronized(imageReader.a) {
                    imageReader.k = completion
                }
                return "ProcessingImageReader-close"
            }

            }
    }

    override fun b(o: Any?) {
        // The result, which may be null, is not handled inline. It goes to a ResultHandlingTask
        // launched through the fragment's lifecycle scope.
        val fragment = target as ResultFragment
        val response = o as ActionResult?
        LifecycleScopes.scopeOf(fragment).launchWhenReady(ResultHandlingTask(response, fragment, null))
    }

    override fun c(requestKey: String, result: Bundle?) {
        // Passes the request key and the optional bundle straight to the function target.
        @Suppress("UNCHECKED_CAST")
        val listener = target as (String, Bundle?) -> Unit
        listener(requestKey, result)
    }


    override fun onCurrentLocation(o: Any?) {
        // The when has only an else branch, so every kind forwards the location, null included, to
        // the function target.
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Location?) -> Unit
                val location = o as Location?
                callback(location)
            }
        }
    }

    override fun onTaskComplete(task: ComponentSupplier) {
        // Same as the primary holder case: a null supplier result is passed to set as null.
        val holder = target as SecondaryComponentHolder
        val dynamicConfigSettings = holder.reference
        val dynamicConfigSettings2 =
            task.get() as SecondaryComponent?
        dynamicConfigSettings.set(dynamicConfigSettings2)
    }

    /**
     * Kind 12 tracks SCROLLED_TO_END once, guarded by scrolledToEnd. The other kinds have no
     * guard, so focus is cleared on each scroll event at or past the end. With a 2400-pixel child
     * in an 800-pixel view, both fire from scrollY 1600.
     */
    override fun f(view: NestedScrollView, scrollY: Int) {
        when(kind) {
            12 -> {
                val changedListener = target as ScrollNoticeFragment

                // Calculate if the bottom of the scrollView has been reached
                if (scrollY >= (view.getChildAt(0).height - view.height) * 1.0) {

                    if (changedListener.scrolledToEnd == false) {
                        val activity =
                            Extensions.baseActivity(changedListener)
                        EventTracker.track(
                            activity.analytics(),
                            TrackEvent.SCROLLED_TO_END
                        )
                        changedListener.scrolledToEnd = true
                    }
                }
            }
            else -> {
                // Every kind other than 12 must carry a FormScrollFragment. A null currentFocus is
                // skipped.
                val changedListener = target as FormScrollFragment
                // Clear the focused view once the bottom of the scrollView has been reached
                if (scrollY >= (view.getChildAt(0).height - view.height) * 1.0) {
                    val currentlyFocusedView = changedListener.requireActivity().currentFocus
                    currentlyFocusedView?.clearFocus()
                }
            }
        }

    }
}
