/*
 * Supplies a path check whose per-file status is built by StatusHelper from the owning helper and
 * the file.
 */
package app.workspace.status;

import java.nio.file.Path;

import org.eclipse.core.runtime.MultiStatus;

class PathStatusCheck extends PathStatusBase {

    final StatusHelper owner;

    PathStatusCheck(StatusHelper owner, Path path) {
        super(path);

        this.owner = owner;
    }

    @Override
    protected MultiStatus checkPath(Path filePath) {
        // The owner is passed explicitly because buildStatus is static.
        return StatusHelper.buildStatus(owner, filePath);
    }
}
