package com.st.stm32cube.ide.mcu.toolchain.armnone.setup;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.build.registry.IMCUBuildSetupUtilitiesModeProvider;
import com.st.stm32cube.ide.mcu.build.registry.MCUBuildRegistry;
import com.st.stm32cube.ide.mcu.toolchain.ToolChainHelper;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.language.settings.providers.GCCBuiltinSpecsDetector;

/**
 * Language settings entries provider capable of receiving and processing
 * output from compiler that specify the list of built-in macros and built-in include paths. <br>
 * 1- It is a <code>ILanguageSettingsChangeListener</code> that listens and receives build output<br>
 * 2- It registers folder paths of source scanner discovered paths in any of the build folder<br>
 * 3- It is an <code>ILanguageSettingsEditableProvider</code> that store programmatically 
 * contributed/user-defined entries while overriding discovered entries (because of 4-) <br>
 * 4- It extends <code>AbstractLanguageSettingsOutputScanner</code> that handles 1- function
 * applied to tool chain command corresponding to each built-in discovery<br>
 */
public class CrossBuiltinSpecsDetector extends GCCBuiltinSpecsDetector {
	
	
	/**
	 * 
	 * Override the expected command to involve a prefix provided by the 
	 * tool chain being used
	 * 
	 * @see GCCBuiltinSpecsDetector#getCompilerCommand(String)
	 */
	@Override
	protected String getCompilerCommand(String languageId) {
		// An empty prefix leaves the base compiler command unchanged. That happens when there is
		// no configuration description, no managed configuration or tool chain, or a failed option
		// lookup.
		String prefix = "" ;
		IToolChain toolChain = null ;
		// A null description means detection has no configuration context, so no prefix can be
		// resolved.
		if ( currentCfgDescription != null ) {
			IConfiguration config = ManagedBuildManager.getConfigurationForDescription(currentCfgDescription);
			toolChain = (config!=null) ? config.getToolChain() : null ;
			if ( toolChain != null ) {
				try {
					IOption opt = toolChain.getOptionBySuperClassId(ToolChainHelper.getToolChainInfo(config).getBuildOptionPrefixId());
					prefix = (String) opt.getValue();
				} catch (BuildException e) {
					MCULoggerPlugin.logException("com.st.stm32cube.ide.mcu.toolchain.arm-none", e);
				}
			}
		}
		// The prefix is plain string concatenation with no separator. It must therefore end with
		// whatever separates it from the command.
		return  prefix + super.getCompilerCommand(languageId) ;
	}
	
	
	/**
	 * 
	 * Override the expected tool chain id to be involved to properly get needed
	 * dynamic data (typically system include paths exposed by the tool chain)
	 * 
	 * @see GCCBuiltinSpecsDetector#getToolchainId()
	 */
	public String getToolchainId() { 
		// Null is returned when the description maps to no managed configuration or the tool chain
		// info lookup fails.
		String id = null ;
		// determine tool chain id
		IConfiguration config = ManagedBuildManager.getConfigurationForDescription(currentCfgDescription);
		if ( config != null ) {
			try {
				// The MCU tool chain base id is reported rather than the configuration's own tool
				// chain id.
				id = ToolChainHelper.getToolChainInfo( config ).getMcuToolchainBaseId();
			} catch (BuildException e) {
				MCULoggerPlugin.logException("com.st.stm32cube.ide.mcu.toolchain.arm-none", e);
			} 
		}
		return id ;
	}
	

	/**
	 * Register as <code>ILanguageSettingsChangeListener</code> so it is informed
	 * of any compiler/tool output generated in the <code>IConsole</code> 
	 * 
	 * @see GCCBuiltinSpecsDetector#registerListener(ICConfigurationDescription)
	 */
	
	@Override
	public void registerListener( ICConfigurationDescription cfgDescription ) {
		//Build setup utilities : Check if build is done with tool chain binaries less. If yes, skip the build specs detection for the tool chain command
		if ( MCUBuildRegistry.getInstance().getBuildSetupUtilitiesModeProvider() != null
				&& IMCUBuildSetupUtilitiesModeProvider.BuildSetupUtilitiesMode.TOOLCHAIN_BINARIES_LESS.equals(MCUBuildRegistry.getInstance().getBuildSetupUtilitiesModeProvider().getMode())) {
			// Returning before the superclass call means no listener is registered. Built-in specs
			// detection never runs the compiler command for this configuration.
			return ;
		}
		// In every other mode, registration follows the standard GCC detector behaviour.
		super.registerListener(cfgDescription);
	}
	
}
