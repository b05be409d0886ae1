/*
 * Tests DownloadNetTask.downloadUpdateFile against files on the test server. Every listener call
 * is written to a list as a string, and the tests compare that list. A download of a path the
 * server does not hold must give exactly one failure call. A download of a 50000-byte file must
 * give several calls, with exactly one 100 at the end, reported only after the whole file is
 * written and closed.
 */
package com.alrono.youth.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.interfaceView.DownFileListener;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/** The update download's rules (its callers install at 100): a failure is no percentage; 100 comes once, for the whole closed file. */
public class DownloadNetTaskTest extends AppTestBase {

    /**
     * Copy-on-write because the listener may be called from the download's thread while the test
     * reads the list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private File file;

    private void download(String path) throws Exception {
        file = File.createTempFile("update", ".apk");
        new DownloadNetTask().downloadUpdateFile(Host.server.baseUrl() + path, file.getPath(), new DownFileListener() {
            @Override
            public void downLoadSuccess(int num) {
                // A 100 is written with the file's length and whether it is still open, such as
                // "100 50000 closed". Any other value is written as its number alone.
                calls.add(num == 100 ? "100 " + file.length() + (isOpen() ? " open" : " closed") : String.valueOf(num));
            }

            @Override
            public void downLoadFinish(int num) {
                calls.add("finish " + num);
            }

            @Override
            public void downLoadFails(int num) {
                calls.add("fails");
            }
        });
    }

    /** Whether this process still holds the file open (Linux lists its open files under /proc/self/fd). */
    private boolean isOpen() {
        // Each entry in /proc/self/fd is a link to an open file. The file counts as open when any
        // link resolves to its canonical path, and this works only on Linux.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().equals(file.getCanonicalPath());
                } catch (IOException e) {
                    return false;
                }
            });
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFailedDownloadIsReportedAsAFailureAndNeverAsAPercentage() throws Exception {
        download("/files/missing.apk");
        Host.waitUntil("the failure", () -> calls.contains("fails"));
        // The list must hold the single failure, with no percentage and no finish call.
        assertEquals(List.of("fails"), calls);
    }

    @Test
    public void oneHundredComesOnceAndLastForTheWholeClosedFile() throws Exception {
        // 50000 zero bytes, served with the package archive content type.
        String path = Host.server.store.putFile("big.apk", "application/vnd.android.package-archive", new byte[50000]);
        download(path);
        Host.waitUntil("the end of the download", () -> calls.stream().anyMatch(c -> c.startsWith("100")));
        // The short wait after 100 lets any later call be recorded before the checks run.
        Thread.sleep(200);
        assertEquals("100 50000 closed", calls.get(calls.size() - 1));
        assertEquals(1, calls.stream().filter(c -> c.startsWith("100")).count());
        assertFalse(calls.contains("fails"));
        // More than one call means progress was reported before the 100.
        assertTrue(calls.size() > 1);
    }
}
