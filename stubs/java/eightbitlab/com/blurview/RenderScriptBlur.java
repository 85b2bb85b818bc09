/*
 * Stand-in for the BlurView library's RenderScript algorithm (eightbitlab.com.blurview); no
 * registry serves the library. It holds the context and blurs nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    private final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context;
    }
}
