package com.valritor.picowords;

/**
 * Scene-graph node. The position is where the anchor point sits in the parent's space, whose
 * origin is the parent's top-left. Sizes already include any resizing, and children are laid out
 * in that sized space; nothing is scaled at draw time.
 */
class c_Node2d{
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=0.0f;
	float m__alpha=1.0f;
	float m__red=255.0f;
	float m__green=255.0f;
	float m__blue=255.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	// The scene a removed node was last in, so it can still reach it.
	c_Scene m__scene=null;
	c_ArrayList6 m_children=null;
	/**
	 * Only the first m__actionCount slots are in use; slots after them are null.
	 */
	c_Action[] m__actions=new c_Action[0];
	int m__actionCount=0;
	// Alpha inherited from the ancestors while a tree is drawn.
	static float m__drawAlpha=1.0f;
	public final c_Node2d m_Node2d_new(){
		m_children=new c_ArrayList6().m_ArrayList_new();
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	/**
	 * With t_resizeChildren the children's positions and sizes scale with the node. With
	 * t_keepAnchor the anchor point stays where it is, else the top-left corner does.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_keepAnchor){
		// Children are scaled only from a positive old size, since a zero size would give infinite
		// factors. Example: width 100 to 200 moves a child at x 30 to 60 and makes a 10-wide child
		// 20 wide.
		if(t_resizeChildren && m__width>0.0f && m__height>0.0f){
			float t_sx=t_width/m__width;
			float t_sy=t_height/m__height;
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_child=m_children.p_Get2(t_i);
				t_child.p_setPosition(t_child.m__x*t_sx,t_child.m__y*t_sy);
				// The child's position is already scaled, so it keeps its anchor while its own
				// children scale too.
				t_child.p_setSize(t_child.m__width*t_sx,t_child.m__height*t_sy,true,true);
			}
		}
		if(!t_keepAnchor){
			// The shift keeps the top-left fixed. Example: anchor 0.5 with width 100 to 140 adds
			// 20 to x, and the left edge x-50 stays put.
			m__x+=m__anchorX*(t_width-m__width);
			m__y+=m__anchorY*(t_height-m__height);
		}
		m__width=t_width;
		m__height=t_height;
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_resizeChildren,boolean t_keepAnchor){
		p_setSize(m__width*t_factor,m__height*t_factor,t_resizeChildren,t_keepAnchor);
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * Edges are in the parent's space and ignore rotation.
	 */
	public final float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	// every caller asks for clamping to 0..1
	public final void p_setAlpha(float t_alpha,boolean t_unused){
		m__alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		bb_director.g_invalidated=true;
	}
	public final void p_setColor(float t_r,float t_g,float t_b){
		m__red=t_r;
		m__green=t_g;
		m__blue=t_b;
		bb_director.g_invalidated=true;
	}
	// Fewer than three components means white.
	public final void p_setColor2(int[] t_rgb){
		if(bb_std_lang.length(t_rgb)<3){
			p_clearColor();
		}else{
			p_setColor(t_rgb[0],t_rgb[1],t_rgb[2]);
		}
	}
	public final void p_clearColor(){
		p_setColor(255.0f,255.0f,255.0f);
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public c_Scene p_scene(){
		// Walks up to the root; a detached root answers with the scene it was last removed from,
		// or null.
		if(m__parent==null){
			return m__scene;
		}
		return m__parent.p_scene();
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	// Children are kept sorted by z; a child goes after every child with the same or lower z.
	public final void p_addChild2(c_Node2d t_child,int t_zOrder){
		// A node has one parent, so adding moves it, including a re-add to this node with a new z.
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.p_parent(this);
		t_child.m__zOrder=t_zOrder;
		int t_i=m_children.p_Size();
		// Scanning from the end keeps insertion order among equal z. Example: z values [0,0,1]
		// plus a new 0 inserts at index 2.
		while(t_i>0 && m_children.p_Get2(t_i-1).m__zOrder>t_zOrder){
			t_i-=1;
		}
		m_children.p_Insert(t_i,t_child);
		bb_director.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove6(t_child)){
			// The scene is recorded before the parent is cleared; afterwards p_scene would return
			// the child's own m__scene.
			t_child.m__scene=p_scene();
			t_child.p_parent(null);
			bb_director.g_invalidated=true;
		}
	}
	public final void p_addAction(c_Action t_action){
		if(m__actionCount==m__actions.length){
			// Capacity grows 0, 4, 12, 28, and so on.
			m__actions=(c_Action[])bb_std_lang.resize(m__actions,m__actionCount*2+4,c_Action.class);
		}
		m__actions[m__actionCount]=t_action;
		m__actionCount+=1;
		// The action is stored before it is activated, so its start state is read from the node as
		// it is now.
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		// Only the first match is removed, and the order of the rest is kept.
		for(int t_i=0;t_i<m__actionCount;t_i=t_i+1){
			if(m__actions[t_i]==t_action){
				for(int t_j=t_i;t_j<m__actionCount-1;t_j=t_j+1){
					m__actions[t_j]=m__actions[t_j+1];
				}
				m__actionCount-=1;
				m__actions[m__actionCount]=null;
				return;
			}
		}
	}
	public final boolean p_hasAction(c_Action t_action){
		for(int t_i=0;t_i<m__actionCount;t_i=t_i+1){
			if(m__actions[t_i]==t_action){
				return true;
			}
		}
		return false;
	}
	public final void p_removeAllActions(){
		// No action is finished or notified here.
		for(int t_i=0;t_i<m__actionCount;t_i=t_i+1){
			m__actions[t_i]=null;
		}
		m__actionCount=0;
	}
	/**
	 * Runs the actions, then the children. Both are walked over copies, because callbacks may add
	 * or remove actions and children meanwhile; an action removed meanwhile is skipped.
	 */
	public void p_update(int t_elapsedTime){
		if(m__actionCount>0){
			// Only the first m__actionCount entries are copied.
			c_Action[] t_actions=(c_Action[])bb_std_lang.resize(m__actions,m__actionCount,c_Action.class);
			for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
				c_Action t_action=t_actions[t_i];
				if(p_hasAction(t_action)){
					t_action.p_doStep(this,t_elapsedTime);
					if(t_action.p_isDone(this,t_elapsedTime)){
						p_removeAction(t_action);
					}
				}
			}
		}
		if(m_children.p_Size()>0){
			Object[] t_children=(Object[])bb_std_lang.resize(m_children.m_elements,m_children.p_Size(),Object.class);
			for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
				((c_Node2d)t_children[t_i]).p_update(t_elapsedTime);
			}
		}
	}
	/**
	 * Override point: draws the node's own content in local space (0..width, 0..height); colour
	 * and alpha are already set.
	 */
	public void p_onDraw(){
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		// m__drawAlpha is shared by all nodes, so it is saved and restored to give each sibling
		// its parent's alpha. Example: 0.5 inside 0.5 draws at 0.25.
		float t_parentAlpha=m__drawAlpha;
		float t_alpha=t_parentAlpha*m__alpha;
		// An invisible or fully transparent node skips its whole subtree, children included.
		if(t_alpha<=0.0f){
			return;
		}
		bb_graphics.g_PushMatrix();
		// The node is placed at its position, rotated about the anchor point, then shifted so the
		// local origin is the top-left.
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		m__drawAlpha=t_alpha;
		bb_graphics.g_SetColor(m__red,m__green,m__blue);
		bb_graphics.g_SetAlpha(t_alpha);
		p_onDraw();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		m__drawAlpha=t_parentAlpha;
		bb_graphics.g_PopMatrix();
	}
	// From the parent's space into this node's local space (origin at its top-left).
	public final c_Point p_fromParent(float t_x,float t_y){
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		// Angles are in degrees.
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		// This rotation is the inverse of the one in p_toScene, so the two conversions undo each
		// other.
		return new c_Point().m_Point_new2(t_c*t_dx-t_s*t_dy+m__anchorX*m__width,t_s*t_dx+t_c*t_dy+m__anchorY*m__height);
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		if(m__parent!=null){
			// Converts through each ancestor from the root down before applying this node.
			c_Point t_p=m__parent.p_toLocal(t_x,t_y);
			return p_fromParent(t_p.m_x,t_p.m_y);
		}
		return p_fromParent(t_x,t_y);
	}
	public final c_Point p_toScene(float t_x,float t_y){
		float t_vx=t_x-m__anchorX*m__width;
		float t_vy=t_y-m__anchorY*m__height;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		float t_px=m__x+t_c*t_vx+t_s*t_vy;
		float t_py=m__y-t_s*t_vx+t_c*t_vy;
		if(m__parent!=null){
			return m__parent.p_toScene(t_px,t_py);
		}
		return new c_Point().m_Point_new2(t_px,t_py);
	}
	// (x, y) in screen pixels, which are the scene's coordinates.
	public final boolean p_containsPoint(float t_x,float t_y){
		if(!m__visible){
			return false;
		}
		c_Point t_p=p_toLocal(t_x,t_y);
		// Points on the edges count as inside.
		return t_p.m_x>=0.0f && t_p.m_y>=0.0f && t_p.m_x<=m__width && t_p.m_y<=m__height;
	}
}
