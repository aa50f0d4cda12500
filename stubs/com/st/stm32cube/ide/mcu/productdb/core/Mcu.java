// Replacement of the maker's product database plug-in (outside code that can't be had).
package com.st.stm32cube.ide.mcu.productdb.core;

public class Mcu {

	private final String[] cores;

	public Mcu(String[] cores) {
		this.cores = cores;
	}

	/** @return the CPU of that id (0 for the first), null when the MCU has none */
	public Cpu getCpu(String id) {
		for (int i = 0; i < cores.length; i++) {
			if (String.valueOf(i).equals(id)) {
				return new Cpu(cores[i]);
			}
		}
		return null;
	}
}
