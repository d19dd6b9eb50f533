/*
 * A 2D node sized to its scene when attached, whose position is clamped into the scene's min/max
 * viewport limits.
 */
package com.valritor.picowords;

class c_Viewport extends c_Node2d {
    public final c_Viewport m_Viewport_new() {
        super.m_Node2d_new();
        this.p_setAnchorPoint(0.0F, 0.0F);
        return this;
    }

    @Override
    public final void p_setPosition(float x, float y) {
        // Each axis is clamped on its own: x = -50 with limits 0 and 200 becomes 0.
        super.p_setPosition(bb_math.g_Clamp2(x, this.p_scene().m_minViewportX, this.p_scene().m_maxViewportX), bb_math.g_Clamp2(y, this.p_scene().m_minViewportY, this.p_scene().m_maxViewportY));
    }

    @Override
    public final void p_setScene(c_Scene scene) {
        super.p_setScene(scene);
        this.p_setSize(scene.p_width(), scene.p_height(), true, true);
    }
}
