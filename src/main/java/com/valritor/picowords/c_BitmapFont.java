package com.valritor.picowords;

import java.util.HashMap;

class c_BitmapFont implements c_Font{
	String m__fontPath="";
	float m__pixelSize=0.0f;
	float m__fontHeight=0.0f;
	// glyphs by char code, made when first asked for; null for a char the font has no glyph for
	HashMap<Integer,c_BitMapChar> m__faceChars=new HashMap<Integer,c_BitMapChar>();
	public final c_BitmapFont m_BitmapFont_new(String t_fontPath,float t_pixelSize){
		m__fontPath=t_fontPath;
		m__pixelSize=t_pixelSize;
		m__fontHeight=bb_graphics.g_device.FontHeight(t_fontPath,t_pixelSize);
		return this;
	}
	public final c_BitMapChar p_GetChar(int t_char){
		// containsKey is used instead of a null check, so a char with no glyph is looked up only
		// once.
		if(m__faceChars.containsKey(t_char)){
			return m__faceChars.get(t_char);
		}
		c_BitMapChar t_c=null;
		// The metrics are offset x and y, size w and h, then the advance.
		float[] t_m=bb_graphics.g_device.GlyphMetrics(m__fontPath,m__pixelSize,t_char);
		if(t_m!=null){
			t_c=new c_BitMapChar().m_BitMapChar_new();
			t_c.m_drawingMetrics.m_drawingOffset=new c_DrawingPoint().m_DrawingPoint_new(t_m[0],t_m[1]);
			t_c.m_drawingMetrics.m_drawingSize=new c_DrawingPoint().m_DrawingPoint_new(t_m[2],t_m[3]);
			t_c.m_drawingMetrics.m_drawingWidth=t_m[4];
			// a glyph that draws nothing (a space) gets no image
			if(t_m[2]>0.0f && t_m[3]>0.0f){
				// The image key joins path, pixel size and char code, for example path#24.0#65.
				t_c.p_SetImageResourceName(m__fontPath+"#"+m__pixelSize+"#"+t_char);
			}
		}
		m__faceChars.put(t_char,t_c);
		return t_c;
	}
	public final c_BitMapCharMetrics p_GetFaceInfo(int t_char){
		c_BitMapChar t_c=p_GetChar(t_char);
		if(t_c==null){
			return null;
		}
		return t_c.m_drawingMetrics;
	}
	public final float p_GetFontHeight(){
		return m__fontHeight;
	}
	// Width of chars fromChar..toChar (1-based) of one line; the last glyph counts with its drawn width, not its
	// advance.
	public final float p_GetTxtWidth(String t_text,int t_fromChar,int t_toChar,boolean t_unused){
		float t_twidth=0.0f;
		c_BitMapChar t_last=null;
		for(int t_i=t_fromChar;t_i<=t_toChar;t_i=t_i+1){
			// fromChar and toChar count from 1, so 1..length covers the whole text.
			c_BitMapChar t_c=p_GetChar(t_text.charAt(t_i-1));
			if(t_c!=null){
				t_twidth+=t_c.m_drawingMetrics.m_drawingWidth;
				t_last=t_c;
			}
		}
		// For example, advances of 10 and 12 with a last glyph drawn 9 wide give 19 instead of 22;
		// chars with no glyph add nothing.
		if(t_last!=null && t_last.m_drawingMetrics.m_drawingSize.m_x>0.0f){
			t_twidth=t_twidth-t_last.m_drawingMetrics.m_drawingWidth+t_last.m_drawingMetrics.m_drawingSize.m_x;
		}
		return t_twidth;
	}
	public final float p_GetTxtWidth2(String t_text){
		return p_GetTxtWidth(t_text,1,t_text.length(),false);
	}
	// Draws one line with its left at x and its top at y.
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p_GetChar(t_text.charAt(t_i));
			if(t_c==null){
				continue;
			}
			// A char's image is loaded when it is first drawn.
			t_c.p_LoadCharImage();
			if(t_c.m_image!=null){
				bb_graphics.g_DrawImage(t_c.m_image,t_x,t_y,0);
			}
			// The advance is applied even to a glyph with no image, so spaces still move x.
			t_x+=t_c.m_drawingMetrics.m_drawingWidth;
		}
	}
}
