/*
 * Tells the user their email is unverified and offers a resend button on top of the base overlay
 * with the cross exit. Tapping resend swaps the button for a spinner, locks input, registers the
 * screen as a delegate on the shared parse client and asks it to resend; if the request can't
 * start, the screen unregisters, shows a toast and restores the button. Only PUT /users responses
 * are handled: success opens a message screen with the email, reports result 1 and hides without
 * animation, while an error toasts its message and restores the button. Showing the screen also
 * marks the client as having reminded the user.
 */
package com.valritor.picowords;

class c_BackendVerifyEmailScreen extends c_BackendUIScreen implements c_IParseCallback{
	c_RoundedButton m_resendButton=null;
	c_Spinner m_spinner=null;
	public final c_BackendVerifyEmailScreen m_BackendVerifyEmailScreen_new(boolean t_darkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_darkTheme,false,t_callback);
		float t_titleScale=(p_height()*0.04f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_title=(new c_Label().m_Label_new(c_UIText.m_emailNotVerified[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_titleScale,2,false,false,this.m_innerContainer.p_width(),0.0f,""));
		if(!t_darkTheme){
			t_title.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		t_title.p_setPosition(this.m_innerContainer.p_width()*0.5f,this.m_innerContainer.p_height()*0.4f);
		this.m_innerContainer.p_addChild(t_title);
		float t_buttonH=p_height()*0.07f;
		// The width is seven times the height, capped at the container width; a 2000-high screen
		// gives a 140x980 button unless the container is narrower.
		float t_buttonW=bb_math.g_Min2(this.m_innerContainer.p_width(),t_buttonH*7.0f);
		this.m_resendButton=(new c_RoundedButton().m_RoundedButton_new(t_buttonW,t_buttonH,c_UIText.m_resendEmail[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_GREEN,bb_std_lang.emptyIntArray,0.2f,0.8f));
		this.m_resendButton.p_setPosition(this.m_innerContainer.p_width()*0.5f,this.m_innerContainer.p_height()*0.75f);
		this.m_innerContainer.p_addChild(this.m_resendButton);
		// The spinner matches the button height and sits at the button's position, standing in for
		// the button while waiting.
		this.m_spinner=(new c_Spinner().m_Spinner_new(t_buttonH,-360.0f));
		if(t_darkTheme){
			this.m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			this.m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		this.m_spinner.p_setPosition(this.m_resendButton.p_x(),this.m_resendButton.p_y());
		this.m_innerContainer.p_addChild(this.m_spinner);
		this.m_spinner.p_visible2(false);
		return this;
	}
	public final c_BackendVerifyEmailScreen m_BackendVerifyEmailScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final void p_show2(c_Scene t_scene,boolean t_animated){
		super.p_show2(t_scene,t_animated);
		bb_parse.g_parseClient.m_hasRemindedToVerifyEmail=true;
	}
	public final void p_setWaiting(boolean t_on){
		this.m_resendButton.p_visible2(!t_on);
		this.m_spinner.p_visible2(t_on);
		// Waiting also sets the base lock, so the base receiveInput swallows input until the wait
		// ends.
		this.m_isLocked=t_on;
	}
	public final boolean p_receiveInput(){
		// Exit keys, exit taps and the lock are handled first; the resend tap is checked only when
		// the base returns false.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && this.m_resendButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_setWaiting(true);
			// Registered before the request starts so its response callbacks reach this screen,
			// and unregistered again if the request cannot start.
			bb_parse.g_parseClient.p_addParseDelegate(this);
			if(!bb_parse.g_parseClient.p_resendVerificationEmail()){
				bb_parse.g_parseClient.p_removeParseDelegate(this);
				(new c_Toast().m_Toast_new("user isn't logged in",bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f)).p_show4(3.0f);
				p_setWaiting(false);
			}
			return true;
		}
		return false;
	}
	public final void p_hide(boolean t_animated){
		// Unregistering first means responses arriving after hiding no longer reach this screen.
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
		super.p_hide(t_animated);
	}
	public final void p_clearAfterResponse(){
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
	}
	public final void p_onParseSuccess(c_ParseRequest t_request,c_JSONObject t_data){
		// Other requests on the shared client also arrive here and are ignored.
		if(t_request.m_apiPoint.compareTo("/users")==0 && t_request.m_verb.compareTo("PUT")==0){
			p_clearAfterResponse();
			// Falls back to the current user's stored email, then to an empty string.
			String t_newEmail=t_data.p_GetItem2("email",bb_parse.g_parseClient.m_me.m_data.p_GetItem2("email",""));
			String t_message=bb_utilities.g_formatString(c_UIText.m_registrationMessage[bb_director.g_uiLanguageId],new String[]{t_newEmail});
			(new c_BackendMessageScreen().m_BackendMessageScreen_new(t_message,this.m_isDarkTheme,this.m_callback)).p_show2(p_scene(),false);
			if(this.m_callback!=null){
				this.m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(false);
		}
	}
	public final void p_onParseError(c_ParseRequest t_request,int t_errCode,String t_errMsg){
		if(t_request.m_apiPoint.compareTo("/users")==0 && t_request.m_verb.compareTo("PUT")==0){
			// An empty message skips the toast, but the button is still restored.
			if(t_errMsg.length()!=0){
				(new c_Toast().m_Toast_new(t_errMsg,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f)).p_show4(3.0f);
			}
			p_clearAfterResponse();
		}
	}
}
