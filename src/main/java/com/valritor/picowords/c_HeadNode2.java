/*
 * Makes a list sentinel whose successor and predecessor both point back to itself.
 */
package com.valritor.picowords;

class c_HeadNode2 extends c_Node6{
    public final c_HeadNode2 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
