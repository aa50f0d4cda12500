// Replacement of the maker's build plug-in (outside code that can't be had).
package com.st.stm32cube.ide.mcu.build;

public class MCUBuildPlugin {

	public static String getUniqueIdentifier() {
		return "com.st.stm32cube.ide.mcu.build";
	}
}
