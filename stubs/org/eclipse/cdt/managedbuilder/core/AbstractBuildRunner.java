// Stand-in for Eclipse CDT (served by no registry): what CDT's build runners share.
package org.eclipse.cdt.managedbuilder.core;

import java.io.PrintStream;

import org.eclipse.cdt.core.IMarkerGenerator;
import org.eclipse.cdt.core.resources.IConsole;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractBuildRunner {

	public abstract boolean invokeBuild(int kind, IProject project, IConfiguration cfg, IBuilder builder,
			IConsole console, IMarkerGenerator markerGenerator, IncrementalProjectBuilder projectBuilder,
			IProgressMonitor monitor) throws CoreException;

	/** Says on the console which runner built what; the host runs no make or compiler here. */
	protected boolean report(String runner, int kind, IProject project, IConfiguration cfg, IConsole console)
			throws CoreException {
		PrintStream out = new PrintStream(console.getOutputStream(), true);
		out.printf("%s: build (kind %d) of configuration %s of project %s%n", runner, kind, cfg.getName(),
				project.getName());
		return true;
	}
}
