/*
 * Draws a nine-slice image with a centred label that is refitted whenever the text or the size
 * changes. The constructor sizes the node to the image, and the overridden p_setSize then runs
 * p_fitLabel. p_onDraw cuts the image along the inset lines and stretches each of the nine source
 * pieces into the matching cell of the button.
 */
package com.valritor.picowords;

/**
 * Text on an image stretched by nine slices: t_slices are the left, top, right and bottom insets
 * in image pixels, whose corners keep their size (shrunk only when the button is smaller). The
 * text is t_relTextHeight of the height, narrowed to t_relTextWidth of the width.
 */
class c_NineSliceButton extends c_Node2d{
	c_Image m__image=null;
	int[] m__slices=new int[4];
	float m__relTextHeight=0.5f;
	float m__relTextWidth=0.8f;
	c_Label m_label=null;
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_unusedColor,c_Image t_image,int[] t_slices,boolean t_unused,float t_relTextHeight,float t_relTextWidth){
		super.m_Node2d_new();
		m__image=t_image;
		m__slices=t_slices;
		m__relTextHeight=t_relTextHeight;
		m__relTextWidth=t_relTextWidth;
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,2,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(t_textColor);
		p_addChild(m_label);
		p_setSize(t_image.p_Width(),t_image.p_Height(),false,true);
		return this;
	}
	public final void p_setText(String t_text){
		m_label.p_setText2(t_text,"");
		p_fitLabel();
	}
	public final void p_fitLabel(){
		// Scales to the target height, unless that makes the label wider than its share of the
		// width, in which case the width limit wins: a 100x40 button with a 200x10 label at 0.5
		// and 0.8 gives 2.0, then 400 > 80, so 80/200 = 0.4.
		float t_scale=p_height()*m__relTextHeight/m_label.p_height();
		if(m_label.p_width()*t_scale>p_width()*m__relTextWidth){
			t_scale=p_width()*m__relTextWidth/m_label.p_width();
		}
		m_label.p_resizeBy2(t_scale,true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
	public void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_keepAnchor){
		// Children are passed false, so only p_fitLabel sets the label's size.
		super.p_setSize(t_width,t_height,false,t_keepAnchor);
		p_fitLabel();
	}
	public void p_onDraw(){
		int t_iw=m__image.p_Width();
		int t_ih=m__image.p_Height();
		int t_l=m__slices[0];
		int t_t=m__slices[1];
		int t_r=m__slices[2];
		int t_b=m__slices[3];
		// Corners keep their pixel size unless the two insets on an axis add up to more than the
		// button's extent there; then all corners shrink by one factor, e.g. insets 20+20 on a
		// 30-high button give 0.75.
		float t_cornerScale=Math.min(1.0f,Math.min(p_width()/(t_l+t_r),p_height()/(t_t+t_b)));
		float[] t_dx={0.0f,t_l*t_cornerScale,p_width()-t_r*t_cornerScale,p_width()};
		float[] t_dy={0.0f,t_t*t_cornerScale,p_height()-t_b*t_cornerScale,p_height()};
		int[] t_sx={0,t_l,t_iw-t_r,t_iw};
		int[] t_sy={0,t_t,t_ih-t_b,t_ih};
		for(int t_j=0;t_j<3;t_j=t_j+1){
			for(int t_i=0;t_i<3;t_i=t_i+1){
				int t_sw=t_sx[t_i+1]-t_sx[t_i];
				int t_sh=t_sy[t_j+1]-t_sy[t_j];
				// Skips empty pieces, such as a zero inset, which would also make the scale below
				// divide by zero.
				if(t_sw>0 && t_sh>0){
					// Each axis scale is the destination cell size over the source piece size, so
					// the middle row and column stretch while the corners use t_cornerScale.
					bb_graphics.g_DrawImageRect2(m__image,t_dx[t_i]+m__image.p_HandleX(),t_dy[t_j]+m__image.p_HandleY(),t_sx[t_i],t_sy[t_j],t_sw,t_sh,0.0f,(t_dx[t_i+1]-t_dx[t_i])/t_sw,(t_dy[t_j+1]-t_dy[t_j])/t_sh,0);
				}
			}
		}
	}
}
