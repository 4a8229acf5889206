/*
 * Checks that running AdTracker's track task reports the app's first open over HTTP, with the
 * package name as id, and then marks that open as tracked in shared preferences. A local
 * HttpServer on a free port takes the place of the real host.
 */
package obnotix.android.shared.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTrackerTest {

	@Test
	public void theFirstOpenIsReportedAndMarked() throws Exception {
		// The handler runs on a server thread, so the test waits on this latch for at most five
		// seconds.
		final CountDownLatch reported = new CountDownLatch(1);
		// A one-element array lets the lambda hand the query string back to the test.
		final String[] query = new String[1];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/m/open", exchange -> {
			query[0] = exchange.getRequestURI().getQuery();
			// A length of -1 sends the 200 status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
			reported.countDown();
		});
		server.start();
		// The host is static, so it is saved here and restored in finally, leaving other tests
		// unaffected.
		String host = AdTracker.host;
		try {
			AdTracker.host = "127.0.0.1:" + server.getAddress().getPort();
			Context context = RuntimeEnvironment.getApplication();
			AdTracker tracker = new AdTracker();
			tracker.context = context;
			tracker.packageName = context.getPackageName();
			// Runs the task directly on the test thread instead of scheduling it.
			tracker.trackTask.run();
			assertTrue(reported.await(5, TimeUnit.SECONDS));
			assertTrue(query[0].contains("id=" + context.getPackageName()));
			assertTrue(context.getSharedPreferences("mopubSettings", Context.MODE_PRIVATE)
					.getBoolean(context.getPackageName() + " tracked", false));
		} finally {
			AdTracker.host = host;
			server.stop(0);
		}
	}
}
