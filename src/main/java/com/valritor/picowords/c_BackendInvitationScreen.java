/*
 * Builds an invitation screen that lists sign-up benefits as bulleted lines under a title,
 * followed by a sign-up button and a close button. The layout runs top to bottom in the inherited
 * inner container, with a running y offset for the list, and the container is then centred on
 * screen. On a touch, close calls the exit handler and sign-up opens the GDPR screen and hides
 * this one; any other touch returns false.
 */
package com.valritor.picowords;

class c_BackendInvitationScreen extends c_BackendUIScreen{
	
	c_RoundedButton m_registerButton=null;
	c_RoundedButton m_closeButton=null;
	public final c_BackendInvitationScreen m_BackendInvitationScreen_new(boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		c_Node2d t_inner=new c_Node2d().m_Node2d_new();
		t_inner.p_setSize(m_innerContainer.p_width(),1.0f,true,true);
		t_inner.p_setAnchorPoint(0.0f,0.0f);
		m_innerContainer.p_addChild(t_inner);
		c_Label t_title=new c_Label().m_Label_new(c_UIText.m_joinTheClub[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(!t_isDarkTheme){
			t_title.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// Same scale rule as a fixed-height title: aim for 7% of screen height, but never exceed
		// the group's width.
		t_title.p_resizeBy2(bb_math.g_Min2(p_height()*0.07f/t_title.p_height(),t_inner.p_width()/t_title.p_width()),true,true);
		t_title.p_setAnchorPoint(0.0f,0.0f);
		t_title.p_setPosition(0.0f,0.0f);
		t_inner.p_addChild(t_title);
		// t_w is the indent for the benefit lines, and t_dy is the running y that starts just
		// below the title.
		float t_w=m_innerContainer.p_width()*0.1f;
		float t_dy=t_title.p_height();
		// One indented label per benefit, each with a small square bullet to its left
		for(int t_i=0;t_i<bb_std_lang.length(c_UIText.m_loginBenefits[bb_director.g_uiLanguageId]);t_i=t_i+1){
			// Each line wraps at the group's width minus the indent, so the text stays inside the
			// group.
			c_Label t_b=new c_Label().m_Label_new(c_UIText.m_loginBenefits[bb_director.g_uiLanguageId][t_i],bb_uigraphics.g_smallFont,p_height()*0.04f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_inner.p_width()-t_w,0.0f,"");
			if(!t_isDarkTheme){
				t_b.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			}
			t_b.p_setAnchorPoint(0.0f,0.0f);
			t_b.p_setPosition(t_w,t_dy);
			t_inner.p_addChild(t_b);
			c_Sprite t_bullet=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			if(!t_isDarkTheme){
				t_bullet.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			}
			// The bullet is a square 1% of screen height on a side. Its y is 2% below the label's
			// top, which is half of the 4% line height, so it sits mid first line.
			t_bullet.p_setSize(p_height()*0.01f,p_height()*0.01f,true,true);
			t_bullet.p_setAnchorPoint(1.0f,0.5f);
			// The bullet's right edge sits one bullet width left of the label.
			t_bullet.p_setPosition(t_b.p_left()-t_bullet.p_width(),p_height()*0.02f+t_dy);
			t_inner.p_addChild(t_bullet);
			// The group grows with each label, so its bottom ends at the last line; with no
			// benefits it keeps its initial height of 1.
			t_dy=t_dy+t_b.p_height();
			t_inner.p_setSize(t_inner.p_width(),t_dy,false,false);
		}
		m_registerButton=new c_RoundedButton().m_RoundedButton_new(m_innerContainer.p_width()*0.55f,p_height()*0.07f,c_UIText.m_signUp[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_GREEN,bb_std_lang.emptyIntArray,0.2f,0.8f);
		// The close caption is lowercased and then capitalized, which gives it consistent casing
		// whatever the case of the stored text.
		m_closeButton=new c_RoundedButton().m_RoundedButton_new(m_innerContainer.p_width()*0.55f,p_height()*0.07f,bb_utilities.g_capitalize(c_UIText.m_close[bb_director.g_uiLanguageId].toLowerCase()),bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.2f,0.8f);
		m_registerButton.p_setAnchorPoint(0.5f,0.0f);
		// The sign-up button sits 0.75 of its height below the list, and the close button 0.45 of
		// its height below that.
		m_registerButton.p_setPosition(m_innerContainer.p_width()*0.5f,t_inner.p_bottom()+m_registerButton.p_height()*0.75f);
		m_innerContainer.p_addChild(m_registerButton);
		m_closeButton.p_setAnchorPoint(0.5f,0.0f);
		m_closeButton.p_setPosition(m_innerContainer.p_width()*0.5f,m_registerButton.p_bottom()+m_closeButton.p_height()*0.45f);
		m_innerContainer.p_addChild(m_closeButton);
		m_innerContainer.p_setSize(m_innerContainer.p_width(),m_closeButton.p_bottom(),false,false);
		m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		return this;
	}
	public final c_BackendInvitationScreen m_BackendInvitationScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Close is checked before sign-up. Unlike the initial screen, nothing is saved before
			// leaving.
			if(m_closeButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_onExitPressed();
				return true;
			}
			if(m_registerButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				new c_BackendGdprScreen().m_BackendGdprScreen_new(m_isDarkTheme,m_callback).p_show2(p_scene(),false);
				p_hide(false);
				return true;
			}
		}
		return false;
	}
}
