// Replacement of the maker's build plug-in (outside code that can't be had): holds the build-setup
// mode provider that the program loading the plug-ins hands in; none by default.
package com.st.stm32cube.ide.mcu.build.registry;

public class MCUBuildRegistry {

	private static final MCUBuildRegistry INSTANCE = new MCUBuildRegistry();

	private IMCUBuildSetupUtilitiesModeProvider buildSetupUtilitiesModeProvider;

	public static MCUBuildRegistry getInstance() {
		return INSTANCE;
	}

	public IMCUBuildSetupUtilitiesModeProvider getBuildSetupUtilitiesModeProvider() {
		return buildSetupUtilitiesModeProvider;
	}

	public void setBuildSetupUtilitiesModeProvider(IMCUBuildSetupUtilitiesModeProvider provider) {
		buildSetupUtilitiesModeProvider = provider;
	}
}
