/*
 * A full-screen modal overlay sized to the device, with a background sprite and a content layer
 * holding an inner container and an exit control: a green OK circle near the bottom, or a small
 * cross in the top-right corner. show2 adds the overlay to a scene at depth 1000 as a modal input
 * receiver and can fade the background in; content stays hidden and input locked until
 * onActionComplete sees the fade-in end. hide hides the content at once, then removes the node
 * either directly or when the fade-out completes. Pressing exit hides with animation and reports
 * result 0 to the callback, and subclasses place their own widgets in the inner container.
 */
package com.valritor.picowords;

class c_BackendUIScreen extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	c_IBackendUICallback m_callback=null;
	boolean m_isDarkTheme=false;
	c_Sprite m_bg=null;
	c_Node2d m_content=null;
	c_Node2d m_innerContainer=null;
	c_Sprite m_exitButton=null;
	c_FadeAction m_fadeIn=null;
	c_FadeAction m_fadeOut=null;
	boolean m_isShown=false;
	/**
	 * Starts true and is cleared only when content becomes visible, either by an unanimated show
	 * or at fade-in completion; while true, receiveInput swallows all input.
	 */
	boolean m_isLocked=true;
	public final c_BackendUIScreen m_BackendUIScreen_new(boolean t_darkTheme,boolean t_showOkButton,c_IBackendUICallback t_callback){
		super.m_Node2d_new();
		this.m_callback=t_callback;
		this.m_isDarkTheme=t_darkTheme;
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_visible2(false);
		this.m_bg=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		this.m_bg.p_setSize(p_width(),p_height(),true,true);
		this.m_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(this.m_bg);
		if(t_darkTheme){
			this.m_bg.p_setColor2(bb_ui.g_darkBgColor);
		}
		this.m_content=(new c_Node2d().m_Node2d_new());
		this.m_content.p_setSize(p_width(),p_height(),true,true);
		this.m_content.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(this.m_content);
		this.m_innerContainer=(new c_Node2d().m_Node2d_new());
		this.m_content.p_addChild(this.m_innerContainer);
		if(t_showOkButton){
			this.m_exitButton=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags)));
			this.m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_W_GREEN);
			// Scales the circle so its height becomes 12% of the screen height.
			this.m_exitButton.p_resizeBy2((p_height()*0.12f)/this.m_exitButton.p_height(),true,true);
			c_Label t_ok=(new c_Label().m_Label_new(c_UIText.m_ok[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
			t_ok.p_resizeBy2((this.m_exitButton.p_width()*0.8f)/t_ok.p_width(),true,true);
			t_ok.p_setPosition(this.m_exitButton.p_width()*0.5f,this.m_exitButton.p_height()*0.53f);
			this.m_exitButton.p_addChild(t_ok);
			this.m_exitButton.p_setPosition(p_width()*0.5f,p_height()*0.8f);
			this.m_content.p_addChild(this.m_exitButton);
			// The inner container spans 80% of the width and reaches from the top down to the
			// button's top edge, anchored at top-centre.
			this.m_innerContainer.p_setSize(p_width()*0.8f,this.m_exitButton.p_top(),true,true);
			this.m_innerContainer.p_setAnchorPoint(0.5f,0.0f);
			this.m_innerContainer.p_setPosition(p_width()*0.5f,0.0f);
		}else{
			this.m_exitButton=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_cross.png","",1,c_Image.m_DefaultFlags)));
			if(!t_darkTheme){
				this.m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			}
			// The cross is scaled to 4% of the height left after the safe-area insets; for
			// example, height 2000 with insets 100 and 60 gives 1840*0.04 = 73.6.
			this.m_exitButton.p_resizeBy2((p_height()-c_UIGraphics.m_SAFE_TOP()-c_UIGraphics.m_SAFE_BOTTOM())*0.04f/this.m_exitButton.p_height(),true,true);
			// The margin from the right and top edges is 0.75 of the button height when there is a
			// top inset, else 0.25; with a 73.6 button and no inset, x = width - 36.8 - 18.4 and y
			// = 36.8 + 18.4.
			this.m_exitButton.p_setPosition((p_width()-this.m_exitButton.p_width()*0.5f-(c_UIGraphics.m_SAFE_TOP()>0.0f?this.m_exitButton.p_height()*0.75f:this.m_exitButton.p_height()*0.25f)),this.m_exitButton.p_height()*0.5f+(c_UIGraphics.m_SAFE_TOP()>0.0f?this.m_exitButton.p_height()*0.75f:this.m_exitButton.p_height()*0.25f));
			this.m_content.p_addChild(this.m_exitButton);
			this.m_innerContainer.p_setSize(p_width()*0.8f,p_height()*0.85f,true,true);
			this.m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		}
		// Both fades are created once and re-initialised on every show or hide; onActionComplete
		// tells them apart by identity.
		this.m_fadeIn=new c_FadeAction().m_FadeAction_new(1.0f,0.5f,this);
		this.m_fadeOut=new c_FadeAction().m_FadeAction_new(0.0f,0.5f,this);
		return this;
	}
	public final c_BackendUIScreen m_BackendUIScreen_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_show2(c_Scene t_scene,boolean t_animated){
		// Repeated show calls do nothing until hide clears the flag.
		if(this.m_isShown){
			return;
		}
		this.m_isShown=true;
		// With a null scene the overlay is still made visible but is neither attached nor
		// registered for input.
		if(t_scene!=null){
			t_scene.p_addChild2(this,1000);
			t_scene.p_addAsModalInputReceiver(this,1000);
		}
		p_visible2(true);
		if(t_animated){
			this.m_isLocked=true;
			this.m_content.p_visible2(false);
			// Only the background fades; the content is revealed when the fade ends.
			this.m_bg.p_setAlpha(0.0f,true);
			this.m_fadeIn.p_init10(1.0f,0.5f,this);
			this.m_bg.p_addAction(this.m_fadeIn);
		}else{
			this.m_content.p_visible2(true);
			this.m_isLocked=false;
		}
	}
	public void p_hide(boolean t_animated){
		if(!this.m_isShown){
			return;
		}
		this.m_isShown=false;
		// Input locks at once, so nothing reaches the content during the fade-out.
		this.m_isLocked=true;
		this.m_content.p_visible2(false);
		if(t_animated){
			this.m_bg.p_setAlpha(1.0f,true);
			this.m_fadeOut.p_init10(0.0f,0.5f,this);
			this.m_bg.p_addAction(this.m_fadeOut);
		}else{
			p_visible2(false);
			// The same detach steps run at fade-out completion.
			if(p_scene()!=null){
				p_scene().p_removeChild(this);
				p_scene().p_removeAsModalInputReceiver(this);
			}
		}
	}
	public void p_onExitPressed(){
		// Hiding runs before the callback, so the callback already sees the screen as not shown.
		p_hide(true);
		if(this.m_callback!=null){
			this.m_callback.p_onBackendUIResult(this,0);
		}
	}
	/**
	 * Escape, joystick button 6 or the platform back press close the screen even while locked; a
	 * tap on the exit control also closes it. During the animated hide the screen is no longer
	 * shown and only swallows them.
	 */
	public boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			if(this.m_isShown){
				p_onExitPressed();
			}
			return true;
		}
		// Exit taps count only while shown and read touch 0.
		if(this.m_isShown && bb_input.g_TouchHit(0)!=0 && this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_onExitPressed();
			return true;
		}
		// Returns false only when unlocked and nothing was handled, which lets a subclass handle
		// the input.
		if(this.m_isLocked){
			return true;
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==this.m_fadeIn){
			this.m_content.p_visible2(true);
			this.m_isLocked=false;
		}else{
			if(t_action==this.m_fadeOut){
				p_visible2(false);
				if(p_scene()!=null){
					p_scene().p_removeChild(this);
					p_scene().p_removeAsModalInputReceiver(this);
				}
			}
		}
	}
}
