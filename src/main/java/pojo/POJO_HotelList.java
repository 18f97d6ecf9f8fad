/*
 * A plain mutable bean of string fields with getters and setters. The parsers fill it, and callers
 * check which marker field is set to decide how to treat an entry. Numbers such as ids, rates and
 * coordinates are kept as text: the tests show a hotelId of 7 stored as "7" and a highRate of
 * 250.75 stored as "250.75". Fields the response lacks stay null.
 */
package pojo;

/** One hotel list entry: a hotel summary, or an error, NoRecords or Absent marker. */
public class POJO_HotelList {
	/**
	 * When this is non-null the entry is an error. The tests show it holds the error object as
	 * text, so its category appears inside it.
	 */
	private String eanWsError;
	/**
	 * The readable message from the error object, which the example runner prints for error
	 * entries.
	 */
	private String presentationMessage;
	/**
	 * Set to "Present" for a single HotelSummary object and to "Absent" when the response has no
	 * HotelList. It stays null for entries built from a HotelSummary array.
	 */
	private String hotellist;
	private String checkSize;
	private String hotelId;
	private String name;
	private String address1;
	private String address2;
	private String city;
	private String hotelRating;
	private String tripAdvisorRating;
	/**
	 * Rates arrive as numbers and are stored as their text, so 89.5 becomes "89.5".
	 */
	private String highRate;
	private String lowRate;
	/**
	 * Coordinates are stored as text as well, so 18.92 becomes "18.92".
	 */
	private String latitude;
	private String longitude;
	private String proximityDistance;
	private String thumbNailUrl;

	public String getEanWsError() {
		return eanWsError;
	}

	public void setEanWsError(String eanWsError) {
		this.eanWsError = eanWsError;
	}

	public String getPresentationMessage() {
		return presentationMessage;
	}

	public void setPresentationMessage(String presentationMessage) {
		this.presentationMessage = presentationMessage;
	}

	public String getHotellist() {
		return hotellist;
	}

	public void setHotellist(String hotellist) {
		this.hotellist = hotellist;
	}

	public String getCheckSize() {
		return checkSize;
	}

	public void setCheckSize(String checkSize) {
		this.checkSize = checkSize;
	}

	public String getHotelId() {
		return hotelId;
	}

	public void setHotelId(String hotelId) {
		this.hotelId = hotelId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getHotelRating() {
		return hotelRating;
	}

	public void setHotelRating(String hotelRating) {
		this.hotelRating = hotelRating;
	}

	public String getTripAdvisorRating() {
		return tripAdvisorRating;
	}

	public void setTripAdvisorRating(String tripAdvisorRating) {
		this.tripAdvisorRating = tripAdvisorRating;
	}

	public String getHighRate() {
		return highRate;
	}

	public void setHighRate(String highRate) {
		this.highRate = highRate;
	}

	public String getLowRate() {
		return lowRate;
	}

	public void setLowRate(String lowRate) {
		this.lowRate = lowRate;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getProximityDistance() {
		return proximityDistance;
	}

	public void setProximityDistance(String proximityDistance) {
		this.proximityDistance = proximityDistance;
	}

	public String getThumbNailUrl() {
		return thumbNailUrl;
	}

	public void setThumbNailUrl(String thumbNailUrl) {
		this.thumbNailUrl = thumbNailUrl;
	}
}
