package callbacks;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import app.eligibility2.EligibilityViewModel;
import productsearch.viewmodel.ProductSearchViewModel;

/**
 * A Runnable that kind picks the work of: target is cast to what kind expects and arg is what the
 * work is given. Kind 17 runs when the camera provider future of a ProductSearchViewModel is done
 * and stores its provider in the view model's cameraProviderLiveData; kind 13 does the same for
 * an EligibilityViewModel's mutableState.
 */
public final class RunnableDispatcher implements Runnable {

    public final Object target;
    public final int kind;
    public final Object arg;

    public RunnableDispatcher(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // The view model's slot for the camera provider: both kinds store the provider the same way.
        MutableLiveData<ProcessCameraProvider> slot;
        switch (kind) {
            case 13:
                slot = ((EligibilityViewModel) target).mutableState;
                break;
            case 17:
                slot = ((ProductSearchViewModel) target).cameraProviderLiveData;
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
        try {
            slot.setValue(((ListenableFuture<ProcessCameraProvider>) arg).get());
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
