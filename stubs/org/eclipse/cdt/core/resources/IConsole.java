// Stand-in for Eclipse CDT (served by no registry): the build console a build runner writes to.
package org.eclipse.cdt.core.resources;

import java.io.OutputStream;

import org.eclipse.core.runtime.CoreException;

public interface IConsole {

	OutputStream getOutputStream() throws CoreException;
}
