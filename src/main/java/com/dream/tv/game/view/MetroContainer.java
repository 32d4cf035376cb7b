package com.dream.tv.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container that id metro_widget names in a content layout.
 */
public class MetroContainer extends FrameLayout {

    /**
     * The two-argument constructor lets layouts inflate it from XML.
     */
    public MetroContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
