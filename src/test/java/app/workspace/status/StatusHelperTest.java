/*
 * Checks that an existing directory gives an OK status, and that a missing file gives a single
 * ERROR child naming that file under the helper's plugin id.
 */
package app.workspace.status;

import static org.junit.Assert.*;

import java.io.File;

import org.eclipse.core.runtime.*;
import org.junit.Test;

public class StatusHelperTest {

    @Test
    public void checkPath() {
        StatusHelper helper = new StatusHelper("app.plugin");
        assertTrue(helper.checkPath(new File("src").toPath()).isOK());

        MultiStatus status = helper.checkPath(new File("missing.txt").toPath());
        assertEquals(IStatus.ERROR, status.getSeverity());
        assertEquals("app.plugin", status.getPlugin());
        assertEquals(1, status.getChildren().length);
        assertTrue(status.getChildren()[0].getMessage().contains("missing.txt"));
    }
}
