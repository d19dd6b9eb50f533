/*
 * A rounded text toast that slides up from below the active scene, stays for a given number of
 * seconds, slides back down and then removes itself. The constructor builds the background and
 * label; p_show4 attaches the toast to the current scene and runs a chain of timed actions whose
 * last step calls p_onActionComplete.
 */
package com.valritor.picowords;

class c_Toast extends c_Sprite implements c_IActionCallback{
    public final c_Toast m_Toast_new(String t_text,c_BitmapFont t_font,int[] t_txtColor,int[] t_bgColor,float t_alpha) {
        super.m_Sprite_new3();
        // A black background uses the black image. Any other colour uses the white image, tinted
        // unless the colour is white.
        if(c_ArrayUtil.m_areEqual(t_bgColor,c_UIGraphics.m_COLOR_BLACK)) {
            p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags),true,true);
        }
        else {
            p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags),true,true);
            if(!c_ArrayUtil.m_areEqual(t_bgColor,c_UIGraphics.m_COLOR_WHITE)) {
                p_setColor2(t_bgColor);
            }
        }
        p_setAlpha(t_alpha,true);
        // The font is scaled so a line is 3.5% of the safe height. 80% of the device width is
        // passed to the label.
        float t_fontSize=c_UIGraphics.m_SAFE_HEIGHT()*0.035f/t_font.p_GetFontHeight();
        c_Label t_label=new c_Label().m_Label_new(t_text,t_font,t_fontSize,2,false,false,bb_app.g_DeviceWidth()*0.8f,0.0f,"");
        // Padding is 10% of the label width on each axis. For example, a 200x40 label gives a
        // 220x60 toast.
        p_setSize(t_label.p_width()*1.1f,t_label.p_height()+t_label.p_width()*0.1f,true,true);
        t_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        if(!c_ArrayUtil.m_areEqual(t_txtColor,c_UIGraphics.m_COLOR_WHITE)) {
            t_label.p_setColor2(t_txtColor);
        }
        p_addChild(t_label);
        p_setAnchorPoint(0.5f,1.0f);
        return this;
    }
    public final c_Toast m_Toast_new2() {
        super.m_Sprite_new3();
        return this;
    }
    public final void p_show4(float t_secs) {
        c_Scene t_scene=bb_director.g_activeScene;
        if(t_scene==null)
            return;
        // Clearing actions and detaching first lets a toast that is already showing be shown again
        // from the start.
        p_removeAllActions();
        if(p_parent2()!=null) {
            p_parent2().p_removeChild(this);
        }
        p_setPosition(t_scene.p_width()*0.5f,t_scene.p_height()+p_height()*1.5f);
        t_scene.p_addChild2(this,99999999);
        // The chain is a 100 ms delay, a 500 ms rise to 90% of the safe area, a wait of
        // t_secs*1000 ms, then a 500 ms drop below the device. For example, t_secs 2 takes 3100 ms
        // in total.
        c_TimerAction t_action=new c_TimerAction().m_TimerAction_new(100,0,null,false);
        
        c_MoveToWithTweenAction t_moveAction=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),t_scene.p_safeTopY()+t_scene.p_safeHeight()*0.9f,500,null,23,-1);
        t_action.p_setNextAction(t_moveAction,this);
        c_TimerAction t_waitAction=new c_TimerAction().m_TimerAction_new((int)(t_secs*1000.0f),0,null,false);
        t_moveAction.p_setNextAction(t_waitAction,this);
        // Only this last move has the toast as its callback, so removal happens after the drop.
        c_MoveToWithTweenAction t_moveAction2=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),bb_app.g_DeviceHeight()+p_height()*1.5f,500,this,22,-1);
        t_waitAction.p_setNextAction(t_moveAction2,this);
        
        p_addAction(t_action);
        
    }
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_node) {
        if(p_parent2()!=null) {
            p_parent2().p_removeChild(this);
        }
    }
}
