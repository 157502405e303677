/*
 * This project's replacement of the B4A RandomAccessFile library's AsyncStreams (not the vendor's code),
 * written from its callers in main.java: prefix mode only. Every Write sends a 4-byte length and then the
 * bytes, on a writer thread in order; a reader thread reads whole messages and raises <name>_newdata(buffer)
 * on the main thread. main.java has no _error/_terminated subs, so a read or write error just stops.
 */
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
	private static final int MAX_MESSAGE = 100 * 1024 * 1024;
	private ByteOrder order;
	private OutputStream out;
	private ExecutorService writer;
	private volatile Thread reader;

	public void InitializePrefix(final BA ba, final InputStream in, boolean bigEndian, OutputStream out,
			String eventName) {
		if (writer != null)
			writer.shutdown();
		this.order = bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
		this.out = out;
		this.writer = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "AsyncStreams.write");
			t.setDaemon(true);
			return t;
		});
		final ByteOrder byteOrder = order;
		final String event = eventName.toLowerCase(BA.cul) + "_newdata";
		final AsyncStreams sender = this;
		Thread t = new Thread("AsyncStreams.read") {
			public void run() {
				DataInputStream data = new DataInputStream(in);
				byte[] header = new byte[4];
				try {
					while (reader == this) {
						data.readFully(header);
						int length = ByteBuffer.wrap(header).order(byteOrder).getInt();
						if (length < 0 || length > MAX_MESSAGE)
							throw new IOException("Bad message length: " + length);
						byte[] buffer = new byte[length];
						data.readFully(buffer);
						if (reader != this)
							break;
						ba.raiseEventFromDifferentThread(sender, event, (Object) buffer);
					}
				} catch (IOException e) {
					// end of stream or a closed link: stop reading
				}
			}
		};
		t.setDaemon(true);
		reader = t;
		t.start();
	}

	/** Queues the bytes, sent after a 4-byte length in the order Write was called. */
	public void Write(byte[] buffer) {
		final OutputStream o = out;
		final byte[] message = ByteBuffer.allocate(4 + buffer.length).order(order).putInt(buffer.length)
				.put(buffer).array();
		writer.execute(() -> {
			try {
				o.write(message);
				o.flush();
			} catch (IOException e) {
				// a closed link: the message is dropped
			}
		});
	}
}
