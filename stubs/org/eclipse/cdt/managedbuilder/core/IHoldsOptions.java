// Stand-in for Eclipse CDT (served by no registry): called members only.
package org.eclipse.cdt.managedbuilder.core;

public interface IHoldsOptions extends IBuildObject {

	/** @return the option whose id, or whose super-class's id, is optionId; null when none */
	IOption getOptionBySuperClassId(String optionId);
}
