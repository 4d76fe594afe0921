// Stand-in for RichText's config builder (com.zzhoujay.richtext, JCenter-only); see RichText.
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /**
         * This renders at once; the library's builder options do not exist here.
         */
        public RichText into(TextView textView) {
            RichText richText = new RichText(source);
            richText.show(textView);
            return richText;
        }
    }
}
