/*
 * A tutorial overlay sized by its caller that owns a hidden hand sprite. p_doTapAt records the tap
 * and plays it on the hand, marking the layer active; p_hideHand stops and hides the hand and
 * clears that flag. Input is passed only to a callout, if one is set.
 */
package com.valritor.picowords;

class c_TutorialLayer extends c_Node2d implements c_IUserInputReceiver{
    c_ITutorialCallback m_callback=null;
    c_Hand m_hand=null;
    c_Point m_lastTapPos=null;
    boolean m_lastTapRepeatedly=false;
    boolean m__isActive=false;
    c_Callout m_callout=null;
    public final c_TutorialLayer m_TutorialLayer_new(float t_w,float t_h,c_ITutorialCallback t_caller) {
        super.m_Node2d_new();
        p_setSize(t_w,t_h,true,true);
        m_callback=t_caller;
        m_hand=new c_Hand().m_Hand_new(bb_app.g_DeviceHeight()*0.08f, 15, this);
        p_addChild2(m_hand,1);
        m_hand.p_visible2(false);
        return this;
    }
    public final c_TutorialLayer m_TutorialLayer_new2() {
        super.m_Node2d_new();
        return this;
    }
    public final void p_doTapAt(float t_x,float t_y,boolean t_repeat) {
        m_lastTapPos=new c_Point().m_Point_new2(t_x,t_y);
        m_lastTapRepeatedly=t_repeat;
        m_hand.p_doTapAt(t_x,t_y,t_repeat);
        m__isActive=true;
    }
    /**
     * Returns false while no callout is set.
     */
    public final boolean p_receiveInput() {
        if(m_callout!=null) {
            return m_callout.p_receiveInput();
        }
        return false;
    }
    public final void p_hideHand() {
        // Actions are stopped first so a repeating tap cannot keep running on the hidden hand.
        m_hand.p_removeAllActions();
        m_hand.p_visible2(false);
        m__isActive=false;
    }
}
