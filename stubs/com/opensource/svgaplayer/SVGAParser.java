// Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer, JitPack-only; an animation renderer):
// the app only sets up the shared parser with its context.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {

    /** Kotlin companion object, as Java sees it. */
    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
