// Stand-in for Eclipse CDT (served by no registry): called members only. The typed getters throw
// a BuildException when the option is not of their value type.
package org.eclipse.cdt.managedbuilder.core;

public interface IOption {

	String getId();

	Object getValue();

	/** Sets the value as a .cproject holds it: text, true or false, or an enumerated value id. */
	void setValue(String value);

	String getStringValue() throws BuildException;

	boolean getBooleanValue() throws BuildException;

	String getCommand();

	String getSelectedEnum() throws BuildException;

	/** @return the command of the enumerated value of that id */
	String getCommand(String enumId) throws BuildException;
}
