// Replacement of the maker's tool-chain framework plug-in (outside code that can't be had): finds
// the tool chain info that a plug-in registers in the toolchaininfo extension point for a
// configuration's tool chain.
package com.st.stm32cube.ide.mcu.toolchain;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public class ToolChainHelper {

	public static final String TOOLCHAIN_INFO_POINT_ID = "com.st.stm32cube.ide.mcu.toolchain.toolchaininfo";

	/** @return the info whose base tool chain the configuration's tool chain is, or derives from */
	public static IToolChainInfo getToolChainInfo(IConfiguration configuration) throws BuildException {
		if (configuration != null) {
			for (IConfigurationElement element : RegistryFactory.getRegistry()
					.getConfigurationElementsFor(TOOLCHAIN_INFO_POINT_ID)) {
				IToolChainInfo info;
				try {
					info = (IToolChainInfo) element.createExecutableExtension("class");
				} catch (CoreException e) {
					throw new BuildException(e.getMessage());
				}
				for (IToolChain toolChain = configuration.getToolChain(); toolChain != null; toolChain = toolChain.getSuperClass()) {
					if (toolChain.getId().equals(info.getMcuToolchainBaseId())) {
						return info;
					}
				}
			}
		}
		throw new BuildException("No tool chain info for configuration "
				+ (configuration == null ? null : configuration.getName()));
	}
}
