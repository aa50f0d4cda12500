// Stand-in for Eclipse CDT (served by no registry): a tool of plugin.xml, with its command, its
// command line generator class and the language of its input.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.Objects;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IManagedCommandLineGenerator;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class Tool extends HoldsOptions implements ITool {

	private final IBuildObject parent;
	private final IConfigurationElement element;
	private final String languageId;

	Tool(IBuildObject parent, IConfigurationElement element) {
		super(element);
		this.parent = parent;
		this.element = element;
		String language = null;
		for (IConfigurationElement inputType : element.getChildren("inputType")) {
			language = inputType.getAttribute("languageId");
		}
		languageId = language;
	}

	Tool(IBuildObject parent, Tool superClass) {
		super(superClass);
		this.parent = parent;
		element = superClass.element;
		languageId = superClass.languageId;
	}

	@Override
	public IBuildObject getParent() {
		return parent;
	}

	@Override
	public String getToolCommand() {
		return element.getAttribute("command");
	}

	@Override
	public String getOutputFlag() {
		return Objects.toString(element.getAttribute("outputFlag"), "");
	}

	@Override
	public String getCommandLinePattern() {
		return element.getAttribute("commandLinePattern");
	}

	/** @return the language of the tool's input, null when it names none */
	public String getLanguageId() {
		return languageId;
	}

	@Override
	public IManagedCommandLineGenerator getCommandLineGenerator() throws CoreException {
		if (element.getAttribute("commandLineGenerator") == null) {
			return new ManagedCommandLineGenerator();
		}
		return (IManagedCommandLineGenerator) element.createExecutableExtension("commandLineGenerator");
	}
}
