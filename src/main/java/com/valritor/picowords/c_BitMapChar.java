/*
 * A single glyph of a bitmap font, holding its packed atlas index, position and size, its drawing
 * metrics and a lazily loaded image. LoadCharImage loads the image once from the resource name,
 * sets its handle to the negated drawing offset, then moves the name to a backup and clears it, so
 * CharImageLoaded reports true from then on.
 */
package com.valritor.picowords;

class c_BitMapChar{
	int m_packedFontIndex=0;
	c_DrawingPoint m_packedPosition=(new c_DrawingPoint().m_DrawingPoint_new2());
	c_DrawingPoint m_packedSize=(new c_DrawingPoint().m_DrawingPoint_new2());
	c_BitMapCharMetrics m_drawingMetrics=(new c_BitMapCharMetrics().m_BitMapCharMetrics_new());
	c_Image m_image=null;
	String m_imageResourceName="";
	String m_imageResourceNameBackup="";
	public final int p_SetImageResourceName(String t_resourceName){
		this.m_imageResourceName=t_resourceName;
		return 0;
	}
	public final boolean p_CharImageLoaded(){
		// Also true when no resource name is set, so LoadCharImage then does nothing.
		return this.m_image!=null || this.m_imageResourceName.compareTo("")==0;
	}
	public final int p_LoadCharImage(){
		if(!p_CharImageLoaded()){
			this.m_image=bb_graphics.g_LoadImage(this.m_imageResourceName,1,c_Image.m_DefaultFlags);
			// The negated offset makes drawing at the pen position apply the glyph's offset.
			this.m_image.p_SetHandle(-this.m_drawingMetrics.m_drawingOffset.m_x,-this.m_drawingMetrics.m_drawingOffset.m_y);
			this.m_imageResourceNameBackup=this.m_imageResourceName;
			this.m_imageResourceName="";
		}
		return 0;
	}
	public final c_BitMapChar m_BitMapChar_new(){
		return this;
	}
}
