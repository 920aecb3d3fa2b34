/*
 * Data-binding adapters that style a conference-room item from its Roominfo. applyRoomStyle sets
 * the row container's visibility, background and height, and applyJoinButtonText picks the label
 * for the join button.
 */
package com.jalvifen.meetings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.jalviFen.curix.GNE.R;

public class MeetingsBindingAdapter
{
    @BindingAdapter("roomStyle")
    public static void applyRoomStyle(RelativeLayout view, Roominfo item)
    {
        // Hidden only when the conference has not started and the user is not its creator, so the
        // creator always sees the row.
        if (!item.IsConfStarting && item.isMeCreator == false) view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);

        // ConfType 1 gets the c9c9c9 shape with its height untouched. For other types,
        // ConfRoomType 0 gets 35 dp and ConfRoomType 1 gets 52 dp through GetDPToPixel2; any other
        // room type keeps its background and height. The cast requires the view's parent to be a
        // RelativeLayout.
        if ( item.ConfType != 1 ) {
            if (item.ConfRoomType == 0) {
                view.setBackgroundResource(R.drawable.meetings_shape_rect_3ba1f3);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
                params.height = MeetingsApp.GetDPToPixel2(35);
                view.setLayoutParams(params);
            } else if (item.ConfRoomType == 1) {
                view.setBackgroundResource(R.drawable.meetings_shape_rect_ff8f23);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
                params.height = MeetingsApp.GetDPToPixel2(52);
                view.setLayoutParams(params);
            }
        } else {
            view.setBackgroundResource(R.drawable.meetings_shape_rect_c9c9c9);
        }
    }

    @BindingAdapter("temp")
    public static void applyJoinButtonText(TextView view, Roominfo item)
    {
        String msg;
        if (item.IsConfStarting) msg = MeetingsApp.GetString(R.string.ConfList_Button_JoinConf);
        else msg = MeetingsApp.GetString(R.string.ConfList_Button_NowStart);

        // Webinar rooms put a WEBINAR line above the join or start label.
        if(item.ConfRoomType == 1) {
            view.setText("WEBINAR\n"+ msg);
        } else {
            view.setText(msg);
        }

    }

}
