/*
 * Builds a log-in or sign-up form with email and password fields, a red error label under each, a
 * send button and, for log-in only, a password-reset link. Touches move focus between the fields
 * or send a request through the shared parse client, with this screen registered as its delegate.
 * Tab and Shift+Tab also move focus. The client later calls p_onParseSuccess or p_onParseError,
 * which remove the delegate and unlock the form. Success opens a follow-up screen, reports result
 * 1 to the callback and hides the form. An error is shown under a field or as a toast, and the
 * form stays open for another try.
 */
package com.valritor.picowords;

class c_BackendLoginScreen extends c_BackendUIScreen implements c_IParseCallback{
	/**
	 * Chooses between sign-up and log-in: it sets the button colour, which request is sent and
	 * whether the reset link exists.
	 */
	boolean m_isNewUser=false;
	c_TextInputField m_emailInput=null;
	c_Label m_emailErrorLabel=null;
	c_TextInputField m_passInput=null;
	c_Label m_passErrorLabel=null;
	c_RoundedButton m_sendButton=null;
	c_Spinner m_spinner=null;
	c_Label m_resetButton=null;
	/**
	 * Null when neither field has focus; only p_setFocusTo2 changes it, so at most one field is
	 * focused.
	 */
	c_TextInputField m_inputInFocus=null;
	/**
	 * Stacks elements top to bottom, each anchored at its top-left and placed at the previous
	 * element's bottom, so the order of these blocks fixes the layout.
	 */
	public final c_BackendLoginScreen m_BackendLoginScreen_new(boolean t_isNewUser,boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		m_isNewUser=t_isNewUser;
		String t_actionText=c_UIText.m_logIn[bb_director.g_uiLanguageId];
		if(t_isNewUser){t_actionText=c_UIText.m_signUp[bb_director.g_uiLanguageId];
		}
		c_Label t_titleLabel=(new c_Label().m_Label_new(t_actionText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		if(!t_isDarkTheme){
			t_titleLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// Scales the title so its height is 7% of screen height; e.g. a 1000-high screen and a
		// 50-high label give a factor of 70/50 = 1.4.
		t_titleLabel.p_resizeBy2(p_height()*7.0e-2f/t_titleLabel.p_height(),true,true);
		t_titleLabel.p_setAnchorPoint(0.0f,0.0f);
		t_titleLabel.p_setPosition(-t_titleLabel.p_height()*0.25f,0.0f);
		m_innerContainer.p_addChild(t_titleLabel);
		int[] t_labelColor=c_UIGraphics.m_COLOR_GREY_96;
		int[] t_inputBGColor=c_UIGraphics.m_COLOR_GREY_248;
		int[] t_inputTextColor=c_UIGraphics.m_COLOR_GREY_96;
		if(t_isDarkTheme){
			t_labelColor=c_UIGraphics.m_COLOR_WHITE;
			t_inputBGColor=c_UIGraphics.m_COLOR_GREY_64;
			t_inputTextColor=c_UIGraphics.m_COLOR_WHITE;
		}
		// All sizes are fractions of screen height (4%, 6% and 3%), so the form scales with the
		// display.
		float t_smallTextSize=p_height()*4.0e-2f;
		float t_inputFieldHeight=p_height()*6.0e-2f;
		float t_errorTextSize=p_height()*3.0e-2f;
		c_Label t_emailLabel=(new c_Label().m_Label_new(c_UIText.m_email[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		t_emailLabel.p_setColor2(t_labelColor);
		t_emailLabel.p_resizeBy2(t_smallTextSize/t_emailLabel.p_height(),true,true);
		t_emailLabel.p_setAnchorPoint(0.0f,0.0f);
		t_emailLabel.p_setPosition(0.0f,t_titleLabel.p_bottom());
		m_innerContainer.p_addChild(t_emailLabel);
		this.m_emailInput=(new c_TextInputField().m_TextInputField_new((int)m_innerContainer.p_width(),(int)t_inputFieldHeight,t_inputBGColor,t_inputTextColor,"",bb_uigraphics.g_smallFont,t_inputTextColor,1,0.7f,false));
		m_emailInput.p_setAnchorPoint(0.0f,0.0f);
		m_emailInput.p_setPosition(0.0f,t_emailLabel.p_bottom());
		m_innerContainer.p_addChild(m_emailInput);
		// Email input accepts only digits, ASCII letters and the listed symbols, and at most 254
		// characters.
		m_emailInput.m_keyFilter=(new c_KeyFilter().m_KeyFilter_new());
		m_emailInput.m_keyFilter.p_addRange2("0","9");
		m_emailInput.m_keyFilter.p_addRange2("a","z");
		m_emailInput.m_keyFilter.p_addRange2("A","Z");
		m_emailInput.m_keyFilter.p_addChars("!#$%&'*+-/=?^_`{|}.@~");
		m_emailInput.m_maxTextLength=254;
		m_emailErrorLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_emailErrorLabel.p_setColor2(c_UIGraphics.m_COLOR_W_RED);
		m_emailErrorLabel.p_resizeBy2(t_errorTextSize/m_emailErrorLabel.p_height(),true,true);
		m_emailErrorLabel.p_setAnchorPoint(0.0f,0.0f);
		m_emailErrorLabel.p_setPosition(0.0f,m_emailInput.p_bottom());
		m_innerContainer.p_addChild(m_emailErrorLabel);
		c_Label t_passLabel=(new c_Label().m_Label_new(c_UIText.m_password[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		t_passLabel.p_setColor2(t_labelColor);
		t_passLabel.p_resizeBy2(t_smallTextSize/t_passLabel.p_height(),true,true);
		t_passLabel.p_setAnchorPoint(0.0f,0.0f);
		t_passLabel.p_setPosition(0.0f,m_emailErrorLabel.p_bottom());
		m_innerContainer.p_addChild(t_passLabel);
		// Built like the email field except that its final flag is true.
		this.m_passInput=(new c_TextInputField().m_TextInputField_new((int)m_innerContainer.p_width(),(int)t_inputFieldHeight,t_inputBGColor,t_inputTextColor,"",bb_uigraphics.g_smallFont,t_inputTextColor,1,0.7f,true));
		m_passInput.p_setAnchorPoint(0.0f,0.0f);
		m_passInput.p_setPosition(0.0f,t_passLabel.p_bottom());
		m_innerContainer.p_addChild(m_passInput);
		m_passInput.m_keyFilter=(new c_KeyFilter().m_KeyFilter_new());
		m_passInput.m_keyFilter.p_addRange2("0","9");
		m_passInput.m_keyFilter.p_addRange2("a","z");
		m_passInput.m_keyFilter.p_addRange2("A","Z");
		m_passInput.m_keyFilter.p_addChars("!@#$%^&*()_+`-=<>?,./:;'{}|[]\\\"~");
		m_passInput.m_maxTextLength=254;
		m_passErrorLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_passErrorLabel.p_setColor2(c_UIGraphics.m_COLOR_W_RED);
		m_passErrorLabel.p_resizeBy2(t_errorTextSize/m_passErrorLabel.p_height(),true,true);
		m_passErrorLabel.p_setAnchorPoint(0.0f,0.0f);
		m_passErrorLabel.p_setPosition(0.0f,m_passInput.p_bottom());
		m_innerContainer.p_addChild(m_passErrorLabel);
		float t_baseButtonHeight=p_height()*7.0e-2f;
		// Width is five button heights, capped at the container width; e.g. a 70-high button is
		// 350 wide unless the container is narrower.
		float t_buttonWidth=bb_math.g_Min2(m_innerContainer.p_width(),5.0f*t_baseButtonHeight);
		int[] t_topColor=c_UIGraphics.m_COLOR_W_GREEN;
		if(m_isNewUser){
			t_topColor=c_UIGraphics.m_COLOR_W_ORANGE;
		}
		int[] t_bottomColor=bb_std_lang.emptyIntArray;
		m_sendButton=(new c_RoundedButton().m_RoundedButton_new(t_buttonWidth,t_baseButtonHeight,t_actionText,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,t_topColor,t_bottomColor,0.2f,0.8f));
		m_sendButton.p_setPosition(m_innerContainer.p_width()*0.5f,m_passErrorLabel.p_bottom()+m_sendButton.p_height());
		m_innerContainer.p_addChild(m_sendButton);
		m_spinner=(new c_Spinner().m_Spinner_new(t_baseButtonHeight,-360.0f));
		if(t_isDarkTheme){
			m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// The spinner sits exactly over the send button, so p_setWaiting can swap one for the
		// other.
		m_spinner.p_setPosition(m_sendButton.p_x(),m_sendButton.p_y());
		m_innerContainer.p_addChild(m_spinner);
		m_spinner.p_visible2(false);
		// The reset link exists only for log-in; on sign-up m_resetButton stays null, which
		// p_setWaiting and p_receiveInput check for.
		if(!t_isNewUser){
			m_resetButton=(new c_Label().m_Label_new(c_UIText.m_requestPasswordReset[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,p_height()*4.0e-2f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,m_innerContainer.p_width(),0.0f,""));
			m_resetButton.p_setColor2(c_UIGraphics.m_COLOR_W_ORANGE);
			m_resetButton.p_setAnchorPoint(0.5f,0.0f);
			m_resetButton.p_setPosition(m_innerContainer.p_width()*0.5f,m_sendButton.p_bottom()+m_sendButton.p_height()*0.75f);
			m_innerContainer.p_addChild(m_resetButton);
		}
		return this;
	}
	public final c_BackendLoginScreen m_BackendLoginScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	/**
	 * Passing null removes focus from both fields.
	 */
	public final void p_setFocusTo2(c_TextInputField t_input){
		this.m_inputInFocus=t_input;
		m_emailInput.p_setFocus(t_input==m_emailInput);
		m_passInput.p_setFocus(t_input==m_passInput);
	}
	/**
	 * While waiting, hides the send button and the reset link, shows the spinner and sets the
	 * inherited m_isLocked; false reverses all of these.
	 */
	public final void p_setWaiting(boolean t_waiting){
		if(m_resetButton!=null){
			m_resetButton.p_visible2(!t_waiting);
		}
		m_sendButton.p_visible2(!t_waiting);
		m_spinner.p_visible2(t_waiting);
		this.m_isLocked=t_waiting;
	}
	@Override
	public final boolean p_receiveInput(){
		// The base screen handles input first; if it returns true, nothing here runs.
		if(super.p_receiveInput()){return true;
		}
		boolean t_handledInput=false;
		// A touch inside a field focuses that field and passes the same touch on to it.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_emailInput.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_setFocusTo2(m_emailInput);
				return m_emailInput.p_receiveInput();
			}else if(m_passInput.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_setFocusTo2(m_passInput);
				return m_passInput.p_receiveInput();
			}else{
				// A touch outside both fields clears focus and closes the keyboard before the
				// buttons are checked.
				p_setFocusTo2(null);
				bb_input.g_DisableKeyboard();
				if(m_sendButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					// The delegate is registered before the request is sent, so the reply reaches
					// this screen. The text is sent unchecked, and the server's errors are mapped
					// in p_onParseError.
					p_setWaiting(true);
					bb_parse.g_parseClient.p_addParseDelegate(this);
					if(m_isNewUser){
						bb_parse.g_parseClient.p_signupAsRegularUser(m_emailInput.p_text(),m_passInput.p_text());
					}else{
						bb_parse.g_parseClient.p_loginAsRegularUser(m_emailInput.p_text(),m_passInput.p_text());
					}
					return true;
				}else if(m_resetButton!=null){
					if(m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						p_setWaiting(true);
						bb_parse.g_parseClient.p_addParseDelegate(this);
						bb_parse.g_parseClient.p_resetPassword(m_emailInput.p_text());
						return true;
					}
				}
			}
		}
		// Key 9 is Tab: it moves focus forward, or back when Shift (16) is held. It returns false
		// and is not passed to the field.
		if(bb_input.g_KeyHit(9)!=0){
			if(bb_input.g_KeyDown(16)!=0){
				if(m_inputInFocus==m_passInput){
					p_setFocusTo2(m_emailInput);
				}
			}else{
				if(m_inputInFocus==m_emailInput){
					p_setFocusTo2(m_passInput);
				}
			}
			return false;
		}else if(m_inputInFocus!=null){
			t_handledInput=m_inputInFocus.p_receiveInput();
		}
		return t_handledInput;
	}
	@Override
	public final void p_hide(boolean t_disableListeners){
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
		super.p_hide(t_disableListeners);
	}
	/**
	 * Clears both error labels, so each reply starts with no error text shown.
	 */
	public final void p_clearAfterResponse(){
		m_emailErrorLabel.p_setText2("","");
		m_passErrorLabel.p_setText2("","");
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_setWaiting(false);
	}
	@Override
	public final void p_onParseSuccess(c_ParseRequest t_request,c_JSONObject t_result){
		// A POST to /users is the sign-up reply. The confirmation uses the email from the result
		// and falls back to the typed text.
		if(t_request.m_apiPoint.compareTo("/users")==0 && t_request.m_verb.compareTo("POST")==0){
			p_clearAfterResponse();
			String t_email=t_result.p_GetItem2("email",m_emailInput.p_text());
			String t_message=bb_utilities.g_formatString(c_UIText.m_registrationMessage[bb_director.g_uiLanguageId],new String[]{t_email});
			new c_BackendMessageScreen().m_BackendMessageScreen_new(t_message,m_isDarkTheme,m_callback).p_show2(p_scene(),false);
			bb_parse.g_parseClient.m_hasRemindedToVerifyEmail=true;
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(false);
		}else if(t_request.m_apiPoint.compareTo("/requestPasswordReset")==0){
			p_clearAfterResponse();
			String t_email2=m_emailInput.p_text();
			String t_message2=bb_utilities.g_formatString(c_UIText.m_passwordResetMessage[bb_director.g_uiLanguageId],new String[]{t_email2});
			new c_BackendMessageScreen().m_BackendMessageScreen_new(t_message2,m_isDarkTheme,m_callback).p_show2(p_scene(),false);
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(false);
		}else if(t_request.m_apiPoint.compareTo("/login")==0){
			p_clearAfterResponse();
			if(!bb_parse.g_parseClient.m_me.p_isEmailVerified()){
				new c_BackendVerifyEmailScreen().m_BackendVerifyEmailScreen_new(m_isDarkTheme,m_callback).p_show2(p_scene(),false);
			}
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(false);
		}
	}
	@Override
	public final void p_onParseError(c_ParseRequest t_request,int t_responseCode,String t_errorMessage){
		// The error message is checked before the codes. "Invalid email" and codes 200, 204 and
		// 205 mean an invalid email; 202 and 203 mean the email is taken; 201 means a password is
		// required. "Invalid password" means the password is too short; 101 means invalid
		// credentials. None of these branches reports to the callback or hides the form.
		if(t_errorMessage.compareTo("Invalid email")==0){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_invalidEmail[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==200){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_invalidEmail[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==205){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_invalidEmail[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==204){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_invalidEmail[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==202){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_emailTaken[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==203){
			p_clearAfterResponse();
			m_emailErrorLabel.p_setText2(c_UIText.m_emailTaken[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==201){
			p_clearAfterResponse();
			m_passErrorLabel.p_setText2(c_UIText.m_passwordRequired[bb_director.g_uiLanguageId],"");
		}else if(t_errorMessage.compareTo("Invalid password")==0){
			p_clearAfterResponse();
			m_passErrorLabel.p_setText2(c_UIText.m_passwordIsTooShort[bb_director.g_uiLanguageId],"");
		}else if(t_responseCode==101){
			p_clearAfterResponse();
			m_passErrorLabel.p_setText2(c_UIText.m_invalidCredentials[bb_director.g_uiLanguageId],"");
		}else{
			p_clearAfterResponse();
			// Any other error with an empty message only unlocks the form and shows nothing.
			if(t_errorMessage.length()!=0){
				(new c_Toast().m_Toast_new(t_errorMessage,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f)).p_show4(3.0f);
			}
		}
	}
}
