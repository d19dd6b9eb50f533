// Stand-in for the engine's native gxtkGraphics: draws on an android Canvas into the screen Bitmap (images tinted by
// colour and alpha, transforms) and renders TTF glyphs for the bitmap fonts. A glyph resource is named
// "FONTPATH#PIXELSIZE#CHARCODE", e.g. "fonts/DejaVuSans.ttf#48#65".
package com.valritor.picowords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import java.io.InputStream;
import java.util.HashMap;

/**
 * In this stub, drawing uses Canvas calls in software, whereas the engine's Android graphics draws
 * through OpenGL ES.
 */
public class gxtkGraphics{
	Bitmap _screen;
	Canvas _canvas;
	Matrix _matrix=new Matrix();
	// edges are not antialiased (as on the GPU), so shapes that meet leave no seam; ovals are
	Paint _paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	int _r=255,_g=255,_b=255;
	float _alpha=1;
	HashMap<String,Paint> _fonts=new HashMap<String,Paint>();

	public gxtkGraphics(){
		_screen=BBAndroidGame.AndroidGame().GetScreen();
		_canvas=new Canvas(_screen);
	}
	public int Width(){
		return _screen.getWidth();
	}
	public int Height(){
		return _screen.getHeight();
	}
	public gxtkSurface LoadSurface(String path){
		int i=path.indexOf('#');
		if(i>=0) return LoadGlyph(path.substring(0,i),path.substring(i+1));
		try{
			InputStream in=BBAndroidGame.AndroidGame().GetActivity().getAssets().open(path);
			Bitmap bitmap=BitmapFactory.decodeStream(in);
			in.close();
			return bitmap!=null ? new gxtkSurface(bitmap) : null;
		}catch(java.io.IOException e){
			return null;
		}
	}
	Paint FontPaint(String font,float size){
		String key=font+"#"+size;
		Paint paint=_fonts.get(key);
		if(paint==null){
			paint=new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTypeface(Typeface.createFromAsset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),font));
			paint.setTextSize(size);
			paint.setColor(Color.WHITE);
			_fonts.put(key,paint);
		}
		return paint;
	}
	// line height of the font in pixels
	public float FontHeight(String font,float size){
		Paint.FontMetrics fm=FontPaint(font,size).getFontMetrics();
		return (float)Math.ceil(fm.descent-fm.ascent);
	}
	// {offsetX, offsetY from the line top, width, height, advance} of a glyph, null when the font has none
	public float[] GlyphMetrics(String font,float size,int chr){
		Paint paint=FontPaint(font,size);
		String s=new String(Character.toChars(chr));
		if(chr!=32 && !paint.hasGlyph(s)) return null;
		Rect bounds=new Rect();
		paint.getTextBounds(s,0,s.length(),bounds);
		float ascent=-paint.getFontMetrics().ascent;
		return new float[]{bounds.left,bounds.top+ascent,bounds.width(),bounds.height(),paint.measureText(s)};
	}
	gxtkSurface LoadGlyph(String font,String spec){
		String[] parts=spec.split("#");
		Paint paint=FontPaint(font,Float.parseFloat(parts[0]));
		String s=new String(Character.toChars(Integer.parseInt(parts[1])));
		Rect bounds=new Rect();
		paint.getTextBounds(s,0,s.length(),bounds);
		if(bounds.isEmpty()) return null;
		Bitmap bitmap=Bitmap.createBitmap(bounds.width(),bounds.height(),Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(s,-bounds.left,-bounds.top,paint);
		return new gxtkSurface(bitmap);
	}
	public void BeginRender(){
		_matrix.reset();
	}
	public void SetColor(float r,float g,float b){
		_r=(int)r;
		_g=(int)g;
		_b=(int)b;
	}
	public void SetAlpha(float alpha){
		_alpha=alpha;
	}
	public void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		_matrix.setValues(new float[]{ix,jx,tx,iy,jy,ty,0,0,1});
	}
	public void Cls(float r,float g,float b){
		_canvas.drawColor(Color.rgb((int)r,(int)g,(int)b));
	}
	Paint Begin(boolean image){
		_canvas.save();
		_canvas.concat(_matrix);
		_paint.setStyle(Paint.Style.FILL);
		_paint.setAntiAlias(false);
		if(image){
			_paint.setColor(Color.WHITE);
			_paint.setColorFilter(_r==255 && _g==255 && _b==255 ? null : new LightingColorFilter(Color.rgb(_r,_g,_b),0));
		}else{
			_paint.setColor(Color.rgb(_r,_g,_b));
			_paint.setColorFilter(null);
		}
		_paint.setAlpha(Math.round(Math.max(0,Math.min(1,_alpha))*255));
		return _paint;
	}
	public void DrawRect(float x,float y,float w,float h){
		_canvas.drawRect(x,y,x+w,y+h,Begin(false));
		_canvas.restore();
	}
	public void DrawOval(float x,float y,float w,float h){
		Paint paint=Begin(false);
		paint.setAntiAlias(true);
		_canvas.drawOval(new RectF(x,y,x+w,y+h),paint);
		_canvas.restore();
	}
	public void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
		_canvas.drawBitmap(surface._bitmap,new Rect(srcx,srcy,srcx+srcw,srcy+srch),new RectF(x,y,x+srcw,y+srch),Begin(true));
		_canvas.restore();
	}
}
