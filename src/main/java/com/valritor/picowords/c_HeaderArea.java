/*
 * Top bar of a puzzle scene: level and progress text on the left, a coin counter against the right
 * edge and a round help button in between. p_init6 fills the text and balance; p_receiveInput
 * gives the coin counter the first look at a tap, then opens the help dialog through the scene.
 */
package com.valritor.picowords;

class c_HeaderArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_Label m_levelLabel=null;
	c_CoinCounter m_coinCounter=null;
	c_Sprite m_helpButton=null;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_scene=t_scene;
		m_levelLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_levelLabel.p_setAnchorPoint(0.0f,0.5f);
		m_levelLabel.p_setPosition(t_width*0.03f,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_levelLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		p_addChild(m_levelLabel);
		// The counter is built at 70% of the bar height and anchored by its right middle at 97% of
		// the width.
		m_coinCounter=(new c_CoinCounter()).m_CoinCounter_new(t_height*0.7f,0);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_width*0.97f,t_height*0.5f);
		p_addChild(m_coinCounter);
		m_helpButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_helpButton.p_resizeBy2(t_height*0.75f/m_helpButton.p_height(),true,true);
		m_helpButton.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		m_helpButton.p_setPosition(t_width*0.6f,t_height*0.5f);
		p_addChild(m_helpButton);
		c_Label t_question=(new c_Label()).m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The question mark is scaled to 70% of the button and centred in it as a child, so it
		// moves with the button.
		t_question.p_resizeBy2(m_helpButton.p_height()*0.7f/t_question.p_height(),true,true);
		t_question.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		t_question.p_setPosition(m_helpButton.p_width()*0.5f,m_helpButton.p_height()*0.5f);
		m_helpButton.p_addChild(t_question);
		// type 2 has no help dialog; its area has its own hint button
		m_helpButton.p_visible2(bb_std_lang.as(c_PuzzleScene.class,t_scene).m_currentPuzzle.m_puzzleConfig.m_type!=2);
		return this;
	}
	// level (0-based), puzzles solved in it, and a text shown after them
	public final void p_init6(int t_levelIndex,int t_solvedCount,String t_text){
		// For level index 0 with 3 of 20 puzzles solved, the label reads the localized level word,
		// then "1   3/20", then t_text.
		m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_levelIndex+1)+"   "+String.valueOf(t_solvedCount)+"/"+String.valueOf(bb_.g_puzzleManager.p_getPuzzleCount(t_levelIndex))+t_text,"");
		// The label is rescaled to half the bar height after each text change.
		m_levelLabel.p_resizeBy2(p_height()*0.5f/m_levelLabel.p_height(),true,true);
		p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
	}
	public final void p_updateBalance(int t_balance,int t_currencyId){
		// The currency id is not checked; every call shows the given balance.
		m_coinCounter.p_value(t_balance);
		// the counter grows to the right, so it is put back against the right edge
		m_coinCounter.p_setPosition(p_width()*0.97f,p_height()*0.5f);
	}
	public final boolean p_receiveInput(){
		if(m_coinCounter.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_scene.p_showHelpDialog();
			return true;
		}
		return false;
	}
}
