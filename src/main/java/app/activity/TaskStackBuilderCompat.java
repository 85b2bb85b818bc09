/*
 * Builds an ordered list of intents for a synthetic back stack and launches them together as a new
 * task. addParentStack walks the parent-activity metadata upward from a component. startActivities
 * flags the root intent so it clears and replaces the task, then passes the whole array to the
 * launcher.
 */
package app.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilderCompat implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStackBuilderCompat(Context context) {
        this.context = context;
    }

    /**
     * Adds the parent chain of the given activity, as found in its parent metadata,
     * to this builder.
     */
    public final void addParentStack(ComponentName sourceActivityName) {
        // Each parent is inserted at the same index, so more distant ancestors end up in front.
        // Example: for A, whose parent is B, whose parent is C, an empty list becomes [C, B].
        final int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent"
                    + " metadata");
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * Start the task stack constructed by this builder.
     */
    public final void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = this.intents.toArray(new Intent[0]);
        // Only the first intent, the task root, is copied and given NEW_TASK, CLEAR_TASK and
        // TASK_ON_HOME. The intent stored in the list is left unchanged.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ContextCompat.startActivities(context, intents, null);
    }


    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }
}
