/*
 * Runs MyGsonParser.getData against a loopback HTTP server that is created before each test and
 * stopped after it. The server has three fixed routes: a valid hotel, a 404 with a JSON body, and
 * a 200 with HTML. The tests check that success fills an object of the passed instance's class and
 * clears Constants.IsParsingError, while every failure returns null and sets the flag.
 */
package parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import constantcodes.Constants;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pojo.POJO_HotelList;

@RunWith(RobolectricTestRunner.class)
public class MyGsonParserTest {
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which url reads back, so runs do not clash
		// over a fixed port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serve("/hotel", 200, "{\"hotelId\":\"101\",\"name\":\"Sea View\",\"lowRate\":\"89.5\"}");
		// The JSON body is valid, so this route shows that the 404 status alone makes the call
		// fail.
		serve("/missing", 404, "{\"name\":\"ignored\"}");
		serve("/html", 200, "<html>not json</html>");
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void serve(String path, int status, String body) {
		server.createContext(path, exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The length is given in bytes, not characters, because it is sent as a fixed content
			// length.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	private Object get(String url) {
		return new MyGsonParser().getData(url, new POJO_HotelList(), 5000, RuntimeEnvironment.getApplication());
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void fetchesJsonIntoObjectOfGivenClassAndClearsFlag() {
		// The flag is set first so the assertion proves that getData cleared it.
		Constants.IsParsingError = true;
		POJO_HotelList hotel = (POJO_HotelList) get(url("/hotel"));
		assertFalse(Constants.IsParsingError);
		assertEquals("101", hotel.getHotelId());
		assertEquals("Sea View", hotel.getName());
		assertEquals("89.5", hotel.getLowRate());
	}

	@Test
	public void failuresReturnNullAndSetFlag() throws Exception {
		int closedPort;
		// Binding and then releasing a socket yields a port that is very likely closed, which
		// gives a connection failure.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		for (String failing : new String[] { url("/missing"), url("/html"), "http://127.0.0.1:" + closedPort + "/hotel" }) {
			// The flag is reset each round so that every failing URL must set it on its own.
			Constants.IsParsingError = false;
			assertNull(failing, get(failing));
			assertTrue(failing, Constants.IsParsingError);
		}
	}
}
