package au.com.sollatra.sellmodule.sollatra.v6.splash;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.SellSolution;
import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.ShowPriceBracketBasicAction;
import au.com.sollatra.sellmodule.sollatra.v6.viewmodels.solution.PriceBracketState;
import au.com.sollatra.sellmodule.sollatra.v6.viewmodels.solution.SolutionItemCollection;

import com.android.volley.VolleyError;

import api.AdvertApi;
import api.model.TopLevelOptionGroup;

import app.network.callback.ResponseCallback;

/**
 * View model that loads the sell page from the AdvertApi
 */
public final class SplashHomeViewModel extends ViewModel {
    /**
     * Holds the first price bracket item of the loaded page. It is null before loading and when
     * the page has none.
     */
    private final MutableLiveData<PriceBracketState> solutionItemLiveData = new MutableLiveData<>();

    /**
     * The same tag is given to every request and to cancelRequests, so both must use this value.
     */
    private final String tag = "SplashHomeViewModel";
    private MutableLiveData<Boolean> errorLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private AdvertApi dataManager;

    public SplashHomeViewModel() {
        super();
        this.errorLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        dataManager = AdvertApi.getInstance();
    }

    /**
     * <p>Finds the first solution item whose action shows the price brackets</p>
     *
     * @param solution: [TopLevelOptionGroup] The loaded sell page
     * @return [PriceBracketState] The matching item, or null if there is none
     */
    private PriceBracketState findPriceBracketItem(TopLevelOptionGroup solution) {
        // Builds a full SellSolution only to search it. Each element is cast to PriceBracketState,
        // so any other element type throws ClassCastException.
        Iterable<?> solutionItemViewModel = new SolutionItemCollection(new SellSolution(solution)).solutionItemViewModel;
        for (Object item : solutionItemViewModel) {
            if (((PriceBracketState) item).action instanceof ShowPriceBracketBasicAction) {
                return (PriceBracketState) item;
            }
        }
        return null;
    }

    /**
     * <p>Cancels the pending requests of this view model</p>
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if (dataManager != null) {
            // Cancels requests made with this tag, so no callback runs for a view model that has
            // been cleared.
            dataManager.cancelRequests(tag);
        }
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * @return [PriceBracketState]: PriceBracketState Nullable return value
     */
    public PriceBracketState getSolutionItem() {
        // Nullable: returns null before a successful load and when no bracket item was found.
        return solutionItemLiveData.getValue();
    }

    public boolean hasSolutionItem() {
        return solutionItemLiveData.getValue() != null;
    }

    /**
     * <p>Loads the sell page from the api, then publishes the [PriceBracketState] found in it;
     * the loading and error states are updated along the way.</p>
     */
    public void loadSolutions() {
        // The loading flag is set before the request and receives false in both callbacks.
        loadingLiveData.setValue(true);

        if (dataManager != null) {
            // The tag lets onCleared cancel this request.
            AdvertApi.getInstance().getSellPage(6, new ResponseCallback<TopLevelOptionGroup>() {
                @Override
                public void onErrorResponse(VolleyError result) {
                    SplashHomeViewModel.this.getLoadingLiveData().setValue(false);
                    // A null error only ends the loading state and does not raise the error flag.
                    if (result != null)
                        SplashHomeViewModel.this.getErrorLiveData().setValue(true);
                }

                @Override
                public void onResponse(TopLevelOptionGroup response) {
                    SplashHomeViewModel.this.getLoadingLiveData().setValue(false);
                    // A success clears any earlier error. A null response leaves the previous item
                    // in place. A response without a bracket item publishes null, so
                    // hasSolutionItem becomes false.
                    SplashHomeViewModel.this.getErrorLiveData().setValue(false);
                    if (response != null)
                        SplashHomeViewModel.this.solutionItemLiveData.setValue(SplashHomeViewModel.this.findPriceBracketItem(response));
                }
            }, tag);
        }
    }

    /**
     * <p>attaches input Observer to the solutionItemLiveData field</p>
     *
     * @param lifecycleOwner: [LifecycleOwner] The current owner
     * @param observer:       [Observer <PriceBracketState>] The input observer
     */
    public void observeSolutionItem(LifecycleOwner lifecycleOwner, Observer<PriceBracketState> observer) {
        solutionItemLiveData.observe(lifecycleOwner, observer);
    }
}
