/*
 * Shows a small popup at the position given in the Intent's "x" and "y" extras, offering to remove
 * drawn shapes, and closes on any tap handled by onClick. InitMenu decides which remove buttons
 * appear from the "type" extra and the presenter check.
 */
package com.jalvifen.cxel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.CXLBridgeAPI;

public class CMConfMobileView_Menu extends CMConfMobileBase2Activity
{
	CMConfMobileView_CustomMenu binding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFullScreen(true);
		super.onCreate(savedInstanceState);
		setStatusBarFontStyle(StatusBarFontStyle.BLACK);
		setStatusBarTintColor(Color.WHITE);

		binding = CMConfMobileView_CustomMenu.inflate(getLayoutInflater());
		binding.setAtv(this);
		setContentView(binding.getRoot());
		binding.layout_2.setClipToOutline(true); //set Rounded Rect

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // no dimming behind the window
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// set background of dialog as transparent

		Intent intent = getIntent();
		int x = intent.getIntExtra("x",1);
		int y = intent.getIntExtra("y",1);
		WindowManager.LayoutParams mwlp = getWindow().getAttributes();
		mwlp.gravity = Gravity.TOP | Gravity.LEFT;
		mwlp.x = x;
		mwlp.y = y+CXLAppManager.GetDPToPixel(15);

		keepScreen(true);
		InitMenu(intent.getIntExtra("type",0));
	}

	/**
	 * Matches the tapped view by identity against the three buttons; any other view only closes
	 * the popup, and every path ends in finish.
	 */
	public void onClick(View v) {
		if (v == binding.RemoveAll) {
			CXLBridgeAPI.deleteDrawShapeAll();
		}else if (v == binding.RemoveAttendee) {
			CXLBridgeAPI.deleteOtherDrawShapeAll();
		}else if(v == binding.RemoveMy){
			CXLBridgeAPI.deleteMyDrawShapeAll();
		}
		finish();
	}

	/**
	 * Passing 0, 0 turns off the exit animation so the popup vanishes at once.
	 */
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Only type 0 changes visibility: RemoveMy is always shown, while RemoveAll and RemoveAttendee
	 * appear only when isPresenterRight returns true. Other types leave the views as inflated.
	 */
	public void InitMenu(int nSharingType) {
		if(nSharingType == 0){
			binding.RemoveMy.setVisibility(View.VISIBLE);
			if(CXLBridgeAPI.isPresenterRight()){
				binding.RemoveAll.setVisibility(View.VISIBLE);
				binding.RemoveAttendee.setVisibility(View.VISIBLE);
			}
		}
	}

	public void CreateBtn(String id, int num)
	{
	}

}
