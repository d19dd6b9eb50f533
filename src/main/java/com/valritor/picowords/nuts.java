package com.valritor.picowords;

import android.view.WindowInsets;

class nuts{
	// {top, bottom} insets of the screen in pixels
	static float[] getSafeAreaInsets(){
		WindowInsets insets=BBAndroidGame.AndroidGame().GetGameView().getRootWindowInsets();
		// The insets are null while the view is not attached; the result is then zero insets.
		if(insets==null){
			return new float[]{0.0f,0.0f};
		}
		return new float[]{insets.getSystemWindowInsetTop(),insets.getSystemWindowInsetBottom()};
	}
}
