// Stand-in for Eclipse CDT (served by no registry): the internal builder's runner.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.IMarkerGenerator;
import org.eclipse.cdt.core.resources.IConsole;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class InternalBuildRunner extends AbstractBuildRunner {

	@Override
	public boolean invokeBuild(int kind, IProject project, IConfiguration cfg, IBuilder builder,
			IConsole console, IMarkerGenerator markerGenerator, IncrementalProjectBuilder projectBuilder,
			IProgressMonitor monitor) throws CoreException {
		// Prints one report line and returns true. CDT's internal builder compiles the
		// configuration's sources itself.
		return report("Internal builder", kind, project, cfg, console);
	}
}
