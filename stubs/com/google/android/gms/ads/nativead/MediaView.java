// Stand-in for Google Mobile Ads: MediaView, a real Android ViewGroup that keeps its MediaContent.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // Only stored; nothing is drawn, unlike the real view.
        this.mediaContent = mediaContent;
    }
}
