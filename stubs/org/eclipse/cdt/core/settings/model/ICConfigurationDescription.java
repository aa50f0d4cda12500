// Stand-in for Eclipse CDT (served by no registry): a project configuration's description, mapped
// to its managed configuration by ManagedBuildManager.
package org.eclipse.cdt.core.settings.model;

public interface ICConfigurationDescription {
}
