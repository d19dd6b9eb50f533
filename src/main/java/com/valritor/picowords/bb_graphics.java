/*
 * Keeps drawing state over the gxtkGraphics device: a 2D affine matrix is held in six statics
 * (ix,iy and jx,jy as the mapped x and y axes, tx,ty as the offset) and mirrored to the device on
 * every change. Translate, rotate and scale compose into it through g_Transform, and a growable
 * float stack saves and restores it in groups of six. g_BeginRender opens each frame by resetting
 * the stack, matrix, colour and alpha.
 */
package com.valritor.picowords;

class bb_graphics{
	static gxtkGraphics g_device;
	static float g_ix=1.0f;
	static float g_iy=0.0f;
	static float g_jx=0.0f;
	static float g_jy=1.0f;
	static float g_tx=0.0f;
	static float g_ty=0.0f;
	/**
	 * Room for 32 saved matrices at first; the array is doubled when full.
	 */
	static float[] g_matrixStack=new float[192];
	static int g_matrixSp=0;
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_unused){
		gxtkSurface t_surface=g_device.LoadSurface(t_path);
		if(t_surface!=null){
			return (new c_Image().m_Image_new()).p_Init(t_surface,t_frameCount);
		}
		return null;
	}
	public static void g_BeginRender(){
		g_device.BeginRender();
		g_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_ix=t_ix;
		g_iy=t_iy;
		g_jx=t_jx;
		g_jy=t_jy;
		g_tx=t_tx;
		g_ty=t_ty;
		g_device.SetMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
	}
	/**
	 * The given transform is applied to a point before the current matrix. Example: current
	 * translate (10,0) then g_Scale(2,2) gives ix=2, jy=2, tx=10, so local x 1 lands at 12.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix*g_ix+t_iy*g_jx;
		float t_iy2=t_ix*g_iy+t_iy*g_jy;
		float t_jx2=t_jx*g_ix+t_jy*g_jx;
		float t_jy2=t_jx*g_iy+t_jy*g_jy;
		float t_tx2=t_tx*g_ix+t_ty*g_jx+g_tx;
		float t_ty2=t_tx*g_iy+t_ty*g_jy+g_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	// Positive angles turn anticlockwise on the screen, as in the engine.
	public static void g_Rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	public static void g_PushMatrix(){
		int t_sp=g_matrixSp;
		// Stack full: 192 floats double to 384.
		if(t_sp==g_matrixStack.length){
			g_matrixStack=(float[])bb_std_lang.resize(g_matrixStack,t_sp*2,Float.TYPE);
		}
		g_matrixStack[t_sp+0]=g_ix;
		g_matrixStack[t_sp+1]=g_iy;
		g_matrixStack[t_sp+2]=g_jx;
		g_matrixStack[t_sp+3]=g_jy;
		g_matrixStack[t_sp+4]=g_tx;
		g_matrixStack[t_sp+5]=g_ty;
		g_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		// Each pop must pair with an earlier push; the six floats are read back in the order they
		// were pushed.
		int t_sp=g_matrixSp-6;
		g_SetMatrix(g_matrixStack[t_sp+0],g_matrixStack[t_sp+1],g_matrixStack[t_sp+2],g_matrixStack[t_sp+3],g_matrixStack[t_sp+4],g_matrixStack[t_sp+5]);
		g_matrixSp=t_sp;
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_device.SetColor(t_r,t_g,t_b);
	}
	public static void g_SetAlpha(float t_alpha){
		g_device.SetAlpha(t_alpha);
	}
	public static void g_Cls(float t_r,float t_g,float t_b){
		g_device.Cls(t_r,t_g,t_b);
	}
	public static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_device.DrawRect(t_x,t_y,t_w,t_h);
	}
	public static void g_DrawCircle(float t_x,float t_y,float t_r){
		g_device.DrawOval(t_x-t_r,t_y-t_r,t_r*2.0f,t_r*2.0f);
	}
	public static void g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// The image's handle (m_tx,m_ty) is subtracted so that the handle lands at x,y, and the
		// frame gives the source rectangle's origin in the surface.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_device.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
	}
	public static void g_DrawImageRect2(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_device.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		g_PopMatrix();
	}
}
