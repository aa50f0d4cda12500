// Stand-in for Eclipse CDT (served by no registry): the GCC built-in specs detector. Its compiler
// command for a language is the command of the tool of that language in the tool chain of
// getToolchainId(); registered for a configuration, it reports the detection command that it runs
// for each language of that tool chain on standard output (no compiler is run here).
package org.eclipse.cdt.managedbuilder.language.settings.providers;

import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.Tool;

public class GCCBuiltinSpecsDetector {

	protected ICConfigurationDescription currentCfgDescription;

	/** @return the id of CDT's own GNU tool chain, which this host does not load */
	public String getToolchainId() {
		return "cdt.managedbuild.toolchain.gnu.base";
	}

	/** @return the command of the tool chain's tool for that language, null when there is none */
	protected String getCompilerCommand(String languageId) {
		for (ITool tool : getTools()) {
			if (languageId.equals(((Tool) tool).getLanguageId())) {
				return tool.getToolCommand();
			}
		}
		return null;
	}

	public void registerListener(ICConfigurationDescription cfgDescription) {
		currentCfgDescription = cfgDescription;
		for (ITool tool : getTools()) {
			String languageId = ((Tool) tool).getLanguageId();
			if (languageId != null) {
				System.out.println(getCompilerCommand(languageId) + " -E -P -v -dD");
			}
		}
	}

	private ITool[] getTools() {
		IToolChain toolChain = ManagedBuildManager.getExtensionToolChain(getToolchainId());
		return toolChain == null ? new ITool[0] : toolChain.getTools();
	}
}
