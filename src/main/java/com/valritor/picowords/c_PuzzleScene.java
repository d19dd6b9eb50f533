/*
 * Runs one puzzle screen. The constructor lays out a header, an optional keyboard and help dialog,
 * one play area chosen by the puzzle type, shared dialogs and star emitters, and then
 * p_startPuzzle fills the areas from the puzzle data and unlocks them. The play areas and dialogs
 * call back into this scene, which awards or charges coins, saves progress, unlocks the next level
 * and shows the result message with its next or retry button. Input goes first to whichever popup
 * or dialog is visible, in a fixed priority, and only then to the play areas. Leaving may first
 * show a rating or signup dialog, whose result handler then finishes the exit; m_isReplay, read
 * once at construction, turns off rewards, hint charges and saving for puzzles that were already
 * solved.
 */
package com.valritor.picowords;

/**
 * Acts as the callback object for its own dialogs, popups, play areas, purchases and backend
 * screens, passing itself as the listener when it builds them; most handlers compare the source
 * with the stored fields to tell which one fired.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_IPurchaseListener, c_IBackendUICallback, c_ICoinCounterCallback, c_IActionCallback{
	/**
	 * Kept so p_onButtonPressed and p_receiveInput can recognise the rating dialog; it stays null
	 * until p_showRateUsDialog first runs.
	 */
	c_RateUsDialog m_rateUsDialog=null;
	/**
	 * Only p_showBackendSignupDialog sets this, and nothing in this class clears it, so every
	 * later backend screen result in this scene is treated as part of the exit.
	 */
	boolean m_isPendingSceneExit=false;
	public final void p_showRateUsDialog(){
		m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
		m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_rateUsDialog.p_visible2(false);
		p_addChild2(m_rateUsDialog,11);
		m_rateUsDialog.p_show(true);
		// The global flag stops p_showAdOnExit from offering the rating dialog again, including
		// from later puzzle scenes.
		bb_.g_ratingInvitationShown=true;
	}
	public final void p_showBackendSignupDialog(){
		// The flag and the stored count are both raised before the screen opens, so the checks in
		// p_showAdOnExit (flag unset, count below 3) limit how often the offer returns.
		bb_parse.g_parseClient.m_hasOfferedSignup=true;
		bb_parse.g_parseClient.p_signupOfferCount2(bb_parse.g_parseClient.p_signupOfferCount()+1);
		new c_BackendInvitationScreen().m_BackendInvitationScreen_new(c_ImageManager.m_isNightMode,this).p_show2(this,false);
		// The scene stays in place; p_onBackendUIResult performs the actual exit when the screen
		// reports back.
		m_isPendingSceneExit=true;
	}
	//method returns true if a dialog is shown
	public final boolean p_showAdOnExit(){
		//show rate us dialog if not already rated AND not already shown
		if(bb_.g_ratingInvitationMode<2 && bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0 && !c_BonusManager.m_hasRated() && !bb_.g_ratingInvitationShown){
			this.p_showRateUsDialog();
			return true;
		}
		// The signup offer needs a UI language id below 7, an existing backend client without a
		// valid session, no offer yet from this client and fewer than three earlier offers; when
		// both dialogs qualify, the rating dialog wins.
		if(bb_director.g_uiLanguageId<7 && bb_parse.g_parseClient!=null && !bb_parse.g_parseClient.p_isValidSession() && !bb_parse.g_parseClient.m_hasOfferedSignup && bb_parse.g_parseClient.p_signupOfferCount()<3){
			this.p_showBackendSignupDialog();
			return true;
		}
		return false;
	}
	//scene exit handler
	public final void p_exitScene2(boolean t_allowDialog){
		// Only when t_allowDialog is true can the scene show an exit dialog; if one is shown, the empty branch
		// leaves the scene in place and the dialog's own result handler leaves later. Passing
		// false, as the dialog handlers do, always goes straight to the level scene, so the exit
		// dialogs can never chain.
		if(t_allowDialog && p_showAdOnExit()){
		}else{
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		}
	}
	/**
	 * Stored so that p_onButtonPressed and p_receiveInput can match this ad dialog.
	 */
	c_AdDialog m_cpAdDialog=null;
	public final boolean p_showCPAdDialog(){
		// The dialog is built only when the ad manager is ready and picks a next ad; otherwise
		// false lets p_showInterstitial try the network ad.
		if(bb_.g_adManager.p_isReady() && bb_.g_adManager.p_chooseNextAd()){
			String t_text=bb_.g_adManager.p_adText();
			// The bonus line is added only for a positive reward: with 50 coins the text gets a
			// newline, the localized bonus label, ": 50 " and the localized coins word.
			if(bb_.g_adManager.p_adCoins()>0){
				t_text=t_text+"\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
			}
			m_cpAdDialog=new c_AdDialog().m_AdDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,bb_.g_adManager.p_adTitle(),t_text,this);
			m_cpAdDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(m_cpAdDialog,10);
			m_cpAdDialog.p_show(true);
			return true;
		}
		return false;
	}
	c_BackendPromoScreen m_backendPromoDialog=null;
	/**
	 * Coin amount of the promo currently on screen; p_onBackendUIResult credits it and then sets
	 * it back to zero.
	 */
	int m_promoCoins=0;
	public final boolean p_showBackendPromoScreen(){
		// UI language ids 7 and above never see backend screens, which matches the signup
		// condition in p_showAdOnExit.
		if(bb_director.g_uiLanguageId>=7){
			return false;
		}
		if(bb_parse.g_parseClient.p_isValidSession()){
			// A user with an unverified email sees only the verification reminder, and only while
			// m_hasRemindedToVerifyEmail is false; once that flag is set, this branch returns
			// false without looking at promos.
			if(bb_parse.g_parseClient.m_me.p_email().length()>0 && !bb_parse.g_parseClient.m_me.p_isEmailVerified()){
				if(!bb_parse.g_parseClient.m_hasRemindedToVerifyEmail){
					new c_BackendVerifyEmailScreen().m_BackendVerifyEmailScreen_new(c_ImageManager.m_isNightMode,null).p_show2(this,false);
					return true;
				}
			}else{
				// Only users whose email is empty or verified reach this branch, and promos are
				// read only when both the server config and the player's game data have loaded.
				if(bb_parse.g_parseClient.m_config.p_isInitialized() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()){
					c_KeyEnumerator4 t_promoIds=bb_parse.g_parseClient.m_config.m_promos.p_Keys().p_ObjectEnumerator();
					while(t_promoIds.p_HasNext()){
						String t_promoId=t_promoIds.p_NextObject();
						// The first key in enumeration order that is unredeemed and has a positive
						// bonus is shown; a missing or zero "bonus" (default 0) moves on to the
						// next key.
						if(!bb_parse.g_parseClient.m_myGameData.p_isRedeemed(t_promoId)){
							m_promoCoins=bb_parse.g_parseClient.m_config.m_promos.p_Get(t_promoId).p_GetItem3("bonus",0);
							String t_bonusText=String.valueOf(m_promoCoins)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
							if(m_promoCoins>0){
								m_backendPromoDialog=new c_BackendPromoScreen().m_BackendPromoScreen_new(c_ImageManager.m_isNightMode,t_bonusText,t_promoId,this);
								m_backendPromoDialog.p_show2(this,false);
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * A result of 0 would count as shown in p_showInterstitial; -1 means no network ad was tried.
	 */
	public final int p_showNetworkAd(){
		return -1;
	}
	public final boolean p_showInterstitial(){
		// A backend promo or verification screen takes the place of an ad and leaves the countdown
		// untouched.
		if(p_showBackendPromoScreen()){
			return true;
		}
		//decrease the countdown to show interstitial ads by 1
		int t_countdown=bb_director.g_sharedPreferences.p_GetItem3("IACD",bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN);
		if(t_countdown>0){
			//decrease by 1
			bb_director.g_sharedPreferences.p_AddPrim2("IACD",t_countdown-1);
			bb_director.g_sharedPreferences.p_commit(false);
			//don't show ads
			return false;
		}
		// The promo ad dialog is tried first, and the network ad only when that dialog was not
		// shown.
		boolean t_shown=p_showCPAdDialog();
		int t_networkAd=-1;
		if(!t_shown){
			t_networkAd=p_showNetworkAd();
			t_shown=(t_networkAd==0);
		}
		// The countdown is reset when an ad was shown or when no network ad was tried (t_networkAd stays -1,
		// and p_showNetworkAd always returns -1). So after the countdown hits zero it is refilled
		// with the frequency value even when no ad was ready.
		if(t_shown || t_networkAd==-1){
			//reset to default every time an ad is shown or no network ad was tried
			bb_director.g_sharedPreferences.p_AddPrim2("IACD",bb_.g_INTERSTITIAL_AD_FREQUENCY);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		return t_shown;
	}
	/**
	 * Each area may be null because a puzzle type builds only some of them; callers pass true
	 * while dialogs, zoomed clues or result messages are up and false to resume play.
	 */
	public final void p_lockPuzzleAreas(boolean t_locked){
		if(m_keyboard!=null){
			m_keyboard.p_setLocked(t_locked);
		}
		if(m_grid!=null){
			m_grid.p_setLocked(t_locked);
		}
		if(m_wordListArea!=null){
			m_wordListArea.p_setLocked(t_locked);
		}
		if(m_differences!=null){
			m_differences.p_setLocked(t_locked);
		}
		if(m_phraseArea!=null){
			m_phraseArea.p_setLocked(t_locked);
		}
	}
	public final void p_startPuzzle(){
		boolean t_rulesClosed=false;
		// t_rulesClosed is true only when no instructions popup is visible. While the rules are shown on a
		// first visit, both the notification prompt and the interstitial are held back.
		if(m_instructionsPopup==null || !m_instructionsPopup.p_visible()){
			t_rulesClosed=true;
		}
		// The permission popup is created once and reused; when it is shown, the periodic alarm
		// and the interstitial are both skipped for this start.
		if(t_rulesClosed && bb_globals.g_localNotifications.shouldAskPermission()){
			if(m_notificationPermissionPopup==null){
				m_notificationPermissionPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.5f,c_UIText.m_notifications[bb_director.g_uiLanguageId],c_UIText.m_notificationExplainer[bb_director.g_uiLanguageId],this,0.035f);
				m_notificationPermissionPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
				p_addChild2(m_notificationPermissionPopup,14);
			}
			m_notificationPermissionPopup.p_show(true);
		}else{
			// With no permission prompt due, the periodic bonus alarm is set, and the interstitial
			// waits until the rules popup is closed.
			c_BonusManager.m_setNextPeriodicAlarm(false);
			if(t_rulesClosed){
				p_showInterstitial();
			}
		}
		if(m_picture!=null){
			m_picture.p_initContent(m_currentPuzzle);
		}
		// Each letter area's initWith3 result is handed to the keyboard; at most one of grid, word
		// list and phrase area exists, and only for types other than 2, which always also have
		// m_keyboard.
		if(m_grid!=null){
			m_keyboard.p_initWith2(m_grid.p_initWith3(m_currentPuzzle));
		}
		if(m_wordListArea!=null){
			m_keyboard.p_initWith2(m_wordListArea.p_initWith3(m_currentPuzzle));
		}
		if(m_differences!=null){
			m_differences.p_initWith3(m_currentPuzzle);
		}
		if(m_phraseArea!=null){
			m_keyboard.p_initWith2(m_phraseArea.p_initWith3(m_currentPuzzle));
		}
		// Unlocking waits until every existing area has been filled from m_currentPuzzle.
		p_lockPuzzleAreas(false);
	}
	c_PuzzleData m_currentPuzzle=null;
	/**
	 * True when the puzzle was already solved on entry; replay mode gives no coins, charges
	 * nothing for hints and saves no progress.
	 */
	boolean m_isReplay=false;
	public final c_PuzzleScene m_PuzzleScene_new(c_PuzzleData t_puzzle){
		super.m_Scene_new();
		this.m_currentPuzzle=t_puzzle;
		// Read before p_clearSolvedStatus, so a puzzle that was solved is still recognised as a
		// replay.
		this.m_isReplay=this.m_currentPuzzle.p_isSolved();
		if(this.m_isReplay){
			this.m_currentPuzzle.p_clearSolvedStatus();
		}
		c_Sprite t_background=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// Night mode tints the white square grey and keeps that colour in m_bgColor; day mode
		// clears the tint and stores an empty colour array.
		if(c_ImageManager.m_isNightMode){
			m_bgColor=c_UIGraphics.m_COLOR_GREY_56;
			t_background.p_setColor2(m_bgColor);
		}else{
			m_bgColor=bb_std_lang.emptyIntArray;
			t_background.p_clearColor();
		}
		t_background.p_setSize(p_width(),p_height(),true,true);
		t_background.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_background);
		// There are two full-screen shades: the clue shade on layer value 6, below zoomed clues
		// added at 7, and the dialog shade on 8, below the result label and button added at 9;
		// both start hidden.
		m_clueShade=new c_Shade().m_Shade_new(true);
		m_clueShade.p_setSize(p_width(),p_height(),true,true);
		m_clueShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_clueShade,6);
		m_clueShade.p_visible2(false);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.065f,this);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		int t_levelIndex=this.m_currentPuzzle.m_puzzleConfig.m_levelIndex;
		m_headerArea.p_init6(t_levelIndex,bb_.g_puzzleManager.p_getSolvedCount(t_levelIndex,null),"");
		// Layout works in p_safeHeight units: a 6.5% header at the top, gaps of 1.8% and a 15%
		// keyboard at the bottom, so a 2000-pixel p_safeHeight gives a 36-pixel gap and a
		// 300-pixel keyboard.
		float t_gap=p_safeHeight()*0.018f;
		float t_contentWidth=0.0f;
		// Narrow screens use more of the width: 1080 by 1920 has ratio 0.5625, below 0.6, so the
		// content is 1015.2 wide, while 1200 by 1920 (0.625) gets 0.9 of the width, which is 1080.
		if(p_width()/p_height()<0.6f){
			t_contentWidth=p_width()*0.94f;
		}else{
			t_contentWidth=p_width()*0.9f;
		}
		float t_top=m_headerArea.p_bottom()+t_gap;
		float t_bottom=p_safeBottomY()-t_gap;
		// Every type except 2 gets the help dialog and keyboard, and t_bottom then moves up to
		// just above the keyboard so the play area ends there.
		if(m_currentPuzzle.m_puzzleConfig.m_type!=2){
			m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.4f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
			m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			m_helpDialog.p_visible2(false);
			p_addChild2(m_helpDialog,13);
			// p_onButtonPressed charges the letter cost for button 0 and the word cost for button
			// 1, and nothing for button 2 (shuffle).
			m_helpDialog.p_setItemCosts(new int[]{c_CurrencyManager.m_HINT_COST_LETTER,c_CurrencyManager.m_HINT_COST_WORD,0,0});
			m_helpDialog.p_updateButtonStatus();
			m_keyboard=new c_KeyboardArea().m_KeyboardArea_new(t_contentWidth,p_safeHeight()*0.15f,this);
			m_keyboard.p_setAnchorPoint(0.5f,1.0f);
			m_keyboard.p_setPosition(p_width()*0.5f,t_bottom);
			p_addChild(m_keyboard);
			t_bottom=m_keyboard.p_top()-t_gap;
		}
		int t_type=m_currentPuzzle.m_puzzleConfig.m_type;
		// Types 0 and 3 put a 25% picture at the top, whose clue becomes m_clue, and then a grid
		// (0) or word list (3) fills the rest; type 1 fills the space with a phrase area and its
		// clue, type 2 with the differences area, and any other type gets no play area.
		if(t_type==0 || t_type==3){
			m_picture=new c_PictureArea().m_PictureArea_new(p_width(),p_safeHeight()*0.25f,this);
			m_picture.p_setAnchorPoint(0.5f,0.0f);
			m_picture.p_setPosition(p_width()*0.5f,t_top);
			p_addChild(m_picture);
			m_clue=m_picture.m_clue;
			float t_areaTop=m_picture.p_bottom()+t_gap;
			if(m_currentPuzzle.m_puzzleConfig.m_type==0){
				m_grid=new c_GridArea().m_GridArea_new(t_contentWidth,t_bottom-t_areaTop,this);
				m_grid.p_setAnchorPoint(0.5f,0.0f);
				m_grid.p_setPosition(p_width()*0.5f,t_areaTop);
				p_addChild(m_grid);
			}else{
				m_wordListArea=new c_WordListArea().m_WordListArea_new(t_contentWidth,t_bottom-t_areaTop,this);
				m_wordListArea.p_setAnchorPoint(0.5f,0.0f);
				m_wordListArea.p_setPosition(p_width()*0.5f,t_areaTop);
				p_addChild(m_wordListArea);
			}
		}else if(t_type==1){
			m_phraseArea=new c_PhraseArea().m_PhraseArea_new(t_contentWidth,t_bottom-t_top,this);
			m_phraseArea.p_setAnchorPoint(0.5f,0.0f);
			m_phraseArea.p_setPosition(p_width()*0.5f,t_top);
			p_addChild(m_phraseArea);
			m_clue=m_phraseArea.m_clue;
		}else if(t_type==2){
			m_differences=new c_DifferencesArea().m_DifferencesArea_new(t_contentWidth,t_bottom-t_top,this);
			m_differences.p_setAnchorPoint(0.5f,0.0f);
			m_differences.p_setPosition(p_width()*0.5f,t_top);
			p_addChild(m_differences);
		}
		// Built for every type and kept hidden; it opens when a hint costs more than the balance
		// or through p_showPurchaseDialog.
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],0,this,c_BonusManager.m_canShowRewardedAds());
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,12);
		// All six emitters share the same settings and cache 15 particles each; indices 0 to 3,
		// which p_showNextButton fires, are added on layer value 8, and 4 and 5 on 5.
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			if(t_i<4){
				p_addChild2(m_starEmitters[t_i],8);
			}else{
				p_addChild2(m_starEmitters[t_i],5);
			}
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		// The key combines type and language, so type 1 in language 2 gives "tut1_2" and the rules
		// appear once per type and language; the flag is stored as soon as the popup opens.
		String t_rulesKey="tut"+String.valueOf(m_currentPuzzle.m_puzzleConfig.m_type)+"_"+String.valueOf(bb_director.g_uiLanguageId);
		if(!bb_director.g_sharedPreferences.p_GetItem5(t_rulesKey,false) && m_instructionsPopup==null){
			m_instructionsPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.45f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[m_currentPuzzle.m_puzzleConfig.m_type][bb_director.g_uiLanguageId],null,0.035f);
			m_instructionsPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(m_instructionsPopup,14);
			m_instructionsPopup.p_show(true);
			bb_director.g_sharedPreferences.p_AddPrim(t_rulesKey,true);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		// Runs after the rules popup is added and shown, so p_startPuzzle finds it visible and
		// holds back the permission prompt and the interstitial.
		p_startPuzzle();
		return this;
	}
	/**
	 * Only runs the base scene setup; no puzzle, area or dialog is built.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2(){
		super.m_Scene_new();
		return this;
	}
	c_PictureHelpDialog m_helpDialog=null;
	c_Shade m_clueShade=null;
	c_Shade m_dlgShade=null;
	c_HeaderArea m_headerArea=null;
	c_KeyboardArea m_keyboard=null;
	c_PictureArea m_picture=null;
	c_GridArea m_grid=null;
	c_WordListArea m_wordListArea=null;
	c_PhraseArea m_phraseArea=null;
	c_DifferencesArea m_differences=null;
	c_PurchaseDialog m_purchaseDialog=null;
	/**
	 * Every balance change in this scene goes through currency 0, with negative amounts for hint
	 * charges, and the header and help buttons are refreshed afterwards.
	 */
	public final void p_addCoins(int t_amount){
		bb_.g_currencyManager.p_addToBalance(0,t_amount);
		p_updateCoinCounters();
	}
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	public final void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay){
		// Resetting m_emittedParticleCount lets an emitter fire again, up to its 20-particle
		// limit, after an earlier burst.
		m_starEmitters[t_index].p_setPosition(t_x,t_y);
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].p_setStartDelay(t_delay);
		m_starEmitters[t_index].m_emitting=true;
	}
	int[] m_bgColor=bb_std_lang.emptyIntArray;
	c_TextPopup m_instructionsPopup=null;
	c_TextPopup m_notificationPermissionPopup=null;
	public final void p_updateCoinCounters(){
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		if(m_helpDialog!=null){
			m_helpDialog.p_updateButtonStatus();
		}
	}
	/**
	 * An existing popup is reused with new text; otherwise a hidden one is built on t_layer, and
	 * callers store the returned popup so later messages reuse it.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_title,String t_message,int t_layer){
		if(t_popup!=null){
			t_popup.p_setMsg(t_title,t_message);
		}else{
			c_TextPopup t_newPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.3f,t_title,t_message,this,0.035f);
			t_newPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			t_newPopup.p_visible2(false);
			p_addChild2(t_newPopup,t_layer);
			t_popup=t_newPopup;
		}
		t_popup.p_show(true);
		return t_popup;
	}
	c_TextPopup m_bonusPopup=null;
	public final boolean p_onResume(){
		// The periodic bonus is checked on every resume; when an alarm is processed the counters
		// refresh, and the bonus popup opens only if it is not already visible.
		if(c_BonusManager.m_processBonusAlarm(c_BonusManager.m_PERIODIC_ALARM_ID)){
			p_updateCoinCounters();
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
				String t_message=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_message,16);
			}
		}
		return super.p_onResume();
	}
	/**
	 * The zoomed node goes on layer value 7, just above the clue shade; hiding it removes the node
	 * and unlocks the areas.
	 */
	public final void p_showZoomedClue(c_Node2d t_node,boolean t_show){
		m_clueShade.p_show(t_show);
		p_lockPuzzleAreas(t_show);
		if(t_show){
			p_addChild2(t_node,7);
		}else{
			p_removeChild(t_node);
		}
	}
	c_TextPopup m_msgPopup=null;
	/**
	 * Shared by the success and failure messages; its text switches between next and try again.
	 */
	c_NineSliceButton m_nextButton=null;
	c_Label m_msgLabel=null;
	/**
	 * Chooses the follow-up from the puzzle state: a solved replay, or a solved puzzle with no
	 * next puzzle, leaves the scene; a solved puzzle otherwise opens the next one; an unsolved one
	 * (maximum attempts reached) erases its progress and restarts in a new scene.
	 */
	public final void p_onNextButtonPressed(){
		m_dlgShade.p_show(false);
		if(m_msgLabel!=null){
			m_msgLabel.p_visible2(false);
		}
		if(m_nextButton!=null){
			m_nextButton.p_visible2(false);
		}
		if(m_currentPuzzle.p_isSolved()){
			if(m_isReplay){
				p_exitScene2(true);
				return;
			}else{
				c_PuzzleData t_nextPuzzle=bb_.g_puzzleManager.p_loadNextPuzzle(m_currentPuzzle.m_puzzleConfig.m_levelIndex,m_currentPuzzle.m_puzzleConfig.m_puzzleIndex);
				if(t_nextPuzzle!=null){
					// A next puzzle with status 0 is raised to 1 and saved before it opens; any
					// other status is left as it is.
					if(t_nextPuzzle.m_status==0){
						t_nextPuzzle.m_status=1;
						t_nextPuzzle.p_save2(true);
					}
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_nextPuzzle),true,true);
					return;
				}else{
					p_exitScene2(true);
					return;
				}
			}
		}
		m_currentPuzzle.p_eraseProgress();
		bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(m_currentPuzzle),true,true);
	}
	/**
	 * The clue area of the picture or phrase area, set by the constructor; it stays null when
	 * neither exists, as for type 2.
	 */
	c_ClueArea m_clue=null;
	public final boolean p_receiveInput(){
		// Base scene input comes first; after that only the first visible popup or dialog in this
		// order gets input, so a visible bonus popup blocks everything listed below it.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
			return m_bonusPopup.p_receiveInput();
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_instructionsPopup!=null && m_instructionsPopup.p_visible()){
			return m_instructionsPopup.p_receiveInput();
		}
		if(m_notificationPermissionPopup!=null && m_notificationPermissionPopup.p_visible()){
			return m_notificationPermissionPopup.p_receiveInput();
		}
		if(m_helpDialog!=null && m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_cpAdDialog!=null && m_cpAdDialog.p_visible()){
			return m_cpAdDialog.p_receiveInput();
		}
		// The picture takes input before the back key is checked, but only while the result button
		// is hidden.
		if(m_nextButton==null || !m_nextButton.p_visible()){
			if(m_picture!=null && m_picture.p_receiveInput()){
				return true;
			}
		}
		// The key, joystick and back-press checks all call p_exitScene2(true), which may show an
		// exit dialog instead of leaving.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene2(true);
			return true;
		}
		// Everything below needs a touch this frame; without one the scene reports that no input
		// was handled.
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		// The play areas, keyboard and header get touches only while no result button is up, and
		// the first one that handles the touch ends the chain.
		if(m_nextButton==null || !m_nextButton.p_visible()){
			if(m_grid!=null && m_grid.p_receiveInput()){
				return true;
			}
			if(m_wordListArea!=null && m_wordListArea.p_receiveInput()){
				return true;
			}
			if(m_phraseArea!=null && m_phraseArea.p_receiveInput()){
				return true;
			}
			if(m_keyboard!=null && m_keyboard.p_receiveInput()){
				return true;
			}
			if(m_differences!=null && m_differences.p_receiveInput()){
				return true;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
			return false;
		}
		// With the result button up, a touch outside it is ignored, and a touch inside plays sound
		// 0 and runs the follow-up.
		if(!m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_onNextButtonPressed();
		return true;
	}
	public final void p_doRequestNotificationPermission(){
		// The callback is set before asking, so it is in place when the answer arrives.
		bb_globals.g_localNotifications.setPermissionCallback(new c_PermissionCallback().m_PermissionCallback_new());
		bb_globals.g_localNotifications.askPermission();
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class,t_action);
		if(t_timer!=null){
			// Only the timer with id 200, started when the permission popup is answered, leads to
			// the system permission request.
			if(t_timer.p_getId()==200){
				p_doRequestNotificationPermission();
			}
		}
	}
	public final void p_showNextButton(boolean t_solved){
		if(t_solved){
			// Four bursts start at random points, with delays 0, 0.25, 0.5 and 0.75.
			for(int t_i=0;t_i<=3;t_i=t_i+1){
				p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),t_i*0.25f);
			}
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		}
		m_dlgShade.p_show(true);
		String t_text="";
		if(t_solved){
			// One of the success texts is picked by truncating a random float to an int index.
			t_text=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
		}else{
			t_text=c_UIText.m_failureText[bb_director.g_uiLanguageId];
		}
		if(m_msgLabel==null){
			m_msgLabel=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			p_addChild2(m_msgLabel,9);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText2(t_text,"");
		}
		// The label scales by the smaller fit: with p_safeHeight 1000 and a 50-high label, 80/50 =
		// 1.6; with width 1080 and a 600-wide label, 864/600 = 1.44; so 1.44 is used.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		float t_height=p_safeHeight()*0.08f;
		// With p_safeHeight 1000 the button is 80 high and min(400, 540) = 400 wide on a 1080-wide
		// screen.
		float t_width=bb_math.g_Min2(5.0f*t_height,p_width()*0.5f);
		if(m_nextButton==null){
			m_nextButton=new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_next[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,true,0.5f,0.8f);
			m_nextButton.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			m_nextButton.p_setSize(t_width,t_height,true,true);
			p_addChild2(m_nextButton,9);
		}
		if(t_solved){
			m_nextButton.p_setText(c_UIText.m_next[bb_director.g_uiLanguageId]);
		}else{
			m_nextButton.p_setText(c_UIText.m_tryAgain[bb_director.g_uiLanguageId]);
		}
		m_nextButton.p_visible2(true);
		m_msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		// The button sits one button height below the label's bottom edge.
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
	}
	public final void p_onMarkerFound(c_MarkerData t_marker,boolean t_byHint){
		// The areas lock at once and unlock at the end only if the puzzle is still unsolved; a
		// solved puzzle stays locked until the result button moves on.
		p_lockPuzzleAreas(true);
		// t_byHint marks a marker revealed by a hint, so it earns no coins.
		if(!t_byHint && !m_isReplay){
			p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
		}
		if(m_currentPuzzle.p_isSolved()){
			if(!m_isReplay){
				int t_levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				// The level counts as complete once its solved count, queried with the current
				// puzzle passed in, reaches the puzzle count; the next level is unlocked before
				// the marker is saved.
				boolean t_levelComplete=bb_.g_puzzleManager.p_getPuzzleCount(t_levelIndex)<=bb_.g_puzzleManager.p_getSolvedCount(t_levelIndex,m_currentPuzzle);
				int t_nextLevel=t_levelIndex+1;
				if(t_levelComplete){
					c_ProgressManager.m_unlockLevel(t_nextLevel);
				}
				m_currentPuzzle.p_save4(t_marker,true);
				// The backend level only ever rises: it is written when a valid session with
				// loaded game data holds a smaller value (a missing value counts as 0).
				if(t_levelComplete && bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized() && t_nextLevel>bb_parse.g_parseClient.m_myGameData.p_GetItem3("level",0)){
					bb_parse.g_parseClient.m_myGameData.p_AddPrim2("level",t_nextLevel);
					bb_parse.g_parseClient.m_myGameData.p_save();
				}
			}
			p_showNextButton(true);
			return;
		}
		if(!m_isReplay){
			m_currentPuzzle.p_save4(t_marker,true);
		}
		p_lockPuzzleAreas(false);
	}
	public final void p_onMarkerHintRequested(){
		// In replay the balance check and the charge are both skipped, so marker hints are free;
		// coins are taken only after a marker index was found and revealed through m_differences,
		// which only type 2 builds.
		if(bb_.g_currencyManager.p_getBalance(0)<c_CurrencyManager.m_HINT_COST_MARKER && !m_isReplay){
			m_purchaseDialog.p_show(true);
			return;
		}
		int t_markerIndex=m_currentPuzzle.p_getNextUnsolvedMarkerIndex();
		if(t_markerIndex<0){
			return;
		}
		m_differences.p_revealMarker(t_markerIndex,true);
		if(!m_isReplay){
			p_addCoins(-c_CurrencyManager.m_HINT_COST_MARKER);
		}
	}
	public final void p_onMaxAttemptsReached(){
		p_lockPuzzleAreas(true);
		p_showNextButton(false);
	}
	public final void p_showHelpDialog(){
		if(m_helpDialog!=null){
			m_helpDialog.p_show(true);
		}
	}
	/**
	 * A null word leaves the keyboard and the clue unchanged.
	 */
	public final void p_onWordFocusChanged(c_WordData t_wordData){
		if(t_wordData!=null){
			m_keyboard.p_initWith2(t_wordData);
			if(m_clue!=null){
				m_clue.p_setClue(t_wordData.m_clue);
			}
		}
	}
	public final void p_onWordCleared(c_WordData t_wordData){
		m_keyboard.p_clearSelection();
	}
	/**
	 * At most one letter area exists per puzzle, so the order grid, phrase, word list just picks
	 * that one; type 2 has none and answers false.
	 */
	public final boolean p_canAddLetters(String t_letters){
		if(m_grid!=null){
			return m_grid.p_canAddLetters(t_letters);
		}
		if(m_phraseArea!=null){
			return m_phraseArea.p_canAddLetters(t_letters);
		}
		if(m_wordListArea!=null){
			return m_wordListArea.p_canAddLetters(t_letters);
		}
		return false;
	}
	public final void p_addLetters(String t_letters){
		if(m_grid!=null){
			m_grid.p_addLetters(t_letters);
			return;
		}
		if(m_phraseArea!=null){
			m_phraseArea.p_addLetters(t_letters);
			return;
		}
		if(m_wordListArea!=null){
			m_wordListArea.p_addLetters(t_letters);
		}
	}
	public final boolean p_canRemoveLetters(String t_letters){
		if(m_grid!=null){
			return m_grid.p_canRemoveLetters(t_letters);
		}
		if(m_phraseArea!=null){
			return m_phraseArea.p_canRemoveLetters(t_letters);
		}
		if(m_wordListArea!=null){
			return m_wordListArea.p_canRemoveLetters(t_letters);
		}
		return false;
	}
	public final boolean p_removeLetters(String t_letters,c_Node2d t_source){
		// Letters removed by an area itself are only deselected on the keyboard; removals from any
		// other source are forwarded to the letter area, which returns whether it removed them.
		if(t_source==m_grid || t_source==m_phraseArea || t_source==m_wordListArea){
			m_keyboard.p_setSelected(t_letters,false,false);
			return true;
		}
		if(m_grid!=null){
			return m_grid.p_removeLetters2(t_letters);
		}
		if(m_phraseArea!=null){
			return m_phraseArea.p_removeLetters2(t_letters);
		}
		if(m_wordListArea!=null){
			return m_wordListArea.p_removeLetters2(t_letters);
		}
		return false;
	}
	public final void p_onWordSolved(c_WordData t_wordData){
		p_lockPuzzleAreas(true);
		// Hint-solved words and replays earn nothing, and the areas stay locked until the result
		// button or, for type 3, p_finalizeWordSolved ends this word's handling.
		if(!t_wordData.m_solvedByHint && !m_isReplay){
			p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
		}
		if(m_currentPuzzle.p_isSolved()){
			if(!m_isReplay){
				int t_levelIndex=m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				boolean t_levelComplete=bb_.g_puzzleManager.p_getPuzzleCount(t_levelIndex)<=bb_.g_puzzleManager.p_getSolvedCount(t_levelIndex,m_currentPuzzle);
				int t_nextLevel=t_levelIndex+1;
				if(t_levelComplete){
					c_ProgressManager.m_unlockLevel(t_nextLevel);
				}
				// On the final word the save comes after the next level is unlocked, in the same
				// order as p_onMarkerFound.
				m_currentPuzzle.p_save3(t_wordData,true);
				if(t_levelComplete && bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized() && t_nextLevel>bb_parse.g_parseClient.m_myGameData.p_GetItem3("level",0)){
					bb_parse.g_parseClient.m_myGameData.p_AddPrim2("level",t_nextLevel);
					bb_parse.g_parseClient.m_myGameData.p_save();
				}
			}
			// Type 3 animates the solved word instead of showing the result at once; for a solved
			// puzzle, p_finalizeWordSolved is the method that shows the result button.
			if(m_currentPuzzle.m_puzzleConfig.m_type==3){
				m_wordListArea.p_animateSolvedWord(t_wordData);
				return;
			}else{
				p_showNextButton(true);
				return;
			}
		}
		if(!m_isReplay){
			m_currentPuzzle.p_save3(t_wordData,true);
		}
		if(m_grid!=null){
			// In a grid, focus moves to a randomly chosen unsolved word after each solve.
			m_grid.p_moveFocusToRandomUnsolved();
		}
		if(m_currentPuzzle.m_puzzleConfig.m_type==3){
			m_wordListArea.p_animateSolvedWord(t_wordData);
		}else{
			p_lockPuzzleAreas(false);
		}
	}
	public final void p_initPurchaseRequest2(int i){
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(bb_.g_currencyManager.p_getSku(0,i));
	}
	/**
	 * Dispatches on which dialog sent the press: help hints and shuffle, rating, ad, purchase,
	 * message popup or permission prompt.
	 */
	public final void p_onButtonPressed(c_Popup t_source,int t_which){
		if(t_source==m_helpDialog){
			c_WordData t_wordData=null;
			if(t_which==0){
				// Letter hint: when coins are short outside replay, the purchase dialog opens
				// instead; otherwise the existing letter area reveals letters and returns the
				// affected word, and null means nothing is charged.
				if(bb_.g_currencyManager.p_getBalance(0)<c_CurrencyManager.m_HINT_COST_LETTER && !m_isReplay){
					m_purchaseDialog.p_show(true);
					return;
				}
				if(m_grid!=null){
					t_wordData=m_grid.p_revealLetters(false);
				}
				if(m_phraseArea!=null){
					t_wordData=m_phraseArea.p_revealLetters(false);
				}
				if(m_wordListArea!=null){
					t_wordData=m_wordListArea.p_revealLetters(false);
				}
				if(t_wordData==null){
					return;
				}
				m_keyboard.p_syncWithWordData(t_wordData);
				if(!m_isReplay){
					p_addCoins(-c_CurrencyManager.m_HINT_COST_LETTER);
				}
				// A letter that completes the word hands over to p_onWordSolved, which does the
				// saving; otherwise the partly revealed word is saved here, outside replay.
				if(t_wordData.p_isSolved()){
					p_onWordSolved(t_wordData);
					return;
				}
				if(!m_isReplay){
					m_currentPuzzle.p_save3(t_wordData,true);
					return;
				}
			}else if(t_which==1){
				if(bb_.g_currencyManager.p_getBalance(0)<c_CurrencyManager.m_HINT_COST_WORD && !m_isReplay){
					m_purchaseDialog.p_show(true);
					return;
				}
				if(m_grid!=null){
					t_wordData=m_grid.p_revealLetters(true);
				}
				if(m_phraseArea!=null){
					t_wordData=m_phraseArea.p_revealLetters(true);
				}
				if(m_wordListArea!=null){
					t_wordData=m_wordListArea.p_revealLetters(true);
				}
				if(t_wordData==null){
					return;
				}
				m_keyboard.p_syncWithWordData(t_wordData);
				if(!m_isReplay){
					p_addCoins(-c_CurrencyManager.m_HINT_COST_WORD);
				}
				// A whole-word hint always ends in p_onWordSolved, where t_wordData.m_solvedByHint
				// decides the coin reward.
				p_onWordSolved(t_wordData);
				return;
			}else if(t_which==2){
				m_keyboard.p_shuffle();
				return;
			}
		}else{
			if(t_source==m_rateUsDialog){
				if(t_which==0){
					// Only button 0 marks the app rated, pays the rating coins and opens the link
					// joined from market URI and package id when both are set; every button then
					// exits with p_exitScene2(false), so no second exit dialog follows.
					c_BonusManager.m_setRated(true);
					p_addCoins(c_BonusManager.m_COINS_FOR_RATING);
					if(bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0){
						bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_globals.g_packageId[1]);
					}
				}
				p_exitScene2(false);
				return;
			}else if(t_source==m_cpAdDialog){
				if(t_which==0){
					bb_.g_adManager.p_setAdClicked();
					if(bb_.g_adManager.p_adCoins()>0){
						p_addCoins(bb_.g_adManager.p_adCoins());
					}
					bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId());
				}else if(t_which==1){
					bb_.g_adManager.p_snoozeAd();
				}
				return;
			}else if(t_source==m_purchaseDialog){
				// Only indices inside currency 0's price list start a purchase; any other button
				// value is ignored.
				if(t_which>=0 && t_which<bb_std_lang.length(bb_.g_currencyManager.m_skuPrice[0])){
					p_initPurchaseRequest2(t_which);
				}
				return;
			}else if(t_source==m_msgPopup){
				// Closing a purchase message reopens the help dialog when the scene has one.
				if(m_helpDialog!=null){
					m_helpDialog.p_show(true);
					return;
				}
			}else if(t_source==m_notificationPermissionPopup){
				// The permission request is deferred through a timer with id 200 instead of being
				// asked inside the popup handler.
				p_addAction(new c_TimerAction().m_TimerAction_new(250,200,this,false));
			}
		}
	}
	public final void p_showDialogShade(boolean t_show){
		m_dlgShade.p_show(t_show);
		p_lockPuzzleAreas(t_show);
	}
	public final void p_onRestorePurchasesComplete(int i,c_Product[] products){
	}
	public final void p_onPurchaseComplete(int i,c_Product c_product,int i2,String str){
		// Result codes: 0 shows success with a sound and a balance refresh, 2 and 3 show
		// cancelled, 1 shows nothing, and any other code shows the error text at message index 4;
		// for 0, 2 and 3 the message index equals the code.
		if(i==0){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][i],15);
			m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
			c_PictureHelpDialog c_picturehelpdialog=m_helpDialog;
			if(c_picturehelpdialog!=null){
				c_picturehelpdialog.p_updateButtonStatus();
			}
			bb_director.g_soundManager.p_playSound(5,-1,1.0f);
			return;
		}else if(i==3){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][i],15);
			return;
		}else if(i==1){
			return;
		}else{
			if(i==2){
				m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][i],15);
				return;
			}
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],15);
			return;
		}
	}
	public final void p_showPurchaseDialog(int t_currencyId){
		m_purchaseDialog.p_show(true);
	}
	/**
	 * Ends the handling of a type-3 word: it shows the result button when the puzzle is solved,
	 * and otherwise focuses the next unsolved word and unlocks the areas that p_onWordSolved left
	 * locked.
	 */
	public final void p_finalizeWordSolved(c_WordData t_wordData){
		if(m_currentPuzzle.p_isSolved()){
			p_showNextButton(true);
			return;
		}
		if(m_wordListArea!=null){
			m_wordListArea.p_moveFocusToNextUnsolved(t_wordData);
		}
		p_lockPuzzleAreas(false);
	}
	public final void p_onBackendUIResult(c_BackendUIScreen t_screen,int t_result){
		// Promo result 1 credits the stored coins and then zeroes them, so a repeated result adds
		// nothing; any other promo result changes nothing.
		if(t_screen==m_backendPromoDialog){
			if(t_result==1){
				p_addCoins(m_promoCoins);
				m_promoCoins=0;
				return;
			}
		}else if(m_isPendingSceneExit){
			if(t_result==1){
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
				return;
			}else{
				p_exitScene2(false);
				return;
			}
		}
	}
	public c_PuzzleScene(){
	}
}
