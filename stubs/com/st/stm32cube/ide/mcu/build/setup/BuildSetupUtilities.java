// Replacement of the maker's build plug-in (outside code that can't be had).
package com.st.stm32cube.ide.mcu.build.setup;

import com.st.stm32cube.ide.mcu.productdb.core.Cpu;

import java.util.Locale;

public class BuildSetupUtilities {

	/** @return gcc's -mcpu name of the CPU's core: ARM Cortex-M0+ gives cortex-m0plus */
	public static String getCoreCommandOption(Cpu cpu) {
		return cpu.getCore().replaceFirst("^ARM ", "").toLowerCase(Locale.ROOT).replace("+", "plus");
	}
}
