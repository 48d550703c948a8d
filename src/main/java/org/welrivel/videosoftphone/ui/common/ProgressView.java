/*
 * Frame layout with no behavior of its own beyond inflating a fixed layout into itself when built
 * from XML attributes.
 */
package org.welrivel.videosoftphone.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class ProgressView extends FrameLayout {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(2131427486, this);
    }

}
