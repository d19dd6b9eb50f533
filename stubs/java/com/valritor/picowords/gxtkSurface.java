// Stand-in for the engine's native gxtkSurface: a loaded image held as an android Bitmap.
package com.valritor.picowords;

import android.graphics.Bitmap;

public class gxtkSurface{
	Bitmap _bitmap;

	gxtkSurface(Bitmap bitmap){
		_bitmap=bitmap;
	}
	public int Width(){
		return _bitmap.getWidth();
	}
	public int Height(){
		return _bitmap.getHeight();
	}
}
