/*
 * Routes many unrelated callback interfaces through one object that holds only an integer kind and
 * a target. Each overridden method casts target to the type it expects and forwards the call, its
 * argument or a completion to it. apply, b, c, submitTo and onTaskComplete ignore kind, while
 * onCurrentLocation, f and attachCompleter branch on it, and their else branch takes every kind
 * not listed. Nothing checks kind against target when an instance is built, so a mismatched target
 * fails with a ClassCastException only when the callback fires.
 */
package callbacks

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import base.ActionResult
import camera.FrameImage
import capture.RepeatingRequestTracker
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import com.zenrador.fismobile.fragment.ila.FindStoreFragment
import com.flex.fismobile.R
import common.CommonUtils
import components.ComponentSupplier
import components.LazyComponent
import control.CaptureOptionsControl
import futures.FutureBridge
import futureutils.FutureUtils
import holders.PrimaryComponentHolder
import http.CallEvents
import imaging.JpegProcessor
import notifications.NotificationBuilder
import pending.PendingFuture
import permissions.PermissionStatus
import primary.PrimaryComponent
import runnables.ActionRunnable
import scrolling.AccountScrollFragment
import scrolling.LongReadFragment
import scrolling.ScrollReadFragment
import tasks.SuccessListener
import tracking.EventTracker
import tracking.TrackEvent
import transforms.Transform
import update.UpdateInfo
import utils.AppUpdateHelper
import utils.Extensions
import java.io.IOException
import java.util.Locale

/**
 * kind picks the branch in onCurrentLocation, f and attachCompleter. target is nullable, yet every
 * method casts it to a non-null type, so a null target throws as soon as any callback runs.
 */
