// Starts the game on the device stand-in and runs the script named by -Dplay.script (lines: wait MS, tap X Y,
// type TEXT, key CODE, back, pause, resume, restart, shot NAME); without a script it starts, waits two seconds
// and takes a screenshot. After each line it prints the active scene and the text of any open popup, toast or account screen.
package com.valritor.picowords;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class Play{
	@Test
	public void play() throws Exception{
		String script=System.getProperty("play.script");
		List<String> lines=script==null ? Arrays.asList("wait 2000","shot start") : Files.readAllLines(Paths.get(script));
		Device d=Device.start();
		report(d,"start");
		for(String line:lines){
			line=line.trim();
			if(line.isEmpty() || line.startsWith("#")) continue;
			String[] w=line.split(" ",2);
			String arg=w.length>1 ? w[1] : "";
			switch(w[0]){
				case "wait": d.idle(Integer.parseInt(arg)); break;
				case "tap": String[] xy=arg.split(" "); d.tap(Float.parseFloat(xy[0]),Float.parseFloat(xy[1])); break;
				case "type": d.type(arg); break;
				case "key": d.key(Integer.parseInt(arg)); break;
				case "back": d.back(); break;
				case "pause": d.pause(); break;
				case "resume": d.resume(); break;
				case "restart": d.restart(); break;
				case "shot": System.out.println("  screenshot "+d.shot(arg)); break;
				default: throw new IllegalArgumentException("unknown script line: "+line);
			}
			report(d,line);
		}
	}
	static void report(Device d,String line){
		StringBuilder texts=new StringBuilder();
		if(d.scene()!=null) collect(d.scene(),false,texts);
		String finished=d.activity().isFinishing() ? " | app ended" : "";
		System.out.println("> "+line+"  | scene: "+(d.scene()==null ? "none" : d.scene().getClass().getSimpleName())+texts+finished);
	}
	// texts of the labels inside visible popups, toasts and account screens
	static void collect(c_Node2d node,boolean inside,StringBuilder out){
		if(!node.p_visible()) return;
		if(node instanceof c_Popup || node instanceof c_Toast || node instanceof c_BackendUIScreen){
			inside=true;
			out.append(" | ").append(node.getClass().getSimpleName()).append(":");
		}
		if(inside && node instanceof c_Label) out.append(" \"").append(((c_Label)node).p_text()).append("\"");
		for(int i=0;i<node.m_children.p_Size();i++) collect(node.m_children.p_Get2(i),inside,out);
	}
}
