/*
 * A reusable letter cell for a word puzzle grid. The constructor adds a rounded background, a
 * faint star, a cursor dot and a letter label as children, then sizes them with p_setTileSize.
 * p_initWith4 clears the tile through p_cleanup and binds it to a first word and letter position,
 * and p_addWordData can bind a second word that shares the cell, merging the two letter statuses.
 * p_checkLetterStatus sets the lock flag, and p_updateAppearance derives the colours and star
 * visibility from focus, lock and letter. Timer actions call back into p_onActionComplete to drive
 * the error flash and the delayed pop.
 */
package com.valritor.picowords;

class c_GridTile extends c_Node2d implements c_IActionCallback{
    /**
     * Height recorded at construction; p_doPopAnimation shrinks relative to it, so a pop always
     * ends at this size whatever the current scale.
     */
    float m_initialHeight=.0f;
    c_Sprite m_bg=null;
    /**
     * Out-of-focus background colour, chosen once in the constructor from the night-mode flag.
     */
    int[] m_regularBgColor=bb_std_lang.emptyIntArray;
    c_Sprite m_star=null;
    c_Sprite m_cursor=null;
    c_Label m_letterLabel=null;
    String m_letter="";
    /**
     * Slot 0 is filled by p_initWith4 and slot 1 by p_addWordData; m_letterIndex holds this tile's
     * position in each word and is -1 after p_cleanup.
     */
    c_WordData[] m_wordData=new c_WordData[2];
    int[] m_letterIndex=new int[2];
    boolean m_isLetterLocked=false;
    /**
     * Character at m_letterIndex[0] of the first word; shown whenever the tile locks or is
     * revealed.
     */
    String m_correctLetter="";
    boolean m_isInFocus=false;
    c_TimerAction m_flashTimer=null;
    /**
     * Timer ticks of the current error flash: even counts paint red, odd counts restore, and the
     * flash stops at 10.
     */
    int m_flashCount=0;
    /**
     * Slot that p_cycleWordData prefers next, stepped after every call.
     */
    int m_wordDataToHighlight=0;
    /**
     * The background is inset by a border of 2% of the height, capped at 2; for a 50x50 tile the
     * border is min(2, 1) = 1, giving a 48x48 background.
     */
    public final void p_setTileSize(float t_width,float t_height){
        p_setSize(t_width,t_height,true,true);
        float t_border=bb_math.g_Min2(2.0f,p_height()*0.02f);
        m_bg.p_setSize(p_width()-t_border*2.0f,p_height()-t_border*2.0f,true,true);
        // size the label using a wide reference glyph, then restore the actual letter
        String t_str="";
        // Language id 2 uses a Cyrillic glyph, other ids below 7 use W, and the rest use a CJK
        // ideograph.
        if(bb_director.g_uiLanguageId==2){
            t_str="\u0428";
        }else{
            if(bb_director.g_uiLanguageId<7){
                t_str="W";
            }else{
                t_str="\u4e09";
            }
        }
        m_letterLabel.p_setText2(t_str,"");
        // The label scale is fitted to the reference glyph, not to the tile's own letter, so tiles
        // of one size share one letter scale.
        p_resetLetterSize();
        m_letterLabel.p_setText2(m_letter,"");
    }
    public final c_GridTile m_GridTile_new(float t_width,float t_height){
        super.m_Node2d_new();
        p_setSize(t_width,t_height,true,true);
        // Captured before p_setTileSize so that p_doPopAnimation has a fixed target.
        m_initialHeight=p_height();
        m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
        m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild(m_bg);
        if(c_ImageManager.m_isNightMode){
            m_regularBgColor=c_UIGraphics.m_COLOR_GREY_128;
        }else{
            m_regularBgColor=c_UIGraphics.m_COLOR_GREY_192;
        }
        m_bg.p_setColor2(m_regularBgColor);
        m_star=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shape_star.png","",1,c_Image.m_DefaultFlags));
        m_star.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        // The star is scaled to 60% of the tile height.
        m_star.p_resizeBy2((p_height()*0.6f)/m_star.p_height(),true,true);
        m_star.p_setAlpha(0.25f,true);
        m_star.p_visible2(false);
        p_addChild(m_star);
        m_cursor=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
        m_cursor.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        m_cursor.p_setSize(p_width()*0.2f,p_height()*0.2f,true,true);
        m_cursor.p_setAlpha(0.5f,true);
        m_cursor.p_visible2(false);
        p_addChild(m_cursor);
        m_letterLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.53f);
        p_addChild(m_letterLabel);
        m_letter="";
        // Must run after m_bg and m_letterLabel exist, because it sizes both.
        p_setTileSize(t_width,t_height);
        return this;
    }
    /**
     * Initialises only the base node; no sprites or label are created, so those fields stay null.
     */
    public final c_GridTile m_GridTile_new2(){
        super.m_Node2d_new();
        return this;
    }
    public final void p_resetLetterSize(){
        // Takes the smallest of three factors: letter height to 8% of device height, width to 95%
        // of tile width, and height to 90% of tile height. For a device height of 1000, a 40x40
        // label and a 60x60 tile, the factors are 2, 1.425 and 1.35, so 1.35 wins.
        float t_scale=bb_math.g_Min2(bb_math.g_Min2((0.08f*bb_app.g_DeviceHeight())/m_letterLabel.p_height(),(0.95f*p_width())/m_letterLabel.p_width()),(0.9f*p_height())/m_letterLabel.p_height());
        m_letterLabel.p_resizeBy2(t_scale,true,true);
    }
    /**
     * Unbinds both words and hides the tile; m_isInFocus, the flash timer and the pop timer are
     * left as they are.
     */
    public final void p_cleanup(){
        for(int t_i=0;t_i<2;t_i=t_i+1){
            m_wordData[t_i]=null;
            m_letterIndex[t_i]=-1;
        }
        m_letter="";
        m_letterLabel.p_setText2("","");
        m_isLetterLocked=false;
        m_correctLetter="";
        m_star.p_visible2(false);
        p_visible2(false);
    }
    public final void p_setLetter(String t_letter){
        m_letter=t_letter;
        // A space is displayed as a visible blank symbol, while m_letter keeps the space itself.
        if(t_letter.compareTo(" ")==0){
            m_letterLabel.p_setText2("\u2423","");
        }else{
            m_letterLabel.p_setText2(m_letter,"");
        }
    }
    public final void p_checkLetterStatus(){
        for(int t_i=0;t_i<2;t_i=t_i+1){
            // Locks as soon as either bound word is solved or has a nonzero status at this letter,
            // and forces the correct letter into the tile; otherwise it unlocks.
            if(m_wordData[t_i]!=null && (m_wordData[t_i].p_isSolved() || m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]!=0)){
                m_isLetterLocked=true;
                p_setLetter(m_correctLetter);
                return;
            }
        }
        m_isLetterLocked=false;
    }
    public final boolean p_isLinkTile(){
        // True only when the first word's puzzle type is 3 and it has a linked word at this
        // position.
        return m_wordData[0]!=null && m_wordData[0].m_puzzleConfig.m_type==3 && m_wordData[0].m_linkedWords[m_letterIndex[0]]!=null;
    }
    public final void p_updateAppearance(){
        if(m_isInFocus){
            if(m_isLetterLocked){
                m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW_2);
            }else{
                m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
            }
            m_star.p_setAlpha(1.0f,true);
            m_star.p_clearColor();
        }else{
            m_bg.p_setColor2(m_regularBgColor);
            // Losing focus also hides the cursor.
            m_cursor.p_visible2(false);
            m_star.p_setAlpha(0.25f,true);
        }
        // The star shows only when the cursor is hidden, the letter is empty or a space, and the
        // tile is a link tile.
        m_star.p_visible2(!m_cursor.p_visible() && (m_letter.length()<=0 || m_letter.compareTo(" ")==0) && p_isLinkTile());
    }
    /**
     * Resets the tile, then binds its first word; focus is cleared and the lock and appearance are
     * recomputed from that word's state.
     */
    public final void p_initWith4(c_WordData t_wordData,int t_letterIndex){
        p_cleanup();
        m_wordData[0]=t_wordData;
        m_letterIndex[0]=t_letterIndex;
        m_correctLetter=bb_std_lang.slice(t_wordData.m_word,t_letterIndex,t_letterIndex+1);
        m_isInFocus=false;
        p_visible2(true);
        p_checkLetterStatus();
        p_updateAppearance();
    }
    /**
     * Requires slot 0 to be bound already, because the status merge reads it.
     */
    public final void p_addWordData(c_WordData t_wordData,int t_letterIndex){
        m_wordData[1]=t_wordData;
        m_letterIndex[1]=t_letterIndex;
        // The higher status wins and is written back to both words so they agree; statuses 0 and 2
        // both become 2.
        int t_letterStatus=bb_math.g_Max(m_wordData[0].m_letterStatus[m_letterIndex[0]],m_wordData[1].m_letterStatus[m_letterIndex[1]]);
        for(int t_i=0;t_i<2;t_i=t_i+1){
            m_wordData[t_i].m_letterStatus[m_letterIndex[t_i]]=t_letterStatus;
        }
        p_checkLetterStatus();
    }
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
        if(t_action==m_flashTimer){
            // After ten ticks the flash ends, which removes the timer and restores the normal
            // look.
            if(m_flashCount>=10){
                p_flashOnError(false);
            }else{
                // Ticks 0, 2, 4, 6 and 8 paint red and the odd ticks restore, giving five red
                // pulses.
                if(m_flashCount%2==0){
                    m_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
                }else{
                    p_updateAppearance();
                }
                m_flashCount+=1;
            }
        }else{
            if(t_action==m_popAnimationTimer){
                p_doPopAnimation();
            }
        }
    }
    /**
     * true starts or restarts the flash, reusing a single timer; false stops it.
     */
    public final void p_flashOnError(boolean t_flash){
        if(t_flash){
            if(m_flashTimer==null){
                m_flashTimer=(new c_TimerAction()).m_TimerAction_new(100,0,this,true);
            }else{
                m_flashTimer.p_reset();
            }
            // Guards against adding the same timer twice when a flash restarts mid-run.
            if(!p_hasAction(m_flashTimer)){
                p_addAction(m_flashTimer);
            }
            m_flashTimer.p_init5(100,0,this,true);
            // Restarting resets the count, so a new error always gets the full ten ticks.
            m_flashCount=0;
        }else{
            p_removeAction(m_flashTimer);
            p_updateAppearance();
        }
    }
    /**
     * Returns 0 or 1 for the slot holding this exact word object, or -1.
     */
    public final int p_getWordDataIndex(c_WordData t_wordData){
        for(int t_i=0;t_i<2;t_i=t_i+1){
            if(m_wordData[t_i]==t_wordData){
                return t_i;
            }
        }
        return -1;
    }
    public final boolean p_isCursorVisible(){
        return m_cursor.p_visible();
    }
    /**
     * Refreshes the appearance because star visibility depends on the cursor.
     */
    public final void p_isCursorVisible2(boolean t_isCursorVisible){
        m_cursor.p_visible2(t_isCursorVisible);
        p_updateAppearance();
    }
    public final void p_animateStar(){
        m_star.p_removeAllActions();
        m_star.p_setAngle(0.0f);
        // Shrinks the star to 1% of its normal size; with a tile height of 50 and a star height of
        // 30 the factor is 0.01, so the star becomes 0.3 tall, and the 100x scale over 416 ms
        // brings it back to 30.
        float t_initialScale=(0.6f*p_height())*0.01f/m_star.p_height();
        m_star.p_resizeBy2(t_initialScale,true,true);
        m_star.p_addAction((new c_ScaleAction()).m_ScaleAction_new(100.0f,416,null,0));
        c_RotateToAction t_stage1=(new c_RotateToAction()).m_RotateToAction_new(45.0f,360.0f,null,0);
        c_RotateToAction t_stage2=(new c_RotateToAction()).m_RotateToAction_new(-30.0f,360.0f,null,0);
        c_RotateToAction t_stage3=(new c_RotateToAction()).m_RotateToAction_new(.0f,360.0f,null,0);
        // The rotations are chained 45 → -30 → 0, and only the first stage is added to the star;
        // the later stages run through the chain.
        t_stage2.p_setNextAction(t_stage3,m_star);
        t_stage1.p_setNextAction(t_stage2,m_star);
        m_star.p_addAction(t_stage1);
    }
    public final void p_showSparkleRing(){
        c_Node2d t_container=p_parent2();
        // Walks up the parents to the nearest c_WordListArea; if there is none, no ring is shown.
        while(t_container!=null && bb_std_lang.as(c_WordListArea.class,t_container)==null){
            t_container=t_container.p_parent2();
        }
        if(t_container!=null){
            c_SparkleRing t_sparkleRing=(new c_SparkleRing()).m_SparkleRing_new(p_height()*1.1f,t_container);
            // Converts the tile centre into the container's coordinates through scene space, so
            // the ring lands over the tile even though it is a child of the container.
            c_Point t_pointInScene=p_toScene(p_width()*0.5f,p_height()*0.5f);
            c_Point t_pointInContainer=t_container.p_toLocal(t_pointInScene.m_x,t_pointInScene.m_y);
            t_sparkleRing.p_setPosition(t_pointInContainer.m_x,t_pointInContainer.m_y);
            t_container.p_addChild(t_sparkleRing);
            t_sparkleRing.p_show3(1000);
        }
    }
    public final void p_updateStar(c_WordData t_wordDataToHighlight){
        boolean t_wasLocked=m_isLetterLocked;
        p_checkLetterStatus();
        // True only when this call newly locked the tile while its star was still showing.
        boolean t_isLocking=m_isLetterLocked && !t_wasLocked && m_star.p_visible();
        p_updateAppearance();
        if(m_star.p_visible()){
            // Dims the star unless this tile links to the highlighted word or has focus.
            if(m_wordData[0].m_linkedWords[m_letterIndex[0]]!=t_wordDataToHighlight && !m_isInFocus){
                m_star.p_setAlpha(0.25f,true);
                m_star.p_clearColor();
            }else{
                m_star.p_setAlpha(1.0f,true);
                if(m_isInFocus){
                    m_star.p_clearColor();
                }else{
                    if(c_ImageManager.m_isNightMode){
                        m_star.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
                    }else{
                        m_star.p_setColor2(c_UIGraphics.m_COLOR_YELLOW);
                    }
                    // A highlighted but unfocused star is tinted yellow and animated.
                    p_animateStar();
                }
            }
        }else{
            // A newly locked tile has its letter grow from 1% to full size over 500 ms, with a
            // sparkle ring.
            if(t_isLocking){
                p_resetLetterSize();
                m_letterLabel.p_resizeBy2(0.01f,true,true);
                m_letterLabel.p_addAction((new c_ScaleAction()).m_ScaleAction_new(100.0f,500,null,23));
                p_showSparkleRing();
            }
        }
    }
    /**
     * Checks both slots; passing null matches an unbound slot.
     */
    public final boolean p_hasWordData(c_WordData t_other){
        for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
            if(t_other==m_wordData[t_i]){
                return true;
            }
        }
        return false;
    }
    public final c_WordData p_cycleWordData(){
        c_WordData t_wordData=m_wordData[m_wordDataToHighlight];
        // Falls back to the other slot when the preferred one is empty or solved; the fallback is
        // returned even if it is also null or solved.
        if(t_wordData==null || t_wordData.p_isSolved()){
            t_wordData=m_wordData[bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1)];
        }
        // The preferred slot advances whether or not the fallback was used, wrapped into the range
        // 0..1.
        m_wordDataToHighlight=bb_utilities.g_wrapNumber(m_wordDataToHighlight+1,0,1);
        return t_wordData;
    }
    public final boolean p_isEmpty(){
        // A space counts as a letter, so a tile showing a space is not empty.
        return m_letter.length()==0;
    }
    /**
     * Locks the tile, shows the correct letter and reveals that position in every bound word.
     */
    public final void p_setAsRevealed(){
        m_isLetterLocked=true;
        p_setLetter(m_correctLetter);
        for(int t_i=0;t_i<bb_std_lang.length(m_wordData);t_i=t_i+1){
            if(m_wordData[t_i]!=null){
                m_wordData[t_i].p_revealLetter(m_letterIndex[t_i]);
            }
        }
        p_updateAppearance();
    }
    public final void p_doPopAnimation(){
        // Shrinks the tile to 10% of its initial height, then the scale action grows it tenfold back
        // to normal.
        p_resizeBy2((0.1f*m_initialHeight)/p_height(),true,true);
        p_addAction((new c_ScaleAction()).m_ScaleAction_new(10.0f,150,null,23));
    }
    /**
     * Pending delayed pop; its completion reaches p_onActionComplete, which runs p_doPopAnimation.
     */
    c_TimerAction m_popAnimationTimer=null;
    /**
     * A delay of 0 pops at once; otherwise any pending pop timer is removed first, so only one
     * delayed pop is ever queued.
     */
    public final void p_animatePop(int t_delay){
        if(t_delay==0){
            p_doPopAnimation();
        }else{
            if(m_popAnimationTimer!=null){
                p_removeAction(m_popAnimationTimer);
            }
            m_popAnimationTimer=(new c_TimerAction()).m_TimerAction_new(t_delay,0,this,false);
            p_addAction(m_popAnimationTimer);
        }
    }
}
