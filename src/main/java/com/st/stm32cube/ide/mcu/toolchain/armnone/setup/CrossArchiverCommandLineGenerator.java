/*
 * Builds the archiver's command line by putting the tool chain's configured prefix in front of the
 * command name and then letting the stock CDT generator assemble the rest. The tool chain is found
 * from the tool's parent, and the prefix is read from an option of that tool chain. If reading the
 * prefix fails, the failure is logged and the bare command name is kept.
 */
package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineInfo;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.core.ManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.internal.core.ResourceConfiguration;

public class CrossArchiverCommandLineGenerator extends
		ManagedCommandLineGenerator {
	
	/* (non-Javadoc)
	 * @see org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator#generateCommandLineInfo(org.eclipse.cdt.managedbuilder.core.ITool, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String[], 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String, 
	 *                                                                                               java.lang.String[], 
	 *                                                                                               java.lang.String)
	 */
	@Override
	public IManagedCommandLineInfo generateCommandLineInfo( ITool tool, String commandName,
			String[] flags, String outputFlag, String outputPrefix,
			String outputName, String[] inputResources, String commandLinePattern ) {
		
		// A tool's parent is handled in two ways: for a per-resource configuration the options
		// come from its base tool chain, and otherwise the parent itself is taken as the tool
		// chain.
		IBuildObject buildObject = tool.getParent() ;
		final IToolChain toolChain ;
		if ( buildObject instanceof ResourceConfiguration ) {
			toolChain = ((ResourceConfiguration)buildObject).getBaseToolChain() ;		
		} else {
			toolChain = (IToolChain) buildObject ;
		}
		// Starts as the given name, so the build still gets a command, without a prefix, if the
		// lookup below throws.
		String newCommandName = commandName ;

		// recover tool prefix
		try {
			IOption opt = toolChain.getOptionBySuperClassId(ToolChainHelper.getToolChainInfo(toolChain.getParent()).getBuildOptionPrefixId());
			String prefix = (String) opt.getValue();
			// This is plain concatenation with no separator: a prefix "p-" and command "ar" give
			// "p-ar", so any separator must be part of the option value.
			newCommandName = prefix + commandName ;
		} catch (BuildException e) {
			MCULoggerPlugin.logException("com.st.stm32cube.ide.mcu.build",e, "Failed to get tool chain prefix");
		}
		
		return super.generateCommandLineInfo(tool, newCommandName, flags, 
				 outputFlag, outputPrefix, outputName, inputResources, commandLinePattern);
	}
	
}
