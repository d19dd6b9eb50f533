/*
 * Spawns, places and recycles particle nodes as siblings under the emitter's own parent, driven by
 * p_update with elapsed time in milliseconds. The rate setters scale their inputs by 0.001 to
 * match those millisecond steps. For each particle, p_prepareParticle draws size, life, alpha,
 * velocity, acceleration, angle and color from base values plus random variations. Particles are
 * taken from a pool, which may be shared with other emitters, before new ones are created. A
 * parent must be set before caching or emitting. Caps on live and emitted counts pause or end
 * emission.
 */
package com.valritor.picowords;

class c_Emitter extends c_Node2d{
	/**
	 * When true, prepared particles are not added to m__activeParticles, and recycling skips
	 * removing them from it.
	 */
	boolean m__isPrimed=false;
	c_Image m_particleImage=null;
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	/**
	 * Base particle lifespan in milliseconds; the constructor default is 10000.
	 */
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	/**
	 * Particles per millisecond, multiplied by the accumulated elapsed time to get how many
	 * particles to emit.
	 */
	float m__emissionRate=.0f;
	/**
	 * Idle particles waiting for reuse; the constructor can take one shared with other emitters.
	 */
	c_ArrayList16 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	c_List3 m__activeParticles=null;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	/**
	 * Zero means no limit; otherwise emitting switches off once this many particles have been
	 * emitted.
	 */
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	float m_particleAngleVar=.0f;	
	boolean m__hasParticleBoundaries=false;
	float m__boundTop=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	boolean m_emitting=false;	
	int m_emittedParticleCount=0;
	/**
	 * Milliseconds left before emission begins, counted down in p_update.
	 */
	int  m__startDelay=0;
	/**
	 * Zero means no limit; otherwise p_update pauses emission while this many particles are live.
	 */
	int  m_maxLiveParticles=0;
	int  m_liveParticleCount=0;
	int  m__timeSinceLastEmittedParticle=0;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__gravityY=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;	
	boolean m_isParticlesFaceDirection=false;	
	float m_particleAngle=.0f;	
	/**
	 * When non-empty, each prepared particle gets one of these colors chosen at random.
	 */
	int [][]m__particleColors= new int[0][];	
	float m_emissionAreaWidth=.0f;	
	float m_emissionAreaHeight=.0f;
	/**
	 * When non-zero, spawn points are pushed this far out along the emission angle.
	 */
	float  m_emissionDistance=.0f;
	float  m_distanceVar=.0f;

	public c_Emitter() {

	}
	
