/*
 * Performs an HTTP GET and, on a 200 reply, deserializes the body with Gson into an object of the
 * same runtime class as mObject, which serves only as a type sample. Failure is reported two ways:
 * the return value is null and the static Constants.IsParsingError is set true; success sets it
 * false.
 */
package parsers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import constantcodes.Constants;

import java.net.HttpRetryException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class MyGsonParser {
	public Object getData(String url, Object mObject, int timeout, Context mContext) {

		Object mResult = null;
		HttpGet httpget = new HttpGet(url);
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpParams mHttpParams = httpclient.getParams();
			// The same timeout, in milliseconds, bounds both connecting and each socket read.
			HttpConnectionParams.setConnectionTimeout(mHttpParams, timeout);
			HttpConnectionParams.setSoTimeout(mHttpParams, timeout); // Set socket timeout
			httpget.setHeader("Content-Type", "application/x-www-form-urlencoded");
			HttpResponse httpResponse = httpclient.execute(httpget);
			Log.v("Status Code", httpResponse.getStatusLine().getStatusCode() + "");
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// Cleared before the body is read; if reading or Gson parsing then throws, the
				// catch sets it back to true and null is returned.
				Constants.IsParsingError = false;
				String responseBody = EntityUtils.toString(httpResponse.getEntity());
				Gson gson = new Gson();
				mResult = gson.fromJson(responseBody, mObject.getClass());
			} else {
				Constants.IsParsingError = true;
			}

		} catch (ConnectTimeoutException | SocketTimeoutException | HttpRetryException e) {
			Constants.IsParsingError = true;

		} catch (Exception e) {
			Constants.IsParsingError = true;

		} finally {
			// Each call has its own client; closing it releases the connection, read or not.
			httpclient.getConnectionManager().shutdown();
		}

		return mResult;
	}

}
