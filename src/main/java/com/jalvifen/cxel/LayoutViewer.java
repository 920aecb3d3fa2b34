/*
 * A LinearLayout that inflates the item row layout into itself, keeps its image and radio-button
 * children, and shows an item's image when an item is assigned.
 */
package com.jalvifen.cxel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

class LayoutViewer extends LinearLayout {
    ImageView imageView;
    RadioButton cbView;

    public LayoutViewer(Context context) {
        super(context);
        init(context);
    }

    public LayoutViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. Inflating with attachToRoot true makes this view the parent, so
     * the findViewById lookups below can find the children. It must run before setItem, or
     * imageView is still null.
     */
    public void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cmconfmobile_item_layout, this, true);
        imageView = this.findViewById(R.id.imageView);
        cbView = this.findViewById(R.id.selection_checkbox);
    }

    public void setItem(LayoutItem Item)
    {
        // getImage() is used as a drawable resource id, and cbView is left unchanged.
        imageView.setImageResource(Item.getImage());
    }
}
