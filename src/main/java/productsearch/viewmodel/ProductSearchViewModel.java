package productsearch.viewmodel;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.provider.ProductSearchServiceHolder;

import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import callbacks.RunnableDispatcher;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.api.model.ApiProductSearchResponse;
import com.zenrador.fismobile.api.model.ApiProducts;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineScopeUtils;

public final class ProductSearchViewModel extends BaseViewModel {

    /**
     * getCameraProvider is the same object as cameraProviderLiveData, exposed under a second name.
     */
    public final MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;
    public final MutableLiveData getCameraProvider;

    public final ObservableField<List<ApiProducts>> products;
    public final ProductSearchServiceHolder productSearchProvider;
    public final SingleEvent<ApiProductSearchResponse> productSearchResult;

    /** The text typed in the products screen's search field. */
    public final ObservableField<String> productSearchText = new ObservableField<>();

    /** Raised by the products screen's scan button, for whoever opens the scanner. */
    public final ObservableBoolean navigateToProductSearch = new ObservableBoolean();

    /**
     * The products screen sets the text to search here; it is searched at once (searchFor) and the
     * field is cleared again, so the same text can be searched twice.
     */
    public final ObservableField<String> searchBySearchText = new ObservableField<>();

    public ProductSearchViewModel(ProductSearchServiceHolder productSearchServiceHolder) {
        super();
        Intrinsics.checkNotNullParameter(productSearchServiceHolder, "productSearchProvider");
        this.productSearchProvider = productSearchServiceHolder;
        this.productSearchResult = createEvent();
        this.products = new ObservableField<>();
        this.cameraProviderLiveData = new MutableLiveData<>();
        this.getCameraProvider = this.cameraProviderLiveData;
        this.searchBySearchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = searchBySearchText.get();
                if (text != null) {
                    searchBySearchText.set(null);
                    searchFor(text);
                }
            }
        });
    }

    /**
     * The products screen's rule (as ProductsClickListener's search): the text is split on commas
     * and each term trimmed; one term that is not a number is searched as text, a number or several
     * terms are searched as product ids.
     */
    public final void searchFor(String text) {
        java.util.ArrayList<String> terms = new java.util.ArrayList<>();
        for (String term : text.trim().split(",")) {
            terms.add(term.trim());
        }
        if (terms.size() == 1 && kotlin.text.StringsKt.toLongOrNull(terms.get(0)) == null) {
            searchProducts(terms.get(0), java.util.Collections.emptyList());
        } else {
            searchProducts("", terms);
        }
    }

    /**
     * Runs the search in this view model's coroutine scope and delivers the response once through
     * productSearchResult.
     */
    public final void searchProducts(String query, List list) {
        CoroutineScope scope = CoroutineScopeUtils.viewModelScope(this);
        GetProductsCoroutine task = new GetProductsCoroutine(this, list, query);
        productSearchResult.launchWithUser(scope, task);
    }

    /**
     * A second call made before a value is stored starts another request.
     */
    public final void initCameraProvider(ActivityMain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Requests the camera provider only while none has been loaded yet.
        if (cameraProviderLiveData.getValue() == null) {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            RunnableDispatcher listener = new RunnableDispatcher(this, 17, future);
            // The listener runs on the main executor, so the result is handled on the UI thread.
            future.addListener(listener, ContextCompat.getMainExecutor(context));
        }
    }
}
