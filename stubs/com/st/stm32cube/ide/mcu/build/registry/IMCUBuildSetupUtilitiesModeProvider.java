// Replacement of the maker's build plug-in (outside code that can't be had).
package com.st.stm32cube.ide.mcu.build.registry;

public interface IMCUBuildSetupUtilitiesModeProvider {

	enum BuildSetupUtilitiesMode {
		DEFAULT, TOOLCHAIN_BINARIES_LESS
	}

	BuildSetupUtilitiesMode getMode();
}
