/*
 * Node that shows a clue as wrapped text, optionally over a rounded background whose colour
 * follows night mode. p_setClue fits the text to the node height by shrinking the font step by
 * step, and p_shrinkToLabel can then reduce the node's height to the text's height.
 */
package com.valritor.picowords;

class c_ClueArea extends c_Node2d
{
	float m_relFontHeight = 0.0f;
	c_RoundedRectangle m_bg = null;
	c_Label m_clueLabel = null;
	
	public final void p_setClue(String s_clue){
		// Starting scale is safe height × relative font height ÷ font height; for example 1000 ×
		// 0.04 ÷ 20 gives 2.0.
		m_clueLabel.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*m_relFontHeight/bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_clueLabel.p_setText2(s_clue, "");
		// Each pass cuts the scale by 5% and sets the text again so it rewraps at 95% of the node
		// width, until the label fits the node height.
		while(m_clueLabel.p_height() > p_height()){
			m_clueLabel.p_setFontScale2(m_clueLabel.p_getFontScaleY()*0.95f);
			m_clueLabel.p_setText2(s_clue, "");
		}
	}
	
	public final void p_shrinkToLabel(){
		// Only meaningful after p_setClue; the width is kept and the background is resized to
		// match.
		p_setSize(p_width(), m_clueLabel.p_height(), false, true);
		if(m_bg != null){
			m_bg.p_setSize(p_width(), p_height(), true, true);
		}
	}
	
	public final c_ClueArea m_ClueArea_new(float f_width, float f_height, boolean b_addRoundedRect, float f_relFontHeight){
		super.m_Node2d_new();
		p_setSize(f_width, f_height, true, true);
		m_relFontHeight = f_relFontHeight;
		if(b_addRoundedRect){
			int[] colTop = bb_std_lang.emptyIntArray;
			if(c_ImageManager.m_isNightMode){
				colTop = c_UIGraphics.m_COLOR_GREY_64;
			}else{
				colTop = c_UIGraphics.m_COLOR_GREY_248;
			}
			// Corner radius is 20% of the height; background and label are centred in the node.
			m_bg = (new c_RoundedRectangle().m_RoundedRectangle_new(f_width, f_height, f_height*0.2f, colTop, false));
			m_bg.p_setPosition(f_width*0.5f, f_height*0.5f);
			p_addChild(m_bg);
		}
		m_clueLabel = (new c_Label().m_Label_new("", bb_uigraphics.g_smallFont, 1.0f, 2, false, false, f_width*0.95f, 0.0f, ""));
		m_clueLabel.p_setPosition(f_width*0.5f, f_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_clueLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
		}else{
			m_clueLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		}
		p_addChild(m_clueLabel);
		return this;
	}
	
	public final c_ClueArea m_ClueArea_new2(){
		super.m_Node2d_new();
		return this;
	}
}
