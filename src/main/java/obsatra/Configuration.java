package obsatra;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Settings kept in the MIDlet's record store, one "key=value" record each, so that a later launch
 * reads what an earlier one stored.
 */
public class Configuration {
	private static final String STORE = "Configuration";

	public static void Set(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			byte[] data = (key + "=" + value).getBytes();
			int id = find(store, key);
			if (id > 0) {
				store.setRecord(id, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Answers "" for a key never stored. */
	public static String Get(String key) {
		String value = "";
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			int id = find(store, key);
			if (id > 0) {
				value = new String(store.getRecord(id)).substring(key.length() + 1);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	private static int find(RecordStore store, String key) throws Exception {
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		while (records.hasNextElement()) {
			int id = records.nextRecordId();
			if (new String(store.getRecord(id)).startsWith(key + "=")) {
				return id;
			}
		}
		return 0;
	}
}
