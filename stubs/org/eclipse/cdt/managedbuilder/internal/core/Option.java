// Stand-in for Eclipse CDT (served by no registry): an option of plugin.xml, of value type string,
// boolean or enumerated, with its command and the command of each enumerated value.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.runtime.IConfigurationElement;

public class Option implements IOption {

	private final Option superClass;
	private final String id;
	private final String valueType;
	private final String command;
	private final Map<String, String> enumCommands;
	private Object value;

	Option(IConfigurationElement element) {
		superClass = null;
		id = element.getAttribute("id");
		valueType = element.getAttribute("valueType");
		command = Objects.toString(element.getAttribute("command"), "");
		enumCommands = new LinkedHashMap<>();
		for (IConfigurationElement enumValue : element.getChildren("enumeratedOptionValue")) {
			enumCommands.put(enumValue.getAttribute("id"), Objects.toString(enumValue.getAttribute("command"), ""));
		}
		setValue(Objects.toString(element.getAttribute("defaultValue"), ""));
	}

	Option(Option superClass) {
		this.superClass = superClass;
		id = superClass.id + "." + ManagedBuildManager.getRandomNumber();
		valueType = superClass.valueType;
		command = superClass.command;
		enumCommands = superClass.enumCommands;
		// The value is copied once, here. A CDT option with no value of its own reads its
		// super-class's value on each call, so later changes there show through.
		value = superClass.value;
	}

	boolean isOrDerivesFrom(String optionId) {
		return id.equals(optionId) || superClass != null && superClass.isOrDerivesFrom(optionId);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		// This stub accepts any value type and parses the text for a boolean option. CDT's
		// setValue(String) throws a BuildException for a boolean option.
		this.value = "boolean".equals(valueType) ? (Object) Boolean.valueOf(value) : value;
	}

	@Override
	public String getStringValue() throws BuildException {
		return (String) valueOf("string");
	}

	@Override
	public boolean getBooleanValue() throws BuildException {
		return (Boolean) valueOf("boolean");
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public String getSelectedEnum() throws BuildException {
		return (String) valueOf("enumerated");
	}

	@Override
	public String getCommand(String enumId) throws BuildException {
		valueOf("enumerated");
		String enumCommand = enumCommands.get(enumId);
		if (enumCommand == null) {
			throw new BuildException("Option " + id + " has no value " + enumId);
		}
		return enumCommand;
	}

	private Object valueOf(String type) throws BuildException {
		if (!type.equals(valueType)) {
			throw new BuildException("Option " + id + " is of type " + valueType + ", not " + type);
		}
		return value;
	}
}