	public final c_Emitter m_Emitter_new(c_Image image,c_ArrayList16 optionalPool,c_Node2d pinToNode,boolean isPrimed){
		super.m_Node2d_new();
		m__isPrimed=isPrimed;
		// The emitter itself is hidden; only its particles are shown.
		p_visible2(false);
		m_particleImage=image;
		m_particleWidth=m_particleImage.p_Width();
		m_particleHeight=m_particleImage.p_Height();
		m__particleLife=10 * 1000;
		m_particleAlpha=1.00f;
		m__emissionRate=.01f;
		if (optionalPool!=null){
			m__particlePool=optionalPool;
		}else{
			m__particlePool=new c_ArrayList16().m_ArrayList_new();
		}
		m_pinToNode=pinToNode;
		m__activeParticles=new c_List3().m_List_new();
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setParticleSize(float size,float sizeVarRelative){
		m_particleWidth=size;
		m_particleHeight=size;
		m_sizeVarRelative=sizeVarRelative;
	}	
	/**
	 * Like the other rate setters here, scales by 0.001 so values fit the per-millisecond steps in
	 * p_update, e.g. val 50 gives 0.05 particles per millisecond.
	 */
	public final void p_setFadeRate(float val,float fadeRateVar){
		m__fadeRate=0.001f * val;
		m__fadeRateVar=0.001f * fadeRateVar;
	}
	public final void p_setEmissionRate(float val,float emissionRateVar){
		m__emissionRate=0.001f * val;
		m__emissionRateVar=0.001f * emissionRateVar;
	}	
	public final void p_setParticleSpeed(float val,float speedVar){
		m__particleSpeed=0.001f * val;
		m__speedVar=0.001f * speedVar;
	}	
	public final void p_setFriction(float val){
		m__friction=0.001f * val;
	}
	public final void p_setParticleAngularVelocity(float val,float angularVelocityVar){
		m__particleAngularVelocity=0.001f * val;
		m__angularVelocityVar=0.001f * angularVelocityVar;
	}
	public final void p_setParticleGrowthRate(float xrate,float yrate){
		m__particleGrowthX=0.001f * xrate;
		m__particleGrowthY=0.001f * yrate;
	}
	public final void p_setParticleGrowthRate2(float val){
		p_setParticleGrowthRate(val, val);
	}
	public final void p_setParticleLifespan( float val, float deltaVal){
		// Takes seconds and stores milliseconds, e.g. 2.5 becomes 2500.
		m__particleLife=(int) (val * 1000);
		m__lifeVar=(int) (deltaVal * 1000);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before moving, pulls every particle whose emitter is this one out of the old parent and the
	 * pool; i steps back after each removal because the next child shifts into the same index.
	 */
	public final void p_parent(c_Node2d parent){
		if (p_parent2()!=null){
			int i=0;
			while(i<p_parent2().m_children.p_Size()){
				c_Particle particle=bb_std_lang.as(c_Particle.class, p_parent2().m_children.p_Get2(i) );
				if(particle!=null && particle.m_emitter==this){

					p_parent2().p_removeChild(particle);	
					m__particlePool.p_Remove5(particle);
					particle.m_emitter=null;
					i-=1;
				}
				i+=1;
			}
		}
		super.p_parent(parent);
	}

	/**
	 * Needs a parent already set. It creates hidden particles as siblings at the emitter's z-order
	 * and pools them for p_update to reuse.
	 */
	public final void p_cacheParticles(int amount){
		int i=0;
		while(i<amount){
			c_Particle particle=new c_Particle().m_Particle_new(m_particleImage,this);
		if (m__hasParticleBoundaries){
			particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
		}
			particle.p_visible2(false);
			p_parent2().p_addChild2(particle, p_zOrder());
			m__particlePool.p_Add16(particle);
			i+=1;
		}
	}
	public final void p_setStartDelay(float seconds){
		m__startDelay=(int) (seconds * 1000);
	}
		
	// random variation within [-value, value]
	public static float m_getVar(float value){
		return value * (1-bb_random.g_Rnd3(2));
	}
	
	public final void p_prepareParticle(c_Particle particle){
		// E.g. sizeVarRelative 0.2 scales both sides by a factor between 0.8 and 1.2.
		float factor=1 + m_getVar(m_sizeVarRelative);
		particle.p_setSize(m_particleWidth * factor, m_particleHeight * factor, true, true);
		particle.m_growthX=m__particleGrowthX;
		particle.m_growthY=m__particleGrowthY;
		particle.m_elapsed=0;
		particle.m_lifeSpan=(int)(m__particleLife + m_getVar(m__lifeVar));	
		particle.p_setAlpha(m_particleAlpha + m_getVar(m_alphaVar),true);
		particle.m_fadeRate=m__fadeRate + m_getVar(m__fadeRateVar);
		
		// The velocity angle includes the emitter's own rotation.
		float angle =p_angle()+ m_emissionAngle + m_getVar(m_emissionAngleVar);
		float speed =m__particleSpeed + m_getVar(m__speedVar);
		particle.m_speed.m_x=(float) Math.cos(angle * bb_std_lang.D2R) * speed; 
		// Y speed is negated, so an angle of 90 gives a negative y speed.
		particle.m_speed.m_y=-speed * (float) Math.sin(angle * bb_std_lang.D2R);
		particle.m_accelX=m__gravityX + m__particleAccelX + m_getVar(m__particleAccelXVar);
		particle.m_accelY=m__gravityY + m__particleAccelY + m_getVar(m__particleAccelYVar);
		
		particle.m_friction=m__friction;
		
		// Facing particles are rotated to their travel angle and given no spin.
		if (m_isParticlesFaceDirection){
			particle.p_setAngle(angle );
			particle.m_angularVelocity=0;
		}else{
			particle.p_setAngle( p_angle()+ m_particleAngle + m_getVar(m_particleAngleVar));
			particle.m_angularVelocity=m__particleAngularVelocity + m_getVar(m__angularVelocityVar);
		}
		
		
		if (bb_std_lang.length(m__particleColors)!=0){
			particle.p_setColor2(m__particleColors[(int)bb_random.g_Rnd3(bb_std_lang.length(m__particleColors))]);
		}
		
		if ( !m__isPrimed ){
			m__activeParticles.p_AddLast3(particle);
		}
	}
	public final void p_update(int elapsedTime){
		
		super.p_update(elapsedTime);

		if ( !m_emitting ){return;}


		// Because the test is >=0, even a zero delay uses up one update: it drops to -elapsedTime
		// and returns, and emission starts on the next call.
		if ( m__startDelay>=0 ){
			m__startDelay-=elapsedTime;
			return;
		}


		// This pauses without turning emission off, so emission resumes once recycling lowers the
		// live count.
		if ((m_maxLiveParticles>0)&(m_liveParticleCount>=m_maxLiveParticles)){return;}


		if ((m_maxEmittedParticles>0)&(m_emittedParticleCount>=m_maxEmittedParticles)){
			m_emitting=false;
			return;
		}
		

		// Time builds up across updates until it yields a particle; e.g. at rate 0.01 with 16 ms
		// steps, emitCount stays 0 until 112 ms gives 1.
		m__timeSinceLastEmittedParticle+=elapsedTime;
		float rate=m__emissionRate + m_getVar( m__emissionRateVar );
		int emitCount=(int) (m__timeSinceLastEmittedParticle*rate);
		if (emitCount<=0){ return;}

		// The reset drops the fractional remainder, such as the 0.12 left over from 1.12.
		m__timeSinceLastEmittedParticle=0;
		
		int i=0;
		while(i<emitCount){
			c_Particle particle=null;
			// Reuse a pooled particle if there is one; otherwise create one and attach it under
			// the parent.
			if (m__particlePool.p_Size()>0){
				particle=m__particlePool.p_RemoveLast();
				particle.m_emitter=this;
				particle.p_visible2(true);
			}else{
				particle=new c_Particle().m_Particle_new(m_particleImage,this);
				if (m__hasParticleBoundaries){
					particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
				}
				p_parent2().p_addChild2(particle, p_zOrder());
			}
			p_prepareParticle(particle);
				
			// The spawn point is uniform within the emission area centered on the emitter.
			float x=p_x() - (0.5f * m_emissionAreaWidth) + bb_random.g_Rnd3(m_emissionAreaWidth);
			float y=p_y() - (0.5f * m_emissionAreaHeight) + bb_random.g_Rnd3(m_emissionAreaHeight);
				
			if ( m_emissionDistance==0 ){
				particle.p_setPosition(x,y);
			}else{
				float dist = m_emissionDistance + m_getVar(m_distanceVar);				
				// This offset uses m_emissionAngle without the emitter's own angle, unlike the
				// velocity set in p_prepareParticle.
				float angle = m_emissionAngle + m_getVar(m_emissionAngleVar);
				x+=(float) Math.cos(angle * bb_std_lang.D2R) * dist; 
				y-=dist * (float) Math.sin(angle * bb_std_lang.D2R); 
				particle.p_setPosition(x,y);
			}
			
			if (m_maxEmittedParticles>0){
				m_emittedParticleCount+=1;
				if (m_emittedParticleCount>=m_maxEmittedParticles){ 
					m_emitting=false;
					return;
				}
			}

			m_liveParticleCount+=1;
			// Stops this batch at the live cap; the rest of emitCount is dropped because the
			// accumulator was already reset.
			if (m_maxLiveParticles>0){
				if ( m_liveParticleCount>=m_maxLiveParticles ){
					return;
				}
			}
			
			i+=1;
		}
		
		
	}
	/**
	 * Returns a finished particle to the pool and frees its live slot; it stays a child of the
	 * parent until p_update reuses it.
	 */
	public final void p_recycleParticle( c_Particle particle ){
		if ( !m__isPrimed ){
			m__activeParticles.p_Remove5(particle);
		}
		m__particlePool.p_Add16(particle);
		m_liveParticleCount-=1;   
	    particle.m_emitter = null;
	}
	
	
}
