/*
 * Callback that receives an interval tracker when one is selected.
 */
package accounts.details;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;

public interface IntervalTrackerListener {
    void onIntervalInfoChanged(ApiIntervalTrackerInfo tracker);
}
