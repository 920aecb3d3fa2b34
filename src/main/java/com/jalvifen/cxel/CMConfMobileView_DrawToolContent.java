/*
 * Shows a borderless popup at a screen position given in the launching Intent and fills one or two
 * grids with drawing-tool choices. onCreate sets up the window and binding, then InitGridViewItems
 * picks the grid contents from the Intent's "type" extra, so binding must be assigned before that
 * call. The initial selections come from the static nInit fields, which each instance reads when
 * its grids are built.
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

public class CMConfMobileView_DrawToolContent extends CMConfMobileBase2Activity
{
	/**
	 * Adapter for gridView; adtsecond is only created and shown for mode 2 and stays null for the
	 * other modes.
	 */
	DrawToolAdapter adtfirst;
	DrawToolAdapter adtsecond;

	//default DrawTool setting
	public static int nInitPenID = 1;		//going default selected pen
	public static int nInitColorID = 3;		//going default color
	public static int nInitWidthID = 1;		//going default selected width
	public DrawToolBinding binding;

	/**
	 * Mode 0 builds a single pen grid selected by nInitPenID. Mode 2 builds a color grid selected
	 * by nInitColorID, plus a width grid (adapter mode 1) selected by nInitWidthID, and makes that
	 * second grid and its title visible. Any other value leaves nSelectID at 0.
	 */
	private void InitGridViewItems(int nMode)
	{
		int nSelectID = 0;
		int nSubSelectID = 0;
		if (nMode == 0)	//MODE_SHAPE
		{
			nSelectID = nInitPenID;
			adtfirst = new DrawToolAdapter(nSelectID, nMode);
			adtfirst.AddItem(new DrawToolItem(0));
			adtfirst.AddItem(new DrawToolItem(1));
			adtfirst.AddItem(new DrawToolItem(2));
			adtfirst.AddItem(new DrawToolItem(3));
			adtfirst.AddItem(new DrawToolItem(4));
			adtfirst.AddItem(new DrawToolItem(8));
			adtfirst.AddItem(new DrawToolItem(9));

			binding.tbFirstTitle.setText(getString(R.string.DrawTool_Shapes));
		}
		else if (nMode == 2)	//MODE_ELLIPSE ,RECTANGLE
		{
			nSelectID = nInitColorID;
			nSubSelectID = nInitWidthID;

			adtfirst = new DrawToolAdapter(nSelectID, nMode);
			adtsecond = new DrawToolAdapter(nSubSelectID, 1);

			adtsecond.AddItem(new DrawToolItem(11));
			adtsecond.AddItem(new DrawToolItem(12));
			adtsecond.AddItem(new DrawToolItem(13));
			adtfirst.AddItem(new DrawToolItem(0,true));
			adtfirst.AddItem(new DrawToolItem(3,true));
			adtfirst.AddItem(new DrawToolItem(4,true));
			adtfirst.AddItem(new DrawToolItem(5,true));
			adtfirst.AddItem(new DrawToolItem(6,true));
			adtfirst.AddItem(new DrawToolItem(7,true));
			adtfirst.AddItem(new DrawToolItem(8,true));
			adtfirst.AddItem(new DrawToolItem(9,true));
			binding.tbFirstTitle.setText(getString(R.string.DrawTool_Colors));
			binding.tbSecondTitle.setText(getString(R.string.DrawTool_Thickness));
			binding.gridView2.setVisibility(View.VISIBLE);
			binding.tbSecondTitle.setVisibility(View.VISIBLE);
			binding.gridView2.setAdapter(adtsecond);
		}
		else	//other modes get an empty adapter
		{
			adtfirst = new DrawToolAdapter(nSelectID, nMode);
		}
		binding.gridView.setAdapter(adtfirst);
	}


	public void finish()
	{
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must run before super.onCreate and setContentView, since window features cannot be
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFullScreen(true);
		super.onCreate(savedInstanceState);
		setStatusBarFontStyle(StatusBarFontStyle.BLACK);
		setStatusBarTintColor(Color.WHITE);

		binding = DrawToolBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.setAtv(this);

		binding.layout_2.setClipToOutline(true); //set Rounded Rect

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // no dimming behind the window
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// set background of dialog as transparent

		Intent intent = getIntent();
		int x = intent.getIntExtra("x",1);
		int y = intent.getIntExtra("y",1);
		WindowManager.LayoutParams mwlp = getWindow().getAttributes();
		// With TOP|LEFT gravity, x and y are offsets from the top-left corner; y gets
		// GetDPToPixel(15) added so the popup sits below the given point.
		mwlp.gravity = Gravity.TOP | Gravity.LEFT;
		mwlp.x = x;
		mwlp.y = y+CXLAppManager.GetDPToPixel(15);

		keepScreen(true);
		InitGridViewItems(intent.getIntExtra("type",0));
	}
	
}
