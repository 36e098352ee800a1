/*
 * Callable run by HeartBeatController.getHeartBeatInfo on the controller's executor. It holds the
 * controller's lock so no flush can store an entry between reading the records and clearing them.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatPayloadTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    // Drains the stored heartbeats and returns them as gzipped, Base64-encoded JSON.
    @Override
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage storage = heartBeatController.storage.get();
            List<HeartBeatInfo> list = storage.getAllHeartBeats();
            // The store is cleared right after reading, so each record goes into at most one
            // payload.
            storage.deleteAllHeartBeats();
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartBeatInfo heartBeatInfo = list.get(i);
                JSONObject object = new JSONObject();
                object.put("agent", heartBeatInfo.getUserAgent());
                object.put("dates", new JSONArray(heartBeatInfo.getUsedDates()));
                array.put(object);
            }
            JSONObject payload = new JSONObject();
            // The payload then has the shape
            // {"heartbeats":[{"agent":"...","dates":["..."]}],"version":"2"}, with an empty array
            // when nothing was stored.
            payload.put("heartbeats", array);
            payload.put("version", "2");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // 11: URL-safe, no padding, no line wrapping
            try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11);
                 GZIPOutputStream gzip = new GZIPOutputStream(base64)) {
                // Data flows through gzip, then Base64, then the byte buffer. Try-with-resources
                // closes gzip before Base64, which writes the gzip trailer and the final Base64
                // characters.
                gzip.write(payload.toString().getBytes("UTF-8"));
            }
            // The buffer is read only after both streams are closed, so the output is complete.
            return bytes.toString("UTF-8");
        }
    }
}
