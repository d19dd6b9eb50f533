/*
 * A sprite particle that its emitter moves each frame by the elapsed milliseconds. Each update it
 * ages, grows, spins, fades, accelerates and slows, then moves. It is retired back to its emitter
 * once its lifespan passes, it shrinks to nothing, it fades out or it leaves optional bounds.
 */
package com.valritor.picowords;

class c_Particle extends c_Sprite {
	/**
     * the emitter that created this particle
     * (to recycle it back to the pool when particle dies)
     */
    c_Emitter m_emitter = null;
    public c_Particle m_Particle_new(c_Image _image, c_Emitter _emitter){
        super.m_Sprite_new(_image);
        this.m_emitter = _emitter;
        return this;
    }
    public c_Particle m_Particle_new2(){
        super.m_Sprite_new3();
        return this;
    }
    /**
     * horizontal expansion speed
     */
    float m_growthX = 0.0F;
    /**
     * vertical expansion speed
     * if any values are negative, the particle shrinks
     */
    float m_growthY = 0.0F;
    /**
     * time in milliseconds since the particle was created
     */
    int m_elapsed = 0;
    /**
     * duration of the particle, in milliseconds
     */
    int m_lifeSpan = 0;
    /**
     * Alpha increase/decrease per millisecond
     */
    float m_fadeRate = 0.0F;
    float m_accelX = 0.0F;
    float m_accelY = 0.0F;
    /**
     * fraction of the speed lost per millisecond
     */
    float m_friction = 0.0F;
    /**
     * rotation per millisecond
     */
    float m_angularVelocity = 0.0F;
    /**
     * particle can't be outside boundaries
     */
    boolean m_canBeOutsideBoundaries = true;
    /**
     * Bounds are ignored until p_setBoundaries is called, which turns the check on.
     */
    float m_boundTop = 0, m_boundBottom=0, m_boundLeft=0, m_boundRight=0;

    public void p_setBoundaries(float top, float bottom, float left, float right) {
        this.m_canBeOutsideBoundaries = false;
        this.m_boundTop = top;
        this.m_boundBottom = bottom;
        this.m_boundLeft = left;
        this.m_boundRight = right;
    }
    /**
     * Hiding the sprite makes later updates return early until the emitter reuses it.
     */
    public void p_retire() {
        this.p_visible2(false);
        m_emitter.p_recycleParticle(this);
    }
	@Override
	public void p_update(int elapsedMillis) {
		super.p_update(elapsedMillis);
		if (!this.p_visible()) {
            return;
        }
        this.m_elapsed += elapsedMillis;
        // Retires once elapsed exceeds lifeSpan, so a particle still lives through a frame that
        // lands exactly on it.
        if (this.m_elapsed > this.m_lifeSpan) {
            this.p_retire();
            return;
        }
        // Growth is per millisecond: width 10 with growthX 0.5 over 16 ms becomes 18. A side
        // reaching zero or below retires the particle.
        if (this.m_growthX != 0 || this.m_growthY != 0) {
            float xs = this.p_width();        
            float ys = this.p_height();
            xs += this.m_growthX*elapsedMillis;
            ys += this.m_growthY*elapsedMillis;
            if (xs<=0 || ys <=0) {
                this.p_retire();
                return;
            }
            this.p_setSize(xs, ys, true, true);
        }
        if (this.m_angularVelocity != 0) {
        	this.p_setAngle(this.p_angle() + this.m_angularVelocity * elapsedMillis);
        }
        if (this.m_fadeRate != 0) {
        	// A fadeRate of -0.002 over 16 ms takes alpha from 1 to 0.968. Alpha at or below zero
        	// retires the particle.
        	float alpha = this.p_alpha() + this.m_fadeRate*elapsedMillis;
            if (alpha <= 0) {
                this.p_retire();
                return;
            }
            this.p_setAlpha(alpha, true);
        }
        this.m_speed.m_x += this.m_accelX * elapsedMillis;
        this.m_speed.m_y += this.m_accelY * elapsedMillis;
        // Friction applies after acceleration. With friction 0.001 and 16 ms, speed 1 drops by
        // 0.016 to 0.984. A zero or negative value is skipped.
        if (m_friction>0) {
            this.m_speed.m_x -= this.m_friction * this.m_speed.m_x * elapsedMillis;
            this.m_speed.m_y -= this.m_friction * this.m_speed.m_y * elapsedMillis;
        }
        
        // Position uses the speed already updated this frame, and the bounds check runs on the new
        // position.
        this.p_setPosition(this.p_x() + this.m_speed.m_x*elapsedMillis, this.p_y() + this.m_speed.m_y*elapsedMillis);
        if (!this.m_canBeOutsideBoundaries &&
            (this.p_x() < this.m_boundLeft || this.p_x() > this.m_boundRight ||
                this.p_y() < this.m_boundTop || this.p_y() > this.m_boundBottom)){
            this.p_retire();
        }
	}

}
