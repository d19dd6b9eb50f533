package com.valritor.picowords;

/**
 * A screen: the root node, sized to the device, anchored at its top-left. While modal input
 * receivers are registered, the one on the highest layer (the latest of equals) gets the input and
 * nothing else in the scene does.
 */
class c_Scene extends c_Node2d{
	c_IUserInputReceiver[] m__modalReceivers=new c_IUserInputReceiver[0];
	int[] m__modalLayers=new int[0];
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		// Fills the device; p_onLayoutChanged repeats this when the layout changes.
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
		p_setPosition(0.0f,0.0f);
		return this;
	}
	public c_Scene p_scene(){
		return this;
	}
	public void p_onCreate(){
	}
	public void p_onDestroy(){
	}
	// Answering false refuses the pause.
	public boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
	public void p_onLayoutChanged(){
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeBottomY(){
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	// Kept sorted by layer; a receiver goes after those on the same or a lower layer.
	public final void p_addAsModalInputReceiver(c_IUserInputReceiver t_receiver,int t_layer){
		// Removed first, so adding a receiver again moves it instead of listing it twice.
		p_removeAsModalInputReceiver(t_receiver);
		int t_n=m__modalReceivers.length;
		int t_i=t_n;
		// Walks back past higher layers only, so equal layers keep their order: adding 2 to
		// [0,2,5] gives [0,2,2,5].
		while(t_i>0 && m__modalLayers[t_i-1]>t_layer){
			t_i-=1;
		}
		c_IUserInputReceiver[] t_receivers=new c_IUserInputReceiver[t_n+1];
		int[] t_layers=new int[t_n+1];
		System.arraycopy(m__modalReceivers,0,t_receivers,0,t_i);
		System.arraycopy(m__modalLayers,0,t_layers,0,t_i);
		t_receivers[t_i]=t_receiver;
		t_layers[t_i]=t_layer;
		System.arraycopy(m__modalReceivers,t_i,t_receivers,t_i+1,t_n-t_i);
		System.arraycopy(m__modalLayers,t_i,t_layers,t_i+1,t_n-t_i);
		m__modalReceivers=t_receivers;
		m__modalLayers=t_layers;
	}
	public final void p_removeAsModalInputReceiver(c_IUserInputReceiver t_receiver){
		for(int t_i=0;t_i<m__modalReceivers.length;t_i=t_i+1){
			if(m__modalReceivers[t_i]==t_receiver){
				// A receiver that is not registered changes nothing.
				int t_n=m__modalReceivers.length-1;
				c_IUserInputReceiver[] t_receivers=new c_IUserInputReceiver[t_n];
				int[] t_layers=new int[t_n];
				System.arraycopy(m__modalReceivers,0,t_receivers,0,t_i);
				System.arraycopy(m__modalLayers,0,t_layers,0,t_i);
				System.arraycopy(m__modalReceivers,t_i+1,t_receivers,t_i,t_n-t_i);
				System.arraycopy(m__modalLayers,t_i+1,t_layers,t_i,t_n-t_i);
				m__modalReceivers=t_receivers;
				m__modalLayers=t_layers;
				return;
			}
		}
	}
	// True when a modal receiver took this frame's input; subclasses call this first.
	public boolean p_receiveInput(){
		if(m__modalReceivers.length==0){
			return false;
		}
		// Only the top receiver is asked. Its answer is ignored, and the input counts as taken
		// either way.
		m__modalReceivers[m__modalReceivers.length-1].p_receiveInput();
		return true;
	}
	public void p_draw(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		// Drawing starts from full opacity every frame.
		m__drawAlpha=1.0f;
		super.p_draw();
	}
}
