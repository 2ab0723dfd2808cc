package obsatra;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the ad network's server, at the descriptor's STATS URL, whether ads are on for this app.
 */
public class HTTPPost {
	private static HTTPPost instance;

	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	/** POSTs the app's SMID to ConfigValue.OnOffPath and answers the reply's text. */
	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
		try {
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.openOutputStream();
			out.write(("smid=" + ConfigValue.e).getBytes());
			out.close();
			InputStream in = connection.openInputStream();
			StringBuffer reply = new StringBuffer();
			int c;
			while ((c = in.read()) != -1) {
				reply.append((char) c);
			}
			in.close();
			return reply.toString().trim();
		} finally {
			connection.close();
		}
	}
}
