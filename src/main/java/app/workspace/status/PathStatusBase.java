/*
 * Template for path checks: a subclass supplies checkPath, and getStatus runs it on the path fixed
 * at construction.
 */
package app.workspace.status;

import java.nio.file.Path;

import org.eclipse.core.runtime.MultiStatus;

abstract class PathStatusBase {

    private final Path path;

    PathStatusBase(Path path) {
        this.path = path;
    }

    protected abstract MultiStatus checkPath(Path filePath);

    MultiStatus getStatus() {
        return checkPath(path);
    }
}
