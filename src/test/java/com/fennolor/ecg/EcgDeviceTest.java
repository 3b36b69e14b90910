package com.fennolor.ecg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.base.Ireader;
import com.fennolor.base.Isender;
import com.fennolor.filemanage.ECGFile;
import com.fennolor.filemanage.FileOperation;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The PC-80B ECG link (frames in, inquiries out) and the .ECG file the readings are kept in. */
public class EcgDeviceTest {

    /** The device end of the link: what it sends, and what it was sent. */
    private static final class Pc80b implements Ireader, Isender {
        /**
         * Frames queued here are handed out whole, one per read call, in the order they were
         * added.
         */
        final BlockingQueue<byte[]> out = new LinkedBlockingQueue<>();
        final List<byte[]> received = new CopyOnWriteArrayList<>();
        volatile boolean closed;

        @Override
        public int read(byte[] buffer) throws java.io.IOException {
            try {
                // Waits at most 50 ms, so a reader polling in a loop notices close() soon after it
                // is called.
                byte[] b = out.poll(50, TimeUnit.MILLISECONDS);
                // With no frame waiting, this returns 0 while the link is open and -1 once it is
                // closed. The -1 is what the test expects to be reported as a lost connection.
                if (b == null) return closed ? -1 : 0;
                // The caller's buffer must be at least as long as the frame, or arraycopy throws.
                System.arraycopy(b, 0, buffer, 0, b.length);
                return b.length;
            } catch (InterruptedException e) {
                return -1;
            }
        }

        @Override
        public void send(byte[] data) {
            received.add(data);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * Records the callbacks in arrival order. The latch opens on the first lost connection.
     */
    private static final class Seen implements IECGCallBack {
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch lost = new CountDownLatch(1);

        @Override
        public void OnGetDeviceVer(String hardwareVer, String softwareVer) {
            events.add("ver " + hardwareVer + " " + softwareVer);
        }

        @Override
        public void OnGetRealTimeWave(List<Integer> wave) {
            events.add("wave " + wave);
        }

        @Override
        public void OnGetResult(int heartRate, int result) {
            events.add("result " + heartRate + " " + result);
        }

        @Override
        public void OnConnectLose() {
            events.add("lost");
            lost.countDown();
        }
    }

    @Test
    public void versionWaveAndResultComeThroughAndBrokenFramesAreDropped() throws Exception {
        Pc80b device = new Pc80b();
        Seen seen = new Seen();
        ECG ecg = new ECG(device, device, seen);
        ecg.Start();
        // The version bytes 3, 1, 2 come out as hardware "3" and software "1.2".
        device.out.add(Protocol.frame(Protocol.TOKEN_VERSION, new byte[]{3, 1, 2}));
        // Pairs are high byte then low byte: 0x01, 0x23 gives 291. 0x1F, 0xFF gives 4095 rather
        // than 8191, so only the low 4 bits of the high byte count.
        device.out.add(Protocol.frame(Protocol.TOKEN_WAVE, new byte[]{0x01, 0x23, 0x1F, (byte) 0xFF}));
        byte[] broken = Protocol.frame(Protocol.TOKEN_RESULT, new byte[]{0, 99, 2});
        // Bumping the last byte spoils the frame, so "result 99 2" must never be reported.
        broken[broken.length - 1]++;
        device.out.add(broken);
        device.out.add(Protocol.frame(Protocol.TOKEN_RESULT, new byte[]{0, 72, 1}));
        // The same result is sent twice, yet the expected events hold it once.
        device.out.add(Protocol.frame(Protocol.TOKEN_RESULT, new byte[]{0, 72, 1}));
        // Gives the reader time to take every frame before the link closes.
        Thread.sleep(400);
        device.close();
        assertTrue(seen.lost.await(2, TimeUnit.SECONDS));
        ecg.Stop();
        assertEquals(Arrays.asList("ver 3 1.2", "wave [291, 4095]", "result 72 1", "lost"), seen.events);
        // The first thing the device receives after Start is this inquiry.
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x01, 0x00, 0x01}, device.received.get(0));
    }

    @Test
    public void ecgFileKeepsTheRecordingWhenPackedAndReadBack() throws Exception {
        ECGFile recording = new ECGFile();
        recording.time = "2024-05-06 07:08:09";
        recording.nMeasureMode = ECGFile.MEASUREMODE_CONTINUOUS;
        recording.nIndex = 12;
        recording.nGain = 2;
        recording.nSmoothingMode = ECGFile.SMOOTHINGMODE_ENHANCE;
        recording.nAverageHR = 72;
        recording.nAnalysis = 1;
        // 4500 samples, each masked to 12 bits (0..4095).
        for (int i = 0; i < 4500; i++) recording.ecgData.add((i * 37) & 0x0FFF);
        File dir = Files.createTempDirectory("ecg").toFile();
        FileOperation.PackECGFile(recording, dir.getPath());
        // The file is named after nIndex: 12 gives "12.ECG".
        byte[] bytes = Files.readAllBytes(new File(dir, "12.ECG").toPath());
        Vector<Integer> data = new Vector<>();
        // (int) b keeps the sign, so bytes above 0x7F arrive as negative values (0xFF gives -1).
        for (byte b : bytes) data.add((int) b);
        ECGFile back = FileOperation.AnalyseECGFile(data);
        assertEquals("2024-05-06 07:08:09", back.time);
        assertEquals(72, back.nAverageHR);
        assertEquals(12, back.nIndex);
        assertEquals(ECGFile.MEASUREMODE_CONTINUOUS, back.nMeasureMode);
        assertEquals(recording.ecgData, new ArrayList<>(back.ecgData));
        // A file cut to its first 9999 bytes is rejected with null.
        assertEquals(null, FileOperation.AnalyseECGFile(new Vector<>(data.subList(0, 9999))));
    }
}
