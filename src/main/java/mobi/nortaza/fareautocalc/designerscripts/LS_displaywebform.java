/*
 * Layout script for another screen that sets the B4A LayoutBuilder scale rate and then rescales
 * the views passed in props.
 */
package mobi.nortaza.fareautocalc.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_displaywebform {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues la, 
            java.util.Map _prev, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawerWidth, int drawerHeight, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.95);
// Comes last, so the views in props are scaled with the rate left by the calls above.
LayoutBuilder.scaleAll(props);
	}
}
