// Stand-in for Eclipse CDT (served by no registry): the marker generator a build runner is handed.
package org.eclipse.cdt.core;

public interface IMarkerGenerator {
}
