/*
 * Tests HeartBeatController from start to finish. It stores a heartbeat from two days back,
 * flushes twice today, and then decodes the header that getHeartBeatInfo returns. decode undoes
 * that header's encoding in reverse order: unpadded, unwrapped URL-safe Base64, then gzip, then
 * UTF-8 JSON. The second header call checks that what was sent has been removed.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartBeatControllerTest {
    /**
     * Milliseconds in one day, so 2 * DAY puts the stored heartbeat on an earlier calendar day
     * than the flushes.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void heartbeatsOfTwoDaysComeBackInOneHeaderOnce() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // Same agent string as the stored heartbeat, so the test expects both dates under one
        // agent entry.
        UserAgentPublisher agent = () -> "app/1";
        HeartBeatController controller = new HeartBeatController(context, "key",
                Collections.singleton(new HeartBeatConsumer() {}), () -> agent);
        new HeartBeatStorage(context, "key").storeHeartBeat(System.currentTimeMillis() - 2 * DAY, "app/1");
        // Two flushes on the same day; the assertions below expect them to count as a single date.
        await(controller.flushHeartBeats());
        await(controller.flushHeartBeats());

        JSONObject payload = decode(await(controller.getHeartBeatInfo()));
        assertEquals("2", payload.getString("version"));
        JSONObject beat = payload.getJSONArray("heartbeats").getJSONObject(0);
        // There is only one object in heartbeats because both dates share agent "app/1".
        assertEquals(1, payload.getJSONArray("heartbeats").length());
        assertEquals("app/1", beat.getString("agent"));
        // two heartbeats today count once, beside the one two days ago
        assertEquals(2, beat.getJSONArray("dates").length());
        // the header drains what it sent
        assertEquals(0, decode(await(controller.getHeartBeatInfo())).getJSONArray("heartbeats").length());
    }

    private static JSONObject decode(String header) throws Exception {
        // These flags must match the encoder: URL_SAFE uses '-' and '_', NO_WRAP means no line
        // breaks, and NO_PADDING means no trailing '='.
        byte[] zipped = Base64.decode(header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            byte[] buffer = new byte[1024];
            // Copies decompressed bytes until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return new JSONObject(out.toString("UTF-8"));
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        // Waits at most 500 × 10 ms, about five seconds; getResult then throws if the task is
        // still incomplete or has failed.
        for (int i = 0; i < 500 && !task.isComplete(); i++) Thread.sleep(10);
        return task.getResult();
    }
}
