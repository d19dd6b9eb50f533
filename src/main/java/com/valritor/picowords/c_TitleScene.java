/*
 * Builds and runs the game's title screen: a background sized to cover the scene, a play button, a
 * reset button with a confirmation dialog, sound, colour-mode and language controls, and, when the
 * conditions hold, an ad area and a login button. The constructor creates and lays out every
 * child, then calls p_showButtons and p_updateColors to set visibility and theme. Touches and back
 * presses go through p_receiveInput, which gives any open dialog or popup first claim before the
 * buttons. Results come back through callbacks: reset-dialog buttons, ad-retry timer completion,
 * purchase results and backend session replies.
 */
package com.valritor.picowords;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener,c_IActionCallback,c_IParseCallback{
    c_Sprite m_bg=null;
    /**
     * Full-screen shade, created hidden; p_showDialogShade toggles it.
     */
    c_Shade m_dlgShade=null;
    c_TileButton m_playButton=null;
    c_RoundedButton m_resetButton=null;
    c_ResetDialog m_resetDialog=null;
    c_SoundButton m_soundButton=null;
    c_Node2d m_languageButton=null;
    c_Sprite m_globe=null;
    c_Label m_langLabel=null;
    c_ColorModeButton m_colorModeButton=null;
    c_AdArea m_adArea=null;
    c_LoginButton m_loginButton=null;
    /**
     * True only when every level is unlocked; it controls whether the reset button shows and where
     * the play button sits. It is set in the constructor and cleared after an erase.
     */
    boolean m_isResetVisible=false;
    /**
     * Reset button visibility needs both t_show and m_isResetVisible. The play button is moved in
     * either case, so the layout follows m_isResetVisible even while buttons are hidden.
     */
    public final void p_showButtons(boolean t_show) {
        m_languageButton.p_visible2(t_show);
        m_soundButton.p_visible2(t_show);
        m_playButton.p_visible2(t_show);
        if(m_colorModeButton!=null) {
            m_colorModeButton.p_visible2(t_show);
        }
        if(t_show) {
            m_resetButton.p_visible2(m_isResetVisible);
        }else {
            m_resetButton.p_visible2(false);
        }
        // The play button sits at 30% of the safe height when the reset button (at 45%) is
        // present, and at 35% otherwise.
        if(m_isResetVisible) {
            m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.3f);
        }else {
            m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
        }
    }
    /**
     * Reloads the day or night background and label colour, then asks each themed child that
     * exists to update; the optional children are null-checked.
     */
    public final void p_updateColors() {
        c_Image t_bgAsset=null;
        if(c_ImageManager.m_isNightMode) {
            t_bgAsset=bb_graphics.g_LoadImage("images/bg_title_night.jpg",1,c_Image.m_DefaultFlags);
            m_langLabel.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
        }else {
            t_bgAsset=bb_graphics.g_LoadImage("images/bg_title.jpg",1,c_Image.m_DefaultFlags);
            m_langLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
        }
        m_bg.p_setImage(t_bgAsset,true,true);
        // The scale is recomputed after setImage, because the new image may have a different size
        // from the old one.
        float t_scale=bb_math.g_Max2(p_width()/m_bg.p_width(),p_height()/m_bg.p_height());
        m_bg.p_resizeBy2(t_scale,true,true);
        if(m_loginButton!=null) {
            m_loginButton.p_updateColors2(c_ImageManager.m_isNightMode);
        }
        m_playButton.p_updateColors();
        m_soundButton.p_updateColors();
        if(m_colorModeButton!=null) {
            m_colorModeButton.p_updateColors();
        }
        if(m_adArea!=null) {
            m_adArea.p_updateColors();
        }
    }
    /**
     * The order matters: the sound button must be sized before the globe copies its height, and
     * the language button must be placed before the sound and colour buttons take its centerY.
     */
    public final c_TitleScene m_TitleScene_new() {
        super.m_Scene_new();
        c_Image t_bgAsset=null;
        if(c_ImageManager.m_isNightMode) {
            t_bgAsset=bb_graphics.g_LoadImage("images/bg_title_night.jpg",1,c_Image.m_DefaultFlags);
        }else {
            t_bgAsset=bb_graphics.g_LoadImage("images/bg_title.jpg",1,c_Image.m_DefaultFlags);
        }
        m_bg=new c_Sprite().m_Sprite_new(t_bgAsset);
        // The larger ratio makes the image cover both dimensions. For example, a 1000x1000 image
        // in a 1080x1920 scene gives max(1.08, 1.92) = 1.92, so the height fills and the width
        // overflows.
        float t_scale=bb_math.g_Max2(p_width()/m_bg.p_width(),p_height()/m_bg.p_height());
        m_bg.p_resizeBy2(t_scale,true,true);
        m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild(m_bg);
        m_dlgShade=new c_Shade().m_Shade_new(true);
        m_dlgShade.p_setSize(p_width(),p_height(),true,true);
        m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        // The shade is added on layer 10, the reset dialog on 11 and the bonus popup on 12.
        p_addChild2(m_dlgShade,10);
        m_dlgShade.p_visible2(false);
        m_playButton=new c_TileButton().m_TileButton_new(c_UIText.m_play[bb_director.g_uiLanguageId].toLowerCase(),false);
        // Longer words get a smaller height share, 0.02 less per extra character, with a floor of
        // 0.1. A 3-letter word gives 0.15 - 0.04 = 0.11; a 4-letter word gives 0.09, which is
        // raised to 0.1.
        float t_scaleX=0.15f-(float)((c_UIText.m_play[bb_director.g_uiLanguageId].length()-1))*0.02f;
        t_scaleX=bb_math.g_Max2(t_scaleX,0.1f);
        float t_scaleY=p_safeHeight()*t_scaleX/m_playButton.p_height();
        t_scaleX=p_width()*0.8f/m_playButton.p_width();
        // The smaller of the height-based scale and the 80%-of-width scale wins, so a long word
        // never runs past the screen edges.
        t_scaleX=bb_math.g_Min2(t_scaleY,t_scaleX);
        m_playButton.p_resizeBy2(t_scaleX,true,true);
        p_addChild(m_playButton);
        //-----------reset button-----------------
        m_resetButton=new c_RoundedButton().m_RoundedButton_new(100,25,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.2f,0.8f);
        // The reset button targets 5.5% of the safe height, with the same 80%-width cap.
        t_scaleY=p_safeHeight()*0.055f/m_resetButton.p_height();
        t_scaleX=p_width()*0.8f/m_resetButton.p_width();
        t_scaleX=bb_math.g_Min2(t_scaleY,t_scaleX);
        m_resetButton.p_resizeBy2(t_scaleX,true,true);
        m_resetButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.45f);
        
        
        p_addChild(m_resetButton);
        // The dialog reports its button presses to this scene through p_onButtonPressed.
        m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*0.35f, p_safeHeight()*0.35f, c_UIText.m_reset[bb_director.g_uiLanguageId]+"?",this);
        m_resetDialog.p_setPosition(p_centerX(),p_safeTopY()+p_safeHeight()*0.45f);
        m_resetDialog.p_visible2(false);
        p_addChild2(m_resetDialog,11);
        //----sound Button-----
        m_soundButton=new c_SoundButton().m_SoundButton_new();
        m_soundButton.p_setAnchorPoint(0.0f,0.5f);
        t_scale=p_safeHeight()*0.065f/m_soundButton.p_height();
        m_soundButton.p_resizeBy2(t_scale,true,true);
        p_addChild(m_soundButton);
        //------------------------language button----------------------
        m_languageButton=new c_Node2d().m_Node2d_new();
        m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
        // The globe is scaled to match the sound button's height, so the bottom row lines up.
        m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
        m_globe.p_setAnchorPoint(1.0f,0.0f);
        m_langLabel=new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_langLabel.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
        // The label text is sized to 60% of the globe's height.
        t_scale=m_globe.p_height()*0.6f/m_langLabel.p_height();
        m_langLabel.p_resizeBy2(t_scale,true,true);
        m_langLabel.p_setAnchorPoint(0.0f,0.5f);
        // The container is wide enough for the label plus the globe and a 10% gap. The globe is
        // anchored at its top-right corner and placed at the container's right edge.
        m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
        m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
        m_globe.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
        m_globe.p_setAlpha(0.8f,true);
        m_languageButton.p_addChild(m_globe);
        m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
        m_languageButton.p_addChild(m_langLabel);
        m_languageButton.p_setAnchorPoint(1.0f,1.0f);
        // With a bottom-right anchor, the button keeps a margin of 2% of the scene width from the
        // right edge and from the safe bottom.
        m_languageButton.p_setPosition(p_width()*0.98f,p_safeBottomY()-p_width()*0.02f);
        p_addChild(m_languageButton);
        m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
        m_colorModeButton=new c_ColorModeButton().m_ColorModeButton_new();
        m_colorModeButton.p_setAnchorPoint(0.0f,0.5f);
        t_scale=p_safeHeight()*0.06f/m_colorModeButton.p_height();
        m_colorModeButton.p_resizeBy2(t_scale,true,true);
        // The colour-mode button goes right of the sound button with a 2%-width gap, on the same
        // row.
        m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*0.02f,m_languageButton.p_centerY());
        p_addChild(m_colorModeButton);
		// The ad area is only built when level 1's status is 1.
		if(c_ProgressManager.m_getLevelStatus2(1)==1){//display ad area
            m_adArea=new c_AdArea().m_AdArea_new(p_safeHeight()*0.45f,p_safeHeight()*0.2f);
            m_adArea.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.65f);
            p_addChild(m_adArea);
            // If init2 fails, a timer action is added with this scene as its callback, and
            // p_onActionComplete retries the init.
            if(!m_adArea.p_init2()) {
                p_addAction(new c_TimerAction().m_TimerAction_new(500,1,this,true));
            }
        }
        // The login button is only offered for language ids below 7 and when there is no valid
        // backend session. It sits above the sound button row.
        if(bb_director.g_uiLanguageId<7 && !bb_parse.g_parseClient.p_isValidSession()){
            m_loginButton=new c_LoginButton().m_LoginButton_new(p_safeHeight()*0.08f,c_ImageManager.m_isNightMode);
            m_loginButton.p_setAnchorPoint(0.5f,1.0f);
            m_loginButton.p_setPosition(p_width()*0.5f,m_soundButton.p_top()-m_soundButton.p_height()*0.5f);
            p_addChild(m_loginButton);
        }
        // Visibility and theme are applied only after every child exists, because both methods
        // touch these fields.
        m_isResetVisible=c_ProgressManager.m_allLevelsUnlocked();
        p_showButtons(true);
        p_updateColors();
        
        return this;
    }
    /**
     * Registering here and unregistering in p_onDestroy keeps the backend callbacks limited to the
     * scene's life.
     */
    public final void p_onCreate() {
        super.p_onCreate();
        if(bb_parse.g_parseClient!=null) {
            bb_parse.g_parseClient.p_addParseDelegate(this);
        }
    }
    public final void p_onDestroy() {
        super.p_onDestroy();
        if(bb_parse.g_parseClient!=null) {
            bb_parse.g_parseClient.p_removeParseDelegate(this);
        }
    }
    c_TextPopup m_bonusPopup=null;
    c_TextPopup m_msgPopup=null;
    /**
     * Reuses the given popup if it exists, otherwise creates one centred in the safe area. Callers
     * must store the returned popup back into their field, or a new one is created on each call.
     */
    public final c_TextPopup p_showPopup(c_TextPopup t_msgPopup,String t_title,String t_msg,int t_layer) {
        if(t_msgPopup!=null){
            t_msgPopup.p_setMsg(t_title,t_msg);
        }else {
            t_msgPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f, p_safeHeight()*0.3f,t_title,t_msg, this, 0.035f);
            t_msgPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
            t_msgPopup.p_visible2(false);
            p_addChild2(t_msgPopup, t_layer);
        }
        t_msgPopup.p_show(true);
        return t_msgPopup;
    }
    public final boolean p_onResume() {
        // The bonus message has the form "title:\n<coins> <coin word>\n<thanks>".
        if(c_BonusManager.m_processBonusAlarm(c_BonusManager.m_PERIODIC_ALARM_ID)){
            // The visibility check keeps a second bonus alarm from replacing a popup the player
            // has not closed yet.
            if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
                String t_msg=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
                m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,12);
            }
        }
        return super.p_onResume();
    }
    /**
     * Input is handled in priority order: the base scene, then any open reset dialog or popup,
     * then the controls. A visible dialog takes the whole touch, so buttons beneath it cannot
     * fire.
     */
    public final boolean p_receiveInput() {
        if(super.p_receiveInput()) {
            return true;
        }
        // This branch always returns true. The app only exits when the second back-press check
        // holds and no dialog or popup is open.
        if(bb_input.g_KeyHit(27)!=0 ||
            bb_input.g_JoyHit(6,0)!=0 ||
            bb_director.g_activity.p_isBackPressed(true)) {
            //handle back press
            if(m_resetDialog!=null && m_resetDialog.p_visible()){
                return m_resetDialog.p_receiveInput();
            }
            if(m_bonusPopup!=null && m_bonusPopup.p_visible()) {
                return m_bonusPopup.p_receiveInput();
            }
            if(m_msgPopup!=null && m_msgPopup.p_visible()) {
                return m_msgPopup.p_receiveInput();
            }
            if(bb_director.g_activity.p_isBackPressed(false)){
                bb_director.g_activity.p_exitApp();
            }
            return true;
        }
        // Once the dialogs are passed, touches are tested in this order: play, reset, ad area,
        // sound, colour mode, language, login. The first match consumes the touch.
        if (bb_input.g_TouchHit(0)!=0) {
            if(m_resetDialog!=null && m_resetDialog.p_visible()){
                return m_resetDialog.p_receiveInput();
            }
            if(m_bonusPopup!=null && m_bonusPopup.p_visible()) {
                return m_bonusPopup.p_receiveInput();
            }
            if(m_msgPopup!=null && m_msgPopup.p_visible()) {
                return m_msgPopup.p_receiveInput();
            }
            
            // Playing moves to the level scene.
            if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
                bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
                return true;
            }
            if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
                bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                if(m_resetDialog!=null){
                    m_resetDialog.p_show(true);
                }
                return true;
            }
            // These children test the touch themselves, unlike play and language, which are tested
            // by position here.
            if(m_adArea!=null && m_adArea.p_receiveInput()) {
                return true;
            }
            if(m_soundButton.p_receiveInput()) {
                return true;
            }
            if(m_colorModeButton!=null && m_colorModeButton.p_receiveInput()) {
                return true;
            }
            if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
                //open language selection
                bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
                return true;
            }
            
            // The login button opens the backend consent screen on top of this scene.
            if(m_loginButton!=null && m_loginButton.p_visible() && m_loginButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
                new c_BackendGdprScreen().m_BackendGdprScreen_new(c_ImageManager.m_isNightMode,null).p_show2(this,true);
                return true;
            }
            
        }
        return false;
    }
    /**
     * Only the reset dialog is handled. Button 0 erases progress and hides reset from then on; any
     * other button just closes the dialog. p_showButtons then moves the play button to match.
     */
    public final void p_onButtonPressed(c_Popup t_source,int t_which) {
        if(t_source==m_resetDialog){
            if(t_which==0){
                //erase data
                c_ProgressManager.m_eraseData();
                m_isResetVisible=false;
            }
            m_resetDialog.p_show(false);
            p_showButtons(true);
        }
    }
    public final void p_showDialogShade(boolean t_yes) {
        m_dlgShade.p_show(t_yes);
    }
    /**
     * Called by the ad retry timer. The action is removed only once init2 succeeds, so it keeps
     * retrying until then.
     */
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_node) {
        if(m_adArea.p_init2()) {
            p_removeAction(t_action);
        }
    }
    /**
     * Status 0 shows the success title; statuses 2 and 3 show the cancelled title with the message
     * at their own index. Any other status uses the error title and message index 4; for example,
     * status 5 reads index 4.
     */
    public final void p_onPurchaseComplete(int t_status,c_Product t_product,int t_paytype,String t_receipt) {
        if(t_status==0) {
            m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_status],11);
        }
        else{
            if(t_status==3){
                //cancelled
                m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_status],11);
            }
            else if(t_status==2){
                m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_status],11);
            }else{
                m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],11);
            }
            
        }
    }
    public final void p_onRestorePurchasesComplete(int t_status,c_Product[] t_products) {
    }
    public final void p_onParseError(c_ParseRequest t_r,int t_status,String t_msg) {
    }
    /**
     * After each backend success, the login button is hidden once the session is valid.
     */
    public final void p_onParseSuccess(c_ParseRequest t_r,c_JSONObject t_obj) {
        if(m_loginButton!=null){
            m_loginButton.p_visible2(!bb_parse.g_parseClient.p_isValidSession());
        }
    }
}
