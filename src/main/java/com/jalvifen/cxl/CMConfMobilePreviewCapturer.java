/*
 * Configures a camera's preview size to match the surface it draws into. OnSettingCamera logs
 * every supported preview size, takes the width and height of the surface frame from m_holder, and
 * asks getOptimalPreviewSize for the closest size before applying it. The selector first looks at
 * sizes whose aspect ratio is within 0.1 of the surface and keeps the one with the nearest height.
 * Only if none qualifies does it fall back to the nearest height alone.
 */
package com.jalvifen.cxl;

import android.graphics.Rect;
import android.hardware.Camera;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.util.List;

class CMConfMobilePreviewCapturer extends CMConfMobileCamera 
{	
	@Override
	protected void OnSettingCamera(Camera camera) 
	{
		try 
		{
			Camera.Parameters parameters = camera.getParameters();
			final List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
			for (Camera.Size size : sizes) 
			{
				CPAPI.INFO("CMConfMobilePreviewCapturer::SupportedPreviewSizes(%d x %d)", size.width, size.height);
			}
			
			// The frame's right and bottom edges are used as the target width and height.
			Rect rc = m_holder.getSurfaceFrame();		
			int previewTarget = rc.right;				// 使用 surfaceView宽度相同方式获取最佳分辨率
			int previewTargetHeight = rc.bottom;
			
			final Camera.Size previewSize = getOptimalPreviewSize(sizes, previewTarget, previewTargetHeight);
			
			parameters.setPreviewSize(previewSize.width, previewSize.height);
			camera.setParameters(parameters);
			
			m_camera.setDisplayOrientation(0);
		} 
		catch (Exception e) 
		{
			// Any failure here, including a null size chosen from a null list, is caught and
			// logged instead of being passed on.
			e.printStackTrace();
			CPAPI.ALERT("CMConfMobilePreviewCapturer::setPreviewParameters() failed [setPreviewParameters] ErrorMessage=%s", e.getMessage());
		}
	}
	
	private Camera.Size getOptimalPreviewSize(List<Camera.Size> list, int width, int height) 
	{
		// Example: a 1280x720 surface gives 1.778, so 1920x1080 (height delta 360) loses to
		// 1280x720 (delta 0), while 640x480 (1.333) is skipped.
		final double RATIO = (double)width / height;
		
		double ratio = 0;
		double ratioDelta = Double.MAX_VALUE;
		double heightDelta = Double.MAX_VALUE;
		
		Camera.Size optimalSize = null;
			
		if (list == null) 
		{
			return null;
		}
		
		for (Camera.Size size : list) 
		{ 
			ratio = (double) size.width/ size.height;
			
	        if (Math.abs(ratio - RATIO) <= 0.1) 
	        {  
	            // The strict comparison means that among sizes with equal height delta, the
	            // earliest in the list wins.
	            if (Math.abs(size.height - height) < heightDelta) 
	            {  
	            	heightDelta = Math.abs(size.height - height);  
	                optimalSize = size;  
	            }  
	        }
		}

	    // Cannot find the one match the aspect ratio, ignore the requirement  
	    if (optimalSize == null) 
	    {  
		    for (Camera.Size size : list) 
		    {  
		    	if (Math.abs(size.height - height) < ratioDelta) 
		    	{  
		            ratioDelta = Math.abs(size.height - height);  
		            optimalSize = size;  
		        }  
		    }  
	    }  
	    
	    return optimalSize;
	}

	@Override
	protected void OnStartPreview() 
	{

	}

	@Override
	protected void OnStopPreview() 
	{

	}

	@Override
	protected void OnFrameData(byte[] data) 
	{

	}
}
