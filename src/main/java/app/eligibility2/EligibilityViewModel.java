/*
 * Holds view-model state for an eligibility screen: the product service holder, a LiveData slot
 * for a CameraX ProcessCameraProvider, and an eligibility result event taken from the base class.
 * checkEligibility requests the process camera provider only while that slot is empty. It
 * registers a RunnableDispatcher listener on the returned future, using an executor obtained from
 * the activity.
 */
package app.eligibility2;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.RunnableDispatcher;

import app.provider.ProductServiceHolder;

import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityViewModel extends BaseViewModel {

    public final ProductServiceHolder provider;
    public final MutableLiveData<ProcessCameraProvider> mutableState;
    /**
     * Both fields refer to the same MutableLiveData instance, so a value posted through
     * mutableState is what observers of state see.
     */
    public final MutableLiveData<ProcessCameraProvider> state;
    public final SingleEvent<CheckEligibilityResult> eligibilityResult;

    public EligibilityViewModel(ProductServiceHolder productServiceHolder) {
        super();
        Intrinsics.checkNotNullParameter(productServiceHolder, "provider");
        this.provider = productServiceHolder;
        MutableLiveData<ProcessCameraProvider> mutableLiveData = new MutableLiveData<>();
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        this.eligibilityResult = createEvent();
    }

    public final void checkEligibility(ActivityMain activityMain) {
        Intrinsics.checkNotNullParameter(activityMain, "context");
        // The provider is requested only while the LiveData holds no value; once a value is
        // present, later calls do nothing.
        if (this.mutableState.getValue() == null) {
            ListenableFuture<ProcessCameraProvider> processCameraProvider =
                    ProcessCameraProvider.getInstance(activityMain);

            // The listener runs only after the future completes, on the executor passed as the
            // second argument.
            processCameraProvider.addListener(new RunnableDispatcher(this, 13, processCameraProvider),
                    ContextCompat.getMainExecutor(activityMain));
        }
    }
}
