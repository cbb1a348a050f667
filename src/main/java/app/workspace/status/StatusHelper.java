/*
 * Checks whether a file system path exists, is readable and is writable, collecting one error
 * status per failed test into a MultiStatus tagged with the plugin id.
 */
package app.workspace.status;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class StatusHelper {

    private final String pluginId;

    public StatusHelper(String pluginId) {
        this.pluginId = pluginId;
    }

    public MultiStatus checkPath(Path path) {
        return new PathStatusCheck(this, path).getStatus();
    }

    static MultiStatus buildStatus(StatusHelper owner, Path filePath) {
        // The result starts at OK, and adding an ERROR child raises the overall severity, so a
        // path that passes every test stays OK.
        MultiStatus status = new MultiStatus(owner.pluginId, IStatus.OK, "Status of " + filePath, null);
        // A missing path yields exactly one error, because readability and writability are tested
        // only once the path exists.
        if (!Files.exists(filePath)) {
            status.add(owner.error(filePath + " does not exist"));
        } else {
            if (!Files.isReadable(filePath)) status.add(owner.error(filePath + " is not readable"));
            if (!Files.isWritable(filePath)) status.add(owner.error(filePath + " is not writable"));
        }
        return status;
    }

    private Status error(String message) {
        return new Status(IStatus.ERROR, pluginId, message);
    }
}
