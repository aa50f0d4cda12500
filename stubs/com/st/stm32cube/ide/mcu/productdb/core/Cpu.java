// Replacement of the maker's product database plug-in (outside code that can't be had).
package com.st.stm32cube.ide.mcu.productdb.core;

public class Cpu {

	private final String core;

	public Cpu(String core) {
		this.core = core;
	}

	/** @return the core, e.g. ARM Cortex-M4 */
	public String getCore() {
		return core;
	}
}
