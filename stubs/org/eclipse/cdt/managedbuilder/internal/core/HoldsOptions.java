// Stand-in for Eclipse CDT (served by no registry): what a tool chain and a tool share. An element
// of plugin.xml makes the extension object; an instance copies an extension (or another instance)
// under a new id, with copies of its options, and keeps it as its super-class.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.runtime.IConfigurationElement;

public abstract class HoldsOptions implements IHoldsOptions {

	protected final HoldsOptions superClass;
	private final String id;
	private final String name;
	private final List<Option> options = new ArrayList<>();

	protected HoldsOptions(IConfigurationElement element) {
		superClass = null;
		id = element.getAttribute("id");
		name = element.getAttribute("name");
		for (IConfigurationElement option : element.getChildren("option")) {
			options.add(new Option(option));
		}
	}

	protected HoldsOptions(HoldsOptions superClass) {
		this.superClass = superClass;
		id = superClass.id + "." + ManagedBuildManager.getRandomNumber();
		name = superClass.name;
		for (Option option : superClass.options) {
			options.add(new Option(option));
		}
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getBaseId() {
		return superClass == null ? id : superClass.getBaseId();
	}

	@Override
	public IOption getOptionBySuperClassId(String optionId) {
		for (Option option : options) {
			if (option.isOrDerivesFrom(optionId)) {
				return option;
			}
		}
		return null;
	}
}
