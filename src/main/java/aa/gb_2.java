/*
 * Fan-out jb_2 whose listener list is filled once in the constructor and afterwards only read by
 * a.
 */
package aa;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Forwards each event to the registered listeners.
 */
public final class gb_2 implements jb_2 {
    public final ArrayList a;

    public gb_2(Context context, fb_2 config) {
        ArrayList listeners = new ArrayList();
        this.a = listeners;
        // When config.c() is false the list stays empty and a does nothing; otherwise the list
        // holds exactly one pb_2.
        if (config.c()) {
            listeners.add(new pb_2(context, config));
        }
    }

    @Override
    public final void a(z8.i_2 event) {
        Iterator iterator = a.iterator();
        while (iterator.hasNext()) {
            jb_2 listener = (jb_2) iterator.next();
            listener.a(event);
        }
    }
}
