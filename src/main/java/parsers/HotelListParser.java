/*
 * Turns a hotel-list JSON response into a list of POJO_HotelList entries and also stores that list
 * in MyApplication.hotellistinfo. parse walks HotelListResponse. An EanWsError gives a single
 * error entry. Otherwise the customerSessionId is saved to MyApplication, and the HotelList block
 * gives either one marker entry (list absent, size 0, no HotelSummary) or one entry per hotel
 * summary. The result list is a field created with the parser, so each call appends to what
 * earlier calls on the same instance produced.
 */
package parsers;

import com.cityguide.mumbai.MyApplication;

import java.util.ArrayList;

import org.json.JSONObject;

import pojo.POJO_HotelList;

public class HotelListParser {
	/**
	 * Entry being filled; the multi-result loop replaces it with a new object for each summary, so
	 * afterwards it points at the last entry added.
	 */
	private POJO_HotelList hotellist;
	/**
	 * Created once per parser and never cleared; parse adds to it and returns this same list
	 * object.
	 */
	private ArrayList<POJO_HotelList> hotellistarray = new ArrayList<POJO_HotelList>();

	public HotelListParser() {

	}

	public ArrayList<POJO_HotelList> parse(String jsonResult) {

		// This first entry carries the error, status and marker fields; in the multi-result branch
		// it is dropped and never added.
		hotellist = new POJO_HotelList();
		try {

			// Text that is not a JSON object throws here, which lands in the catch with the list
			// unchanged.
			JSONObject jsonMainObject = new JSONObject(jsonResult);
			JSONObject HotelListResponseJObject = jsonMainObject.getJSONObject("HotelListResponse");
			// An error response produces exactly one entry holding the error and its
			// presentationMessage; the stored session id is left untouched in this case.
			if (HotelListResponseJObject.has("EanWsError")) {
				hotellist.setEanWsError(HotelListResponseJObject.getString("EanWsError"));
				// Reads presentationMessage from inside EanWsError, so EanWsError must be an
				// object here or the call throws and nothing is added.
				hotellist.setPresentationMessage(HotelListResponseJObject.getJSONObject("EanWsError").getString("presentationMessage"));
				hotellistarray.add(hotellist);
			} else {
				// Explicit nulls here give a non-error first entry both error fields set to null.
				hotellist.setEanWsError(null);
				hotellist.setPresentationMessage(null);
				// A response without customerSessionId clears the stored one rather than keeping
				// the previous value.
				if (HotelListResponseJObject.has("customerSessionId")) {
					MyApplication.setCustomerSessionId(HotelListResponseJObject.getString("customerSessionId"));
				} else {
					MyApplication.setCustomerSessionId(null);
				}

				if (HotelListResponseJObject.has("HotelList")) {
					hotellist.setHotellist("Present");

					// @size is compared as text: "0" selects the empty case, "1" the single-object
					// case, and any other value, such as "25", goes to the array loop.
					if (HotelListResponseJObject.getJSONObject("HotelList").getString("@size").equalsIgnoreCase("0")) {
						hotellist.setCheckSize("NoRecords");
						hotellistarray.add(hotellist);
					} else {
						if (HotelListResponseJObject.getJSONObject("HotelList").getString("@size").equalsIgnoreCase("1")) {

							// A single result comes as a JSONObject instead of an array

							if (!HotelListResponseJObject.getJSONObject("HotelList").has("HotelSummary")) {
								// Unlike the @size 0 case, nothing is added here; the add after
								// this if/else covers both paths.
								hotellist.setCheckSize("NoRecords");
							} else {
								// Every field follows the same pattern: copy it as a string when
								// the key exists, otherwise set null, so a partial summary still
								// yields one entry.
								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("hotelId")) {
									hotellist.setHotelId(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("hotelId"));
								} else {
									hotellist.setHotelId(null);
								}
								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("name")) {
									hotellist.setName(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("name"));
								} else {
									hotellist.setName(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("address1")) {
									hotellist.setAddress1(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("address1"));
								} else {
									hotellist.setAddress1(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("address2")) {
									hotellist.setAddress2(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("address2"));
								} else {
									hotellist.setAddress2(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("city")) {
									hotellist.setCity(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("city"));
								} else {
									hotellist.setCity(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("hotelRating")) {
									hotellist.setHotelRating(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("hotelRating"));
								} else {
									hotellist.setHotelRating(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("tripAdvisorRating")) {
									hotellist.setTripAdvisorRating(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("tripAdvisorRating"));
								} else {
									hotellist.setTripAdvisorRating(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("highRate")) {
									hotellist.setHighRate(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("highRate"));
								} else {
									hotellist.setHighRate(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("lowRate")) {
									hotellist.setLowRate(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("lowRate"));
								} else {
									hotellist.setLowRate(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("latitude")) {
									hotellist.setLatitude(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("latitude"));
								} else {
									hotellist.setLatitude(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("longitude")) {
									hotellist.setLongitude(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("longitude"));
								} else {
									hotellist.setLongitude(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("proximityDistance")) {
									hotellist.setProximityDistance(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("proximityDistance"));
								} else {
									hotellist.setProximityDistance(null);
								}

								if (HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").has("thumbNailUrl")) {
									hotellist.setThumbNailUrl(HotelListResponseJObject.getJSONObject("HotelList").getJSONObject("HotelSummary").getString("thumbNailUrl"));
								} else {
									hotellist.setThumbNailUrl(null);
								}

							}

							// Runs whether or not HotelSummary was present, so size 1 adds exactly
							// one entry unless a lookup above throws first.
							hotellistarray.add(hotellist);

						} else {
							// As in the size 1 case, a missing HotelSummary adds one NoRecords entry.
							if (!HotelListResponseJObject.getJSONObject("HotelList").has("HotelSummary")) {
								hotellist.setCheckSize("NoRecords");
								hotellistarray.add(hotellist);
							} else {
								// HotelSummary must be a JSON array here; if it is a single object
								// while @size is not 1, getJSONArray throws and no hotel entries
								// are added.
								for (int i = 0; i < HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").length(); i++) {
									// A fresh object per hotel keeps list entries from sharing
									// state; these entries get only the summary fields, not the
									// Hotellist marker, CheckSize or error fields set on the first
									// object.
									hotellist = new POJO_HotelList();

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("hotelId")) {
										hotellist.setHotelId(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("hotelId"));
									} else {
										hotellist.setHotelId(null);
									}
									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("name")) {
										hotellist.setName(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("name"));
									} else {
										hotellist.setName(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("address1")) {
										hotellist.setAddress1(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("address1"));
									} else {
										hotellist.setAddress1(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("address2")) {
										hotellist.setAddress2(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("address2"));
									} else {
										hotellist.setAddress2(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("city")) {
										hotellist.setCity(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("city"));
									} else {
										hotellist.setCity(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("hotelRating")) {
										hotellist.setHotelRating(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("hotelRating"));
									} else {
										hotellist.setHotelRating(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("tripAdvisorRating")) {
										hotellist.setTripAdvisorRating(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("tripAdvisorRating"));
									} else {
										hotellist.setTripAdvisorRating(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("highRate")) {
										hotellist.setHighRate(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("highRate"));
									} else {
										hotellist.setHighRate(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("lowRate")) {
										hotellist.setLowRate(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("lowRate"));
									} else {
										hotellist.setLowRate(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("latitude")) {
										hotellist.setLatitude(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("latitude"));
									} else {
										hotellist.setLatitude(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("longitude")) {
										hotellist.setLongitude(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("longitude"));
									} else {
										hotellist.setLongitude(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("proximityDistance")) {
										hotellist.setProximityDistance(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("proximityDistance"));
									} else {
										hotellist.setProximityDistance(null);
									}

									if (HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).has("thumbNailUrl")) {
										hotellist.setThumbNailUrl(HotelListResponseJObject.getJSONObject("HotelList").getJSONArray("HotelSummary").getJSONObject(i).getString("thumbNailUrl"));
									} else {
										hotellist.setThumbNailUrl(null);
									}

									// If summary i throws, the loop ends there via the catch,
									// leaving entries 0 to i-1 in the list; for example, a failure
									// at i = 3 returns three hotels.
									hotellistarray.add(hotellist);
								}

							}
						}

					}

				} else {
					// A missing HotelList key still yields one entry, marked Absent, which tells
					// it apart from a size 0 list marked NoRecords.
					hotellist.setHotellist("Absent");

					hotellistarray.add(hotellist);

				}

			}

		} catch (Exception e) {

			// Swallowed, not rethrown: the caller sees only a shorter or empty list.
			e.printStackTrace();

		}

		// MyApplication now holds the same list object as the one returned, so later changes to
		// the returned list show through hotellistinfo.
		MyApplication.hotellistinfo = hotellistarray;

		return hotellistarray;
	}

}
