/*
 * Holds observable logo, version and flag values shared by layouts through one lazily created
 * instance, plus binding adapters that put a bitmap into an ImageView. InitLogo loads images
 * stored as strings in the "Config" preferences, falls back to bundled drawables, and copies the
 * main logo into CXELApp's init data.
 */
package com.jalvifen.meetings;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CXEL;
import com.jalvifen.cxel.CXELApp;
import com.jalvifen.cxel.MyApp;

public class MeetingsViewModel
{
    private static MeetingsViewModel m_ViewModel;
	public ObservableField<Bitmap> m_logo = new ObservableField<>();
	public ObservableField<Bitmap> m_graylogo = new ObservableField<>();
    public ObservableBoolean m_notCurrentEmail = new ObservableBoolean();
    public ObservableBoolean m_IsNewVersion = new ObservableBoolean();
	public ObservableField<String> m_strCurrentVersion = new ObservableField<>();
	public boolean bFreeUser = false;

    /**
     * Created on the first call and reused after, so every screen reads and writes the same
     * observable fields.
     */
    static public MeetingsViewModel getViewModel() {
        if( m_ViewModel == null )
        {
            m_ViewModel = new MeetingsViewModel();
        }
        return m_ViewModel;
    }

    @BindingAdapter("logo")
    static public void bindLogo( ImageView view, Bitmap logoBitmap)
    {
        view.setImageBitmap(logoBitmap);
    }

	@BindingAdapter("graylogo")
	static public void bindGrayLogo( ImageView view, Bitmap graylogoBitmap)
	{
		view.setImageBitmap(graylogoBitmap);
	}

    public void InitLogo()
    {
        try {
			// Mode 0 is MODE_PRIVATE. An empty stored string means no custom image, so the video
			// cell image is set only when one is stored.
			SharedPreferences prefs = MyApp.getInstance().getSharedPreferences("Config", 0);
			String logoImage = prefs.getString("logoImage", "");
			String grayLogoImage = prefs.getString("graylogoImage","");
			String videosell = prefs.getString("videosellmage","");
			if(!videosell.isEmpty())
				CXEL.setVideoCellImage(new BitmapDrawable(MyApp.getInstance().getResources(),MeetingsCommand.getCommand().StringToBitMap(videosell)));
            if (logoImage.isEmpty()) {
                getViewModel().m_logo.set(((BitmapDrawable) MyApp.getInstance().getDrawable(R.drawable.img_logo)).getBitmap());
            } else {
                getViewModel().m_logo.set(MeetingsCommand.getCommand().StringToBitMap(logoImage));
            }
			// Runs after m_logo is set, so CXELApp receives either the custom or the bundled logo.
			CXELApp.getInstance().getInitData().bitmapLogo = getViewModel().m_logo.get();
			if (grayLogoImage.isEmpty()) {
				getViewModel().m_graylogo.set(((BitmapDrawable) MyApp.getInstance().getDrawable(R.drawable.gray_logo)).getBitmap());
			} else {
				getViewModel().m_graylogo.set(MeetingsCommand.getCommand().StringToBitMap(grayLogoImage));
			}
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
