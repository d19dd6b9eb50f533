package com.valritor.picowords;

/**
 * Text node. Its size is the text's bounds times the font scale (one line high when empty). A
 * wrap width above 0, in the label's drawn pixels, breaks lines at spaces; "\n" always breaks.
 * Align 1 left, 2 centre, 3 right places each line inside the label.
 */
class c_Label extends c_Node2d{
	c_BitmapFont m__font=null;
	float m__fontScaleX=1.0f;
	float m__fontScaleY=1.0f;
	String m__text="";
	int m__align=1;
	float m__wrapWidth=0.0f;
	String[] m__lines=new String[0];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_fontScale,int t_align,boolean t_unused1,boolean t_unused2,float t_wrapWidth,float t_unused3,String t_unused4){
		super.m_Node2d_new();
		m__font=t_font;
		m__fontScaleX=t_fontScale;
		m__fontScaleY=t_fontScale;
		m__align=t_align;
		m__wrapWidth=t_wrapWidth;
		p_setText2(t_text,"");
		return this;
	}
	public final String p_text(){
		return m__text;
	}
	public final void p_setText2(String t_text,String t_unused){
		m__text=t_text;
		p_layout(true);
	}
	public final void p_setFontScale2(float t_scale){
		m__fontScaleX=t_scale;
		m__fontScaleY=t_scale;
		p_layout(true);
	}
	public final float p_getFontScaleY(){
		return m__fontScaleY;
	}
	// Breaks the text into lines and sizes the label to them.
	public final void p_layout(boolean t_keepAnchor){
		String[] t_paragraphs=bb_std_lang.split(m__text,"\n");
		String t_lines="";
		int t_count=0;
		float t_maxWidth=0.0f;
		for(int t_p=0;t_p<t_paragraphs.length;t_p=t_p+1){
			String[] t_words=bb_std_lang.split(t_paragraphs[t_p]," ");
			String t_line=t_words[0];
			for(int t_w=1;t_w<t_words.length;t_w=t_w+1){
				String t_longer=t_line+" "+t_words[t_w];
				// The first word of a line stays on it even when that word alone is wider than the
				// wrap width.
				if(m__wrapWidth>0.0f && t_line.length()>0 && m__font.p_GetTxtWidth2(t_longer)*m__fontScaleX>m__wrapWidth){
					t_maxWidth=Math.max(t_maxWidth,m__font.p_GetTxtWidth2(t_line));
					t_lines=t_lines+t_line+"\n";
					t_count+=1;
					t_line=t_words[t_w];
				}else{
					t_line=t_longer;
				}
			}
			t_maxWidth=Math.max(t_maxWidth,m__font.p_GetTxtWidth2(t_line));
			t_lines=t_lines+t_line+"\n";
			t_count+=1;
		}
		// Drops the trailing newline, so the split yields no empty last line.
		m__lines=bb_std_lang.split(bb_std_lang.slice(t_lines,0,t_lines.length()-1),"\n");
		// Line widths are measured in font units, so width and height are both multiplied by the
		// font scale here.
		super.p_setSize(t_maxWidth*m__fontScaleX,(float)t_count*m__font.p_GetFontHeight()*m__fontScaleY,false,t_keepAnchor);
	}
	// Resizing scales the font (and the wrap width with it).
	public void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_keepAnchor){
		// A zero height keeps the vertical scale, and a zero width takes the vertical factor.
		// Resizing a 100x20 label to 50x10 halves both scales and the wrap width. t_resizeChildren
		// is not read.
		float t_sy=1.0f;
		if(p_height()>0.0f){
			t_sy=t_height/p_height();
		}
		float t_sx=t_sy;
		if(p_width()>0.0f){
			t_sx=t_width/p_width();
		}
		m__fontScaleX*=t_sx;
		m__fontScaleY*=t_sy;
		m__wrapWidth*=t_sx;
		p_layout(t_keepAnchor);
	}
	public void p_onDraw(){
		bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
		// Drawing happens in unscaled font units, so the label width is divided back out before
		// lines are aligned.
		float t_width=p_width()/m__fontScaleX;
		for(int t_i=0;t_i<m__lines.length;t_i=t_i+1){
			float t_x=0.0f;
			if(m__align==2){
				t_x=(t_width-m__font.p_GetTxtWidth2(m__lines[t_i]))*0.5f;
			}else if(m__align==3){
				t_x=t_width-m__font.p_GetTxtWidth2(m__lines[t_i]);
			}
			m__font.p_DrawText(m__lines[t_i],t_x,(float)t_i*m__font.p_GetFontHeight());
		}
	}
}
