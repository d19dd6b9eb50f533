/*
 * A tutorial hand sprite that shows gestures by chaining move and scale actions. p_doTapAt swoops
 * it onto a point while it shrinks, optionally looping forever, and p_doDrag traces a list of
 * points, optionally starting with a tap. Each drag ends with a 500 ms timer whose completion
 * reaches p_onActionComplete, which replays the stored drag when looping or otherwise asks the
 * tutorial layer to hide the hand. Before each gesture the height given at construction is
 * restored.
 */
package com.valritor.picowords;

class c_Hand extends c_Sprite implements c_IActionCallback{
    c_TutorialLayer m_tutorialLayer=null;
    float m_handHeight=.0f;
    float m_handAngle=.0f;
    public final c_Hand m_Hand_new(float t_height,float t_angle,c_TutorialLayer t_tutorialLayer){
        super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
        m_tutorialLayer=t_tutorialLayer;
        m_handHeight=t_height;
        m_handAngle=t_angle;
        p_setAnchorPoint(0.320f,0.1f);
        p_setAngle(m_handAngle);
        return this;
    }
    public final c_Hand m_Hand_new2(){
        super.m_Sprite_new3();
        return this;
    }
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
        // Replays the saved points with the saved tap setting; a non-looping drag ends by having
        // the tutorial layer hide the hand.
        if(m_isDragRepeating){
            p_doDrag(m_points,m_dragWithTap,true);
        }else{
            m_tutorialLayer.p_hideHand();
        }
    }
    /**
     * Stored by p_doDrag so that a looping drag can be replayed from the completion callback.
     */
    c_ArrayList20 m_points=null;
    boolean m_dragWithTap=false;
    boolean m_isDragRepeating=false;
    public final void p_restoreSize(){
        p_resizeBy2(m_handHeight/p_height(),true,true);
    }
    public final c_MoveToWithTweenAction p_doTapAt(float t_x,float t_y,boolean t_ensureLoop){
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        // Computed after p_restoreSize, so the offset is based on the normal hand height.
        float t_offsetY=0.75f*p_height();
        float t_startX=p_width()+t_x;
        float t_startY=t_y+t_offsetY;
        p_setPosition(t_startX,t_startY);
        // Starts at 1.5 times the normal height; the 0.6667 scale then returns it to normal as it
        // reaches the target over 1000 ms.
        p_resizeBy2((1.5f*m_handHeight)/p_height(),true,true);
        c_MoveToWithTweenAction t_handMove1=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14,-1);
        c_ScaleAction t_resizeAction1=(new c_ScaleAction()).m_ScaleAction_new(0.66666668f,1000,null,14);
        p_addAction(t_handMove1);
        p_addAction(t_resizeAction1);
        // When looping, the outbound and return moves and scales chain into cycles and null is
        // returned; otherwise the inbound move is returned so the caller can chain after it.
        if(t_ensureLoop){
            c_MoveToWithTweenAction t_handMove2=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_startX,t_startY,1000,null,14,-1);
            c_ScaleAction t_resizeAction2=(new c_ScaleAction()).m_ScaleAction_new(1.5f,1000,null,14);
            t_handMove1.p_setNextAction(t_handMove2,this);
            t_handMove2.p_setNextAction(t_handMove1,this);
            t_resizeAction1.p_setNextAction(t_resizeAction2,this);
            t_resizeAction2.p_setNextAction(t_resizeAction1,this);
            return null;
        }else{
            return t_handMove1;
        }
    }
    public final void p_doDrag(c_ArrayList20 t_points,boolean t_doTap,boolean t_loop){
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        m_isDragRepeating=t_loop;
        m_dragWithTap=t_doTap;
        m_points=t_points;
        c_MoveToWithTweenAction t_lastAction=null;
        if(t_doTap){
            // The tap does not loop, so the first drag segment can be chained after its move.
            t_lastAction=p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
        }
        for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
            c_Point t_prevPoint=t_points.p_Get2(t_i-1);
            c_Point t_point=t_points.p_Get2(t_i);
            float t_distance=bb_utilities.g_distanceBetween(t_prevPoint.m_x,t_prevPoint.m_y,t_point.m_x,t_point.m_y);
            // The speed is 0.025% of the device height per ms; at a device height of 1000 that is
            // 0.25 px/ms, so a 200 px segment takes 800 ms.
            float t_pixelsPerMs=bb_app.g_DeviceHeight()*0.00025f;
            int t_duration=(int)(t_distance/t_pixelsPerMs);
            c_MoveToWithTweenAction t_moveAction=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_point.m_x,t_point.m_y,t_duration,null,0,-1);
            // With no tap, the hand jumps to the first point and the first segment is added
            // directly; every later segment is chained to the one before.
            if(t_i==1 && t_lastAction==null){
                p_setPosition(t_prevPoint.m_x,t_prevPoint.m_y);
                p_addAction(t_moveAction);
            }
            if(t_lastAction!=null){
                t_lastAction.p_setNextAction(t_moveAction,this);
            }
            t_lastAction=t_moveAction;
        }
        // The closing timer's completion calls p_onActionComplete, which decides between replaying
        // and hiding.
        c_TimerAction t_lastTimer=(new c_TimerAction()).m_TimerAction_new(500,1,this,false);
        t_lastAction.p_setNextAction(t_lastTimer,this);
    }
}
