/*
 * Runs HotelListParser on short JSON strings wrapped in a HotelListResponse object, and checks
 * both the returned entries and the static state the parser publishes on MyApplication. That state
 * is shared across tests, so a test that depends on the session id sets it or produces it within
 * its own body.
 */
package parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cityguide.mumbai.MyApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pojo.POJO_HotelList;

@RunWith(RobolectricTestRunner.class)
public class HotelListParserTest {
	private static String response(String body) {
		// The body must be object members without braces. Single-quoted JSON is accepted, as every
		// test here relies on.
		return "{'HotelListResponse':{" + body + "}}";
	}

	@Test
	public void parsesSeveralHotelsInOrderAndPublishesListAndSession() {
		ArrayList<POJO_HotelList> list = new HotelListParser().parse(response("'customerSessionId':'s-42',"
				+ "'HotelList':{'@size':'2','HotelSummary':[{'hotelId':101,'name':'Sea View','city':'Mumbai'},"
				+ "{'hotelId':102,'name':'Harbour Inn','lowRate':89.5}]}"));
		assertEquals(2, list.size());
		assertEquals("Sea View", list.get(0).getName());
		assertEquals("Mumbai", list.get(0).getCity());
		assertEquals("102", list.get(1).getHotelId());
		assertEquals("89.5", list.get(1).getLowRate());
		// Entries from a HotelSummary array leave hotellist null, unlike the single-object case,
		// which sets "Present".
		assertNull(list.get(1).getHotellist());
		// The list is published by reference, not copied.
		assertSame(list, MyApplication.hotellistinfo);
		assertEquals("s-42", MyApplication.getCustomerSessionId());
	}

	@Test
	public void singleHotelObjectGivesOneEntryWithNumbersAsTextAndMissingKeysNull() {
		POJO_HotelList hotel = new HotelListParser().parse(response("'HotelList':{'@size':'1','HotelSummary':"
				+ "{'hotelId':7,'name':'Taj','highRate':250.75,'latitude':18.92,'longitude':72.83}}")).get(0);
		assertEquals("Present", hotel.getHotellist());
		assertEquals("7", hotel.getHotelId());
		assertEquals("Taj", hotel.getName());
		assertEquals("250.75", hotel.getHighRate());
		assertEquals("18.92", hotel.getLatitude());
		assertEquals("72.83", hotel.getLongitude());
		assertNull(hotel.getAddress1());
		assertNull(hotel.getThumbNailUrl());
	}

	@Test
	public void errorResponseKeepsStoredSessionAndCarriesPresentationMessage() {
		MyApplication.setCustomerSessionId("kept");
		ArrayList<POJO_HotelList> list = new HotelListParser().parse(
				response("'EanWsError':{'category':'DATA_VALIDATION','presentationMessage':'Invalid city'}"));
		assertEquals(1, list.size());
		assertEquals("Invalid city", list.get(0).getPresentationMessage());
		// The whole error object is kept as text, so the category is found inside it.
		assertTrue(list.get(0).getEanWsError().contains("DATA_VALIDATION"));
		// An error response has no customerSessionId, and the stored value survives it.
		assertEquals("kept", MyApplication.getCustomerSessionId());
	}

	@Test
	public void emptyAndAbsentListsGiveOneMarkerEntryAndClearTheSession() {
		HotelListParser parser = new HotelListParser();
		parser.parse(response("'customerSessionId':'s-1','HotelList':{'@size':'0'}"));
		// A session id in the response is stored even when the list is empty.
		assertEquals("s-1", MyApplication.getCustomerSessionId());
		parser.parse(response("'searchType':'CITY'"));
		// One parser keeps adding to its list. The @size 0 response adds a NoRecords entry, the
		// response without HotelList adds an Absent entry, and this one adds a third entry, giving
		// 3.
		ArrayList<POJO_HotelList> list = parser.parse(response("'HotelList':{'@size':'3'}"));
		assertEquals(3, list.size());
		assertEquals("NoRecords", list.get(0).getCheckSize());
		assertEquals("Absent", list.get(1).getHotellist());
		// None of the last two responses carried a customerSessionId, yet the value is cleared
		// here, unlike the error case, which keeps it.
		assertNull(MyApplication.getCustomerSessionId());
	}

	@Test
	public void malformedInputDoesNotThrowAndKeepsEarlierEntries() {
		HotelListParser parser = new HotelListParser();
		parser.parse(response("'HotelList':{'@size':'1','HotelSummary':{'name':'First'}}"));
		// Truncated JSON throws nothing. The parser returns the same accumulated list, still
		// holding the earlier entry.
		ArrayList<POJO_HotelList> list = parser.parse("{'HotelListResponse':");
		assertEquals(1, list.size());
		assertEquals("First", list.get(0).getName());
		assertSame(list, MyApplication.hotellistinfo);
	}
}
