package com.valritor.picowords;

// Stars that burst from a ring around a point (a link letter just revealed); removes itself from its container after p_show3
class c_SparkleRing extends c_Node2d implements c_IActionCallback{
	c_Node2d m_container=null;
	c_Emitter m_emitter=null;
	public final c_SparkleRing m_SparkleRing_new(float t_size,c_Node2d t_container){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_container=t_container;
		m_emitter=(new c_Emitter()).m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,false);
		p_addChild(m_emitter);
		m_emitter.p_setPosition(t_size*0.5f,t_size*0.5f);
		// particles start on the ring and fly outwards in every direction
		m_emitter.m_emissionDistance=t_size*0.5f;
		m_emitter.m_distanceVar=t_size*0.05f;
		m_emitter.m_emissionAngleVar=180.0f;
		m_emitter.p_setParticleSize(t_size*0.2f,0.3f);
		m_emitter.p_setParticleSpeed(t_size*0.6f,t_size*0.3f);
		m_emitter.p_setFriction(1.0f);
		m_emitter.p_setFadeRate(-1.2f,0.2f);
		m_emitter.p_setParticleLifespan(0.8f,0.1f);
		m_emitter.p_setParticleAngularVelocity(0.0f,180.0f);
		m_emitter.m_particleAngleVar=180.0f;
		// At 1000 per second the 16 allowed particles come out in about 16 ms, so the ring shows
		// as one burst.
		m_emitter.p_setEmissionRate(1000.0f,0.0f);
		m_emitter.m_maxEmittedParticles=16;
		m_emitter.p_cacheParticles(16);
		return this;
	}
	public final void p_show3(int t_duration){
		m_emitter.m_emitting=true;
		// A one-shot timer with id 0. After t_duration ms, p_onActionComplete removes the ring.
		p_addAction((new c_TimerAction()).m_TimerAction_new(t_duration,0,this,false));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// m_container must be the node the ring was added to.
		m_container.p_removeChild(this);
	}
}