class ActionDispatcher (val kind: Int, val target: Any?):
    CapturePipeline.ResultWaiter.Step,
    FutureBridge.Attacher,
    androidx.camera.core.e_2.a_2,
    androidx.camera.core.h_2.h_3.b_2,
    Transform,
    NestedScrollView.c_2,
    androidx.activity.result.b_2,
    SuccessListener,
    LazyComponent.ReadyHandler, CallEvents.Provider {

    override fun apply(o: Any?): Any? {
        // Ignores o, passes STREAMING to the target and returns null as the transform result.
        val obj = this.target as androidx.camera.view.a_2
        obj.a(PreviewView.g_2.STREAMING)
        return null
    }

    override fun b(o: Any?) {
        // Goes back only when the ActionResult reports success. A failed result leaves the screen
        // as it is, and a null o fails the non-null cast.
        val fragment = target as ClaimReceiptFragment
        val response = o as ActionResult
        if(response.success) {
            Extensions.baseActivity(fragment).goBack()
        }
    }

    override fun c(image: FrameImage): Unit {
        // The target implements the same interface as this class, so each frame is passed through
        // unchanged.
        val analyzer = this.target as androidx.camera.core.e_2.a_2
        analyzer.c(image)
        return Unit
    }

    /**
     * kind 17 fills a postal code from a location, 20 forwards to a callback, and any other kind
     * handles an update check result. The bar-code scan's kinds 18 and 19 are in ScanDispatcher.
     */
    override fun onCurrentLocation(o: Any?) {
        when (kind) {
            17 -> {
                val findStoreFragment = target as FindStoreFragment
                // A null location leaves the fragment untouched.
                val location = o as Location?
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude

                    val geocoder = Geocoder(findStoreFragment.requireActivity(), Locale.getDefault())
                    // At most one address is requested. An IOException returns before the postal
                    // code field or the prompt is touched.
                    val addresses: List<Address>? = try {
                        geocoder.getFromLocation(latitude, longitude, 1)
                    } catch (e: IOException) {
                        return
                    }
                    // A null or empty list, or an address without a postal code, writes an empty
                    // string. The prompt is hidden whenever the geocoder call succeeds, and a null
                    // binding skips both writes.
                    val address: Address? = addresses?.getOrNull(0)
                    val postalCode = address?.postalCode

                    findStoreFragment.binding?.postalCodeText?.setText(postalCode ?: "")
                    findStoreFragment.binding?.locationPrompt?.visibility = View.GONE
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Location?) -> Unit
                val location = o as Location?
                callback(location)
            }
            else -> {
                val obj = target as AppUpdateHelper
                // Every kind other than 17 and 20 lands here, and o must be a non-null UpdateInfo.
                val appUpdateInfo = o as UpdateInfo
                val context: Activity = obj.activity
                // availability 2 means an update can be installed
                if (appUpdateInfo.availability == 2) {
                    AppUpdateHelper.updateAvailable = true
                    AppUpdateHelper.log("Update:Version code available " + appUpdateInfo.versionCode)
                    // The install state listener is registered before the flow starts, so it is in
                    // place for the flow's events. A SendIntentException is only logged, and the
                    // notification below is still built.
                    try {
                        obj.updateManager().registerListener(obj.installStateListener.value)
                        obj.updateManager().startUpdateFlow(appUpdateInfo, context)
                    } catch (e: IntentSender.SendIntentException) {
                        AppUpdateHelper.log("SendIntentException $e")
                        e.printStackTrace()
                    }

                    AppUpdateHelper.log("createNotificationChannel " + Build.VERSION.SDK_INT)
                    val sb: String = "Smart"
                    val name: CharSequence = sb
                    // The id string here must equal the one given to NotificationBuilder below, so
                    // that the notification is posted on this channel. The channel is created
                    // again on each available update.
                    val notificationChannel = NotificationChannel(
                        "10001",
                        name,
                        4
                    )
                    notificationChannel.description = sb
                    notificationChannel.setShowBadge(true)
                    notificationChannel.canShowBadge()
                    (context.getSystemService(NotificationManager::class.java) as NotificationManager).createNotificationChannel(
                        notificationChannel
                    )
                    // The pending intent opens a VIEW intent for this app's package. FLAG_ONE_SHOT
                    // lets it be sent once, and FLAG_IMMUTABLE stops senders from filling in its
                    // fields.
                    val broadcast = PendingIntent.getActivity(
                        context, 0, Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val builder = NotificationBuilder(context, "10001")
                    builder.notification.icon = R.mipmap.ic_launcher
                    builder.contentTitle = NotificationBuilder.trimText("App Update")
                    builder.contentText = NotificationBuilder.trimText("New Version is available")
                    builder.priority = 1
                    builder.notification.defaults = -1
                    // Flags are OR-ed into the current value, so bits set earlier stay set.
                    builder.notification.flags = 1 or builder.notification.flags
                    builder.visibility = 0
                    builder.notification.flags = builder.notification.flags or 16
                    builder.contentIntent = broadcast
                    val notificationManager = context.getSystemService("notification") as NotificationManager
                    // The notification is posted with id 200 only when the check returns 0. Any
                    // other value is just logged, and the update flow above has already been
                    // started either way.
                    val k =
                        PermissionStatus.check(context, android.Manifest.permission.POST_NOTIFICATIONS)
                    if (k != 0) {
                        AppUpdateHelper.log("missing permissions")
                    } else {
                        notificationManager.notify(200, builder.build())
                    }
                } else {
                    // Any other availability clears the shared static flag, so it reflects only
                    // the most recent check.
                    AppUpdateHelper.updateAvailable = false
                    AppUpdateHelper.log("update01:Update not available")
                }
            }
        }
    }

    override fun submitTo(request: SessionRequest) {
        // The runner does not receive the call itself; it is passed with the request to a static
        // handler.
        CaptureSessionRunner.onRequest(target as CaptureSessionRunner, request)
    }


    override fun onTaskComplete(task: ComponentSupplier) {
        val holder = target as PrimaryComponentHolder
        // The supplier's value is cast to a nullable component, so a null result is passed to set
        // as null.
        val dynamicConfigSettings = holder.reference
        val dynamicConfigSettings2 =
            task.get() as PrimaryComponent?
        dynamicConfigSettings.set(dynamicConfigSettings2)
    }

    /**
     * Every branch uses the same end test: scrollY at or past the child height minus the view
     * height. A 3000-pixel child in a 1000-pixel view counts from scrollY 2000, and a child
     * shorter than the view counts at once. Only the first hit is tracked, because scrolledToEnd
     * stays true afterwards.
     */
    override fun f(view: NestedScrollView, scrollY: Int) {
        when(kind) {
            13 -> {
                val changedListener = target as ScrollReadFragment
                // reached the end of the scrolled content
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
            14 -> {
                // Same end test and one-time tracking as kind 13, for the account fragment.
                val changedListener = target as AccountScrollFragment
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
                // Every kind other than 13 and 14 must carry a LongReadFragment.
                val changedListener = target as LongReadFragment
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
        }

    }

    /**
     * Hands the completion to the target in a kind-specific way and returns a tag string naming
     * the operation.
     */
    override fun attachCompleter(completion: FutureBridge.Completion): String {
        when (kind) {
            1 -> {
                val resultWaiter = target as CapturePipeline.ResultWaiter
                // Only stores the completion on the waiter.
                resultWaiter.completion = completion
                return "waitFor3AResult"
            }
            3 -> {
                val tracker = target as RepeatingRequestTracker
                tracker.startCompletion = completion
                return "WaitForRepeatingRequestStart[$tracker]"
            }
            4 -> {
                val optionsControl = target as CaptureOptionsControl
                // The completion is not stored here. It travels in an ActionRunnable with code 9,
                // which runs on the control's executor.
                optionsControl.executor.execute(ActionRunnable(optionsControl, 9, completion))
                return "addCaptureRequestOptions"
            }
            7 -> {
                val surface = target as androidx.camera.core.impl.f0_2
                synchronized(surface.a) {
                    surface.d = completion
                }
                return "DeferrableSurface-termination($surface)"
            }
            8 -> {
                val future = target as PendingFuture
                // Passes the future, the completion, false and a direct executor to
                // FutureUtils.propagate. The tag marks the result as non-cancellation-propagating.
                FutureUtils.propagate(false, future, completion, CommonUtils.directExecutor())
                return "nonCancellationPropagating[$future]"
            }
            9 -> {
                val jpegProcessor = target as JpegProcessor
                // The completion is written while holding the processor's lock, so threads that
                // read closeCompletion under that lock see it.
                synchronized(jpegProcessor.lock) {
                    jpegProcessor.closeCompletion = completion
                }
                return "YuvToJpegProcessor-close"
            }
            else -> {
                // Every kind without its own branch, such as 2, 5 or 6, lands here and must carry
                // a target of this type.
                val textureView = target as androidx.camera.view.e_2
                textureView.k.set(completion)
                return "textureViewImpl_waitForNextFrame"
            }
        }


    }
}
