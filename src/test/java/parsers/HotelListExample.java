/*
 * Feeds a local JSON file through HotelListParser and a live URL through MyGsonParser, and prints
 * one line per entry and then the stored session id. Either system property may be given alone.
 * With neither, it only prints usage and the test passes.
 */
package parsers;

import com.cityguide.mumbai.MyApplication;

import constantcodes.Constants;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pojo.POJO_HotelList;

/**
 * Plays the app's part for both parsers on the user's own input; not run by a plain mvn test:
 * mvn -q test -Dtest=HotelListExample -Dhotels=FILE -Durl=URL (each property optional).
 */
@RunWith(RobolectricTestRunner.class)
public class HotelListExample {
	@Test
	public void run() throws Exception {
		String hotels = System.getProperty("hotels");
		String url = System.getProperty("url");
		if (hotels == null && url == null) {
			System.out.println("Give -Dhotels=FILE and/or -Durl=URL");
		}
		if (hotels != null) {
			String json = new String(Files.readAllBytes(Paths.get(hotels)), StandardCharsets.UTF_8);
			for (POJO_HotelList entry : new HotelListParser().parse(json)) {
				// The order matters: error entries are caught first, then the NoRecords and Absent
				// markers, so only real hotels reach describe.
				if (entry.getEanWsError() != null) {
					System.out.println("error: " + entry.getPresentationMessage());
				} else if ("NoRecords".equals(entry.getCheckSize())) {
					System.out.println("NoRecords");
				} else if ("Absent".equals(entry.getHotellist())) {
					System.out.println("Absent");
				} else {
					System.out.println(describe(entry));
				}
			}
			// This is read after parsing because the parser stores the session id as a side
			// effect.
			System.out.println("customerSessionId: " + MyApplication.getCustomerSessionId());
		}
		if (url != null) {
			// getData returns null on any failure and reports it only through the static flag, so
			// the flag is printed in that case.
			Object hotel = new MyGsonParser().getData(url, new POJO_HotelList(), 10000, RuntimeEnvironment.getApplication());
			System.out.println(hotel != null ? describe((POJO_HotelList) hotel)
					: "null, Constants.IsParsingError = " + Constants.IsParsingError);
		}
	}

	/**
	 * Null fields print as "null". For example, a hotel with only id 7 and name Taj gives "7 | Taj
	 * | null | null - null".
	 */
	private static String describe(POJO_HotelList hotel) {
		return hotel.getHotelId() + " | " + hotel.getName() + " | " + hotel.getCity() + " | " + hotel.getLowRate() + " - "
				+ hotel.getHighRate();
	}
}
